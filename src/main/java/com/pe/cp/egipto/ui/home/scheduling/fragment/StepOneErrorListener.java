package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/**
 * Wrapper class for all of those listener that produce callbacks in the {@link ProgrammingStepOneFragment} instance
 *
 * @see DialogUtil.OnErrorClickListener
 * */
public final class StepOneErrorListener implements DialogUtil.OnErrorClickListener {

    /**
     * {@link ProgrammingStepOneFragment} instance to communicate
     * */
    public final ProgrammingStepOneFragment fragment;

    /**
     * Kind of callback
     *
     * @see #onClickError()
     * */
    public final int kind;

    /**
     * Creates an instance of {@link StepOneErrorListener} with the provided callback
     * {@link #kind} and {@link ProgrammingStepOneFragment}
     *
     * @param fragment {@link #fragment} instance to be communicated
     * @param kind     {@link #kind} identifier
     * */
    public StepOneErrorListener(ProgrammingStepOneFragment fragment, int kind) {
        // Both fields are final, so the action attached to a dialog is fixed when the listener is
        // created.
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Depending in the value of {@link #kind} this {@code onClickError} method runs a different action.
     *
     * @see StepOneErrorListener
     * */
    @Override
    public void onClickError() {
        /*
         * If the kind is 0, the {@code navigateBackFromNoInternetErrorAlt} method is ran for the {@link ProgrammingStepOneFragment} instance
         * */
        if (kind == 0) {
            // Kind 0 takes the Alt path. Any other value uses the plain no-internet back
            // navigation.
            ProgrammingStepOneFragment.navigateBackFromNoInternetErrorAlt(fragment);
            /*
             * Otherwise, the {@code navigateBackFromNoInternetError} method is ran for the {@link ProgrammingStepOneFragment} instance
             * */
        } else {
            ProgrammingStepOneFragment.navigateBackFromNoInternetError(fragment);
        }
    }
}
