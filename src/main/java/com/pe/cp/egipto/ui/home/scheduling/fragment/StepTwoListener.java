package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.EventDay;
import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnDayClickListener;

/**
 * Single Implementation of different callbacks for the {@link ProgrammingStepTwoFragment} instance
 *
 * @see CustomEditText2.OnEditAfterTextChange
 * @see CustomEditText1.OnEditAfterTextChange
 * @see OnDayClickListener
 * */
public final class StepTwoListener implements
        CustomEditText2.OnEditAfterTextChange,
        CustomEditText1.OnEditAfterTextChange,
        OnDayClickListener {

    /**
     * Target action to perform, denoted as an {@code int} value
     *
     * @see #onFieldFillOut(Boolean)
     * */
    public final int kind;
    /**
     * {@link ProgrammingStepTwoFragment} instance to communicate
     * */
    public final ProgrammingStepTwoFragment fragment;

    /**
     * Handles field validity and calendar day clicks. kind affects only onFieldFillOut, and day
     * clicks are forwarded the same way for every kind.
     */
    public StepTwoListener(ProgrammingStepTwoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Depending in the value of {@link #kind} this {@code onFieldFillOut} method runs a different action.
     *
     * @see StepTwoListener
     * */
    @Override
    public void onFieldFillOut(Boolean isValid) {
        // 0 is volume, 1 is contact name, and anything else is treated as contact number.
        switch (kind) {

            /*
             * If the kind is 0, yield {@code forwardVolumeValidity} for the {@link ProgrammingStepTwoFragment} instance
             * */
            case 0:
                // isValid is forwarded unchanged as a Boolean object.
                ProgrammingStepTwoFragment.forwardVolumeValidity(fragment, isValid);
                break;

            /*
             * If the kind is 1, the {@code forwardContactNameValid} method for the {@link ProgrammingStepTwoFragment} is performed
             * */
            case 1:
                ProgrammingStepTwoFragment.forwardContactNameValid(fragment, isValid);
                break;

            /*
             * Otherwise, the {@code forwardContactNumberValid} method is ran
             * */
            default:
                ProgrammingStepTwoFragment.forwardContactNumberValid(fragment, isValid);
                break;
        }
    }

    /**
     * Forwards the clicked day to the {@link ProgrammingStepTwoFragment} instance
     * */
    @Override
    public void onDayClick(EventDay eventDay) {
        // The clicked day is passed through as received, whatever this instance's kind is.
        ProgrammingStepTwoFragment.forwardDayClick(fragment, eventDay);
    }
}
