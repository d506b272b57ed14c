package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/**
 * Implementation of the {@code DialogUtil.OnErrorClickListener} and the {@code DialogUtil.OnSuccessClickListener}
 * that allows performing actions in the {@link SchedulingConfirmFragment} instance according to the required {@link #kind}
 * of callback
 *
 * @see DialogUtil.OnErrorClickListener
 * @see DialogUtil.OnSuccessClickListener
 * */
public final class SchedulingConfirmDialogListener implements
        DialogUtil.OnErrorClickListener,
        DialogUtil.OnSuccessClickListener {

    /**
     * Target action to perform, denoted as an {@code int} value
     *
     * @see #onClickSuccess()
     * */
    public final int kind;
    /**
     * {@link SchedulingConfirmFragment} instance to communicate
     * */
    public final SchedulingConfirmFragment fragment;

    /**
     * kind is final, so each dialog needs its own instance with the kind for its action.
     */
    public SchedulingConfirmDialogListener(SchedulingConfirmFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Runs {@code runExistsSingleSchedulingError()} for the received instance of {@link SchedulingConfirmFragment}
     * */
    @Override
    public void onClickError() {
        // Error clicks ignore kind and always run the existing-single-scheduling error action.
        SchedulingConfirmFragment.runExistsSingleSchedulingError(fragment);
    }

    /**
     * Depending in the value of {@link #kind} the {@code onClickSuccess} method runs a different action.
     *
     * @see SchedulingConfirmDialogListener
     * */
    @Override
    public void onClickSuccess() {
        // Kind 0 runs runGoToDelete and kind 1 cancels the new scheduling. Any other value runs
        // runRemoveSchedulingSuccess, so only kind 0 reaches runGoToDelete.
        switch (kind) {

            /*
             * If kind is 0, the {@code runGoToDelete()} method is performed
             * */
            case 0:
                SchedulingConfirmFragment.runGoToDelete(fragment);
                break;

            /*
             * If kind is 1, the {@code runCancelNewScheduling()} method is ran
             * */
            case 1:
                SchedulingConfirmFragment.runCancelNewScheduling(fragment);
                break;

            /*
             * Otherwise, the {@code runRemoveSchedulingSuccess()} method is yielded
             * */
            default:
                SchedulingConfirmFragment.runRemoveSchedulingSuccess(fragment);
                break;
        }
    }
}
