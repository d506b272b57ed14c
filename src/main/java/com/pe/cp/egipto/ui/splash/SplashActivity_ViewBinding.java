/*
 * Binds the splash activity's version label and logo. The constructor finds both views by id in a
 * source view, which defaults to the window's decor view, and assigns them to the activity's
 * fields. unbind clears those fields and the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.pe.cp.egipto.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target2, View source) {
        this.target = target2;
        // findRequiredViewAsType fails if the id is absent from the layout or the view has the
        // wrong type. The field description is used in that error.
        target2.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
        target2.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.tvVersionName = null;
            target2.ivLogo = null;
            return;
        }
        // Reached only when target was already cleared by an earlier unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
