/*
 * Routes the click on the success or error dialog shown after a removal back to the scheduling
 * dialog. It goes through that dialog's static invoke helpers, which reach its private go-back
 * methods.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import com.pe.cp.egipto.util.DialogUtil;

public final class WorkSchedulingDialogClickListener implements DialogUtil.OnSuccessClickListener, DialogUtil.OnErrorClickListener {

    public final WorkSchedulingDialogFragmentDialog dialog;

    public WorkSchedulingDialogClickListener(WorkSchedulingDialogFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClickSuccess() {
        // Sends the screen back to the calendar and dismisses the scheduling dialog.
        WorkSchedulingDialogFragmentDialog.invokeRemoveSchedulingSuccess(dialog);
    }

    @Override
    public void onClickError() {
        WorkSchedulingDialogFragmentDialog.invokeRemoveSchedulingError(dialog);
    }
}
