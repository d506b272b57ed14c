package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/**
 * Callback executed when the {@code onClickSuccess} method of {@link DialogUtil.OnSuccessClickListener} is triggered.
 * <p> Wraps the execution of specific actions in the received instance of the {@link ProgrammingStepFourFragment} class.
 *
 * @see ProgrammingStepFourFragment
 * */
public final class StepFourSuccessListener implements DialogUtil.OnSuccessClickListener {
    /**
     * Target action to perform, denoted as an {@code int} value
     *
     * @see #onClickSuccess()
     * */
    public final int kind;
    /**
     * {@link ProgrammingStepFourFragment} instance to communicate
     * */
    public final ProgrammingStepFourFragment fragment;

    /**
     * Creates an instance of {@link StepFourSuccessListener} with the provided callback {@link #kind} and {@link ProgrammingStepFourFragment}
     *
     * @param fragment instance of the fragment to which the action to run must be delegated
     * @param kind callback identifier
     * */
    public StepFourSuccessListener(ProgrammingStepFourFragment fragment, int kind) {
        // One listener type serves two dialogs. kind chooses which action, and it is final, so the
        // choice is fixed when the listener is created.
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Depending in the value of {@link #kind} this {@code onClickSuccess} method runs a different action.
     *
     * @see StepFourSuccessListener
     * */
    @Override
    public void onClickSuccess() {
        // Only kind 0 shows the timer message. Every other kind, not just 1, shows the
        // available-times error.
        if (kind == 0) {
            /*
             * A {@code runShowMessageTimerAction} method is ran
             * */
            ProgrammingStepFourFragment.runShowMessageTimerAction(fragment);
        } else {
            /*
             * Otherwise, the {@code runShowErrorMessageAvailableTimesAction} method is ran
             * */
            ProgrammingStepFourFragment.runShowErrorMessageAvailableTimesAction(fragment);
        }
    }
}
