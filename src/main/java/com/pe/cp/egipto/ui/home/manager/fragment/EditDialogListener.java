/*
 * Forwards the success-dialog click of the user edit screen to one of three static handlers on
 * UserManagerEditFragment, picked by the int given at construction.
 */
package com.pe.cp.egipto.ui.home.manager.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/* Success dialog callbacks of the user edit screen; switching_field selects the handler. */
public final class EditDialogListener implements DialogUtil.OnSuccessClickListener {
    public final int switching_field;
    public final UserManagerEditFragment fragment;

    public EditDialogListener(UserManagerEditFragment userManagerEditFragment, int i) {
        this.switching_field = i;
        this.fragment = userManagerEditFragment;
    }

    @Override
    public final void onClickSuccess() {
        // 0 maps to create, 1 to save, and every other value, negatives included, to the reject
        // handler.
        switch (this.switching_field) {
            case 0:
                UserManagerEditFragment.runCreateSubUserSuccess(this.fragment);
                return;
            case 1:
                UserManagerEditFragment.runSaveSubUserSuccess(this.fragment);
                return;
            default:
                UserManagerEditFragment.runRejectUserSuccess(this.fragment);
                return;
        }
    }
}
