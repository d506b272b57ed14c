/*
 * Routes dialog button clicks from the user detail screen to static handlers on
 * UserManagerDetailFragment, passing along the fragment it was built with; the int given at
 * construction only matters for the error click.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/* Dialog callbacks of the user detail screen; switching_field selects the error handler. */
public final class DetailDialogListener implements DialogUtil.OnErrorClickListener, DialogUtil.OnSuccessClickListener {
    public final int switching_field;
    public final UserManagerDetailFragment fragment;

    public DetailDialogListener(UserManagerDetailFragment userManagerDetailFragment, int i) {
        this.switching_field = i;
        this.fragment = userManagerDetailFragment;
    }

    @Override
    public final void onClickError() {
        // Only 0 picks the status-error handler; any other value, such as 1 or -3, falls to the
        // remove-error handler.
        switch (this.switching_field) {
            case 0:
                UserManagerDetailFragment.goToUserListAfterStatusError(this.fragment);
                return;
            default:
                UserManagerDetailFragment.goToUserListAfterRemoveError(this.fragment);
                return;
        }
    }

    @Override
    public final void onClickSuccess() {
        // Ignores switching_field: every instance sends the success click to the remove-success
        // handler.
        UserManagerDetailFragment.goToUserListAfterRemoveSuccess(this.fragment);
    }
}
