/*
 * ButterKnife Unbinder whose unbind() calls BindingReleaser.release() with no arguments.
 */
package ui.unbind;

import butterknife.Unbinder;

public final class ViewUnbinder implements Unbinder {

    @Override
    public final void unbind() {
        BindingReleaser.release();
    }
}
