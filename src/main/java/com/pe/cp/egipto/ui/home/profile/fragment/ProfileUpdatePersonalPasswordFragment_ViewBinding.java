/*
 * Connects ProfileUpdatePersonalPasswordFragment to its inflated layout: the constructor looks up
 * the three password fields and the update button by id and assigns them to the fragment, and
 * unbind reverses this. A tap on the button calls updatePassword through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.CustomEditText1;

public class ProfileUpdatePersonalPasswordFragment_ViewBinding implements Unbinder {

    private ProfileUpdatePersonalPasswordFragment target;

    private View updatePasswordView;

    @UiThread
    public ProfileUpdatePersonalPasswordFragment_ViewBinding(ProfileUpdatePersonalPasswordFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not a
        // CustomEditText1, and the quoted field name identifies which lookup failed.
        target.edtCurrentPassword = Utils.findRequiredViewAsType(view,
                R.id.edt_current_password, "field 'edtCurrentPassword'", CustomEditText1.class);

        target.edtNewPassword = Utils.findRequiredViewAsType(view,
                R.id.edt_new_password, "field 'edtNewPassword'", CustomEditText1.class);

        target.edtRepeatNewPassword = Utils.findRequiredViewAsType(view,
                R.id.edit_repeat_new_password, "field 'edtRepeatNewPassword'", CustomEditText1.class);

        updatePasswordView = Utils.findRequiredView(view, R.id.btn_update, "method 'updatePassword'");
        updatePasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.updatePassword();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProfileUpdatePersonalPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtCurrentPassword = null;
        target.edtNewPassword = null;
        target.edtRepeatNewPassword = null;

        // The click listener is removed before the reference is dropped, so the button no longer
        // calls into the fragment.
        updatePasswordView.setOnClickListener(null);
        updatePasswordView = null;
    }
}
