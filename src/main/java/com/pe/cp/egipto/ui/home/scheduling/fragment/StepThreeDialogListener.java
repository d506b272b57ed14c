package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/**
 * Implementation of the {@link DialogUtil.OnErrorClickListener} and the {@link DialogUtil.OnSuccessClickListener}
 * that allows performing actions in the {@link ProgrammingStepThreeFragment} instance according to the required {@link #kind}
 * of callback
 *
 * @see DialogUtil.OnErrorClickListener
 * @see DialogUtil.OnSuccessClickListener
 * */
public final class StepThreeDialogListener implements
        DialogUtil.OnErrorClickListener,
        DialogUtil.OnSuccessClickListener {

    /**
     * Target action to perform, denoted as an {@code int} value
     *
     * @see #onClickSuccess()
     * */
    public final int kind;
    /**
     * {@link ProgrammingStepThreeFragment} instance to communicate
     * */
    public final ProgrammingStepThreeFragment fragment;

    /**
     * One instance can be registered for both the success and error callbacks of the same dialog.
     */
    public StepThreeDialogListener(ProgrammingStepThreeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Runs {@code forwardBackToStepTwo()} for the received instance of {@link ProgrammingStepThreeFragment}
     * */
    @Override
    public void onClickError() {
        // Error clicks ignore kind, and every instance goes back to step two.
        ProgrammingStepThreeFragment.forwardBackToStepTwo(fragment);
    }

    /**
     * Executes different actions for the {@code onClickSuccess} method
     * according to the provided {@link #kind}
     *
     * @see StepThreeDialogListener
     * */
    @Override
    public void onClickSuccess() {

        // Only kind 1 reloads availability. Kind 0 and every other value return from the timer.
        switch (kind) {
            /*
             * Kind one runs the {@code forwardClearAndReloadAvailability} method
             * */
            case 1:
                ProgrammingStepThreeFragment.forwardClearAndReloadAvailability(fragment);
                break;

            /*
             * Otherwise, the {@code forwardBackToStepThreeFromTimer} method is dispatched
             * */
            default:
                ProgrammingStepThreeFragment.forwardBackToStepThreeFromTimer(fragment);
                break;
        }
    }
}
