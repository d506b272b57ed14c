/*
 * Turns a numeric action id into one of three static handlers when an error dialog is dismissed.
 * Screens create it with their id and hand it to DialogUtil as the error click listener.
 */
package com.pe.cp.egipto.ui.home.tracking;

import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingFinalizedFragment;
import com.pe.cp.egipto.ui.home.tracking.fragment.TrackingInConstructionFragment;
import com.pe.cp.egipto.ui.signup.fragment.FormSignUpStepTwoFragment;
import com.pe.cp.egipto.util.DialogUtil;

/**
 * lambda on click
 */
public final class TrackingErrorDispatcher implements DialogUtil.OnErrorClickListener {

    /**
     * Fixed at construction and used only to choose the handler.
     */
    public final int actionId;

    public TrackingErrorDispatcher(int id) {
        actionId = id;
    }

    /**
     * evento de ocultar el mensaje de error
     */
    @Override
    public void onClickError() {
        // 3 goes to the finalized tracking screen and 4 to the in-construction one; any other id
        // runs FormSignUpStepTwoFragment.onErrorDialogClick.
        switch (actionId) {
            case 3:
                TrackingFinalizedFragment.dismissMessageError();
                break;

            case 4:
                TrackingInConstructionFragment.dismissMessageError();
                break;

            default:
                FormSignUpStepTwoFragment.onErrorDialogClick();
                break;
        }
    }
}
