package com.pe.cp.egipto.ui.home.scheduling.fragment;

import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;
import com.pe.cp.egipto.util.DialogUtil;

/**
 * Wrapper class for all of those listener that produce callbacks in the {@link SchedulingAddStepTwoFragment} instance
 *
 * @see CustomEditText2.OnEditFocusChange
 * @see CustomEditText2.OnEditTextChange
 * @see CustomEditText2.OnEditAfterTextChange
 * @see CustomSpinner1.OnSpinnerSelect
 * @see CustomSpinner1.OnSpinnerClick
 * @see DialogUtil.OnSuccessClickListener
 * @see DialogUtil.OnErrorClickListener
 */
public final class SchedulingAddStepTwoListener implements
        CustomEditText2.OnEditFocusChange,
        CustomEditText2.OnEditTextChange,
        CustomEditText2.OnEditAfterTextChange,
        CustomSpinner1.OnSpinnerSelect,
        CustomSpinner1.OnSpinnerClick,
        DialogUtil.OnSuccessClickListener,
        DialogUtil.OnErrorClickListener {

    /**
     * {@link SchedulingAddStepTwoFragment} instance to communicate
     * */
    public final SchedulingAddStepTwoFragment fragment;

    /**
     * Kind of callback
     */
    public final int kind;

    /**
     * Creates an instance of {@link SchedulingAddStepTwoListener} with the provided callback
     * {@link #kind} and {@link SchedulingAddStepTwoFragment}
     *
     * @param fragment {@link #fragment} instance to be communicated
     * @param kind     {@link #kind} identifier
     */
    public SchedulingAddStepTwoListener(SchedulingAddStepTwoFragment fragment, int kind) {
        // Kind numbers form one space across all the interfaces. Focus uses 1, 2, 3, 14 and 15;
        // spinner click uses 8 and 9; spinner select uses 11 and 12; text fill uses 5. Each method
        // maps its own numbers and sends the rest to a default, so an instance must be registered
        // only for the callback its kind belongs to.
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * @param isFocused indicates whether or not the field is focused
     *
     */
    @Override
    public void onFieldFocus(Boolean isFocused) {
        // Any unlisted kind falls through to clearSpinnersOnHourFocus. For example, a kind-8
        // instance used as a focus listener would clear spinners for the hour field.
        switch (kind) {

            /*
             * If the kind is 1 then a {@code clearSpinnersOnNameFocus} method is yielded
             * */
            case 1:
                SchedulingAddStepTwoFragment.clearSpinnersOnNameFocus(fragment, isFocused);
                break;

            /*
             * If the kind is 2 then a {@code clearSpinnersOnMinuteFocus} method is yielded
             * */
            case 2:
                SchedulingAddStepTwoFragment.clearSpinnersOnMinuteFocus(fragment, isFocused);
                break;

            /*
             * If the kind is 3 then a {@code clearSpinnersOnVolumeFocus} method is yielded
             * */
            case 3:
                SchedulingAddStepTwoFragment.clearSpinnersOnVolumeFocus(fragment, isFocused);
                break;

            /*
             * If the kind is 14 then a {@code clearSpinnersOnPhoneFocus} method is yielded
             * */
            case 14:
                SchedulingAddStepTwoFragment.clearSpinnersOnPhoneFocus(fragment, isFocused);
                break;

            /*
             * If the kind is 15 then a {@code clearSpinnersOnObservationFocus} method is yielded
             * */
            case 15:
                SchedulingAddStepTwoFragment.clearSpinnersOnObservationFocus(fragment, isFocused);
                break;

            /*
             * Otherwise a {@code clearSpinnersOnHourFocus} method is yielded
             * */
            default:
                SchedulingAddStepTwoFragment.clearSpinnersOnHourFocus(fragment, isFocused);
                break;
        }
    }

    @Override
    public void onItemWasClicked(Boolean isExpanded) {
        // Kinds other than 8 and 9 go to onStructureFocus, so the structure spinner works with any
        // number not listed here.
        switch (kind) {

            /*
             * If the kind is 8 then a {@code onMaterialSpinnerFocus} method is yielded
             * */
            case 8:
                SchedulingAddStepTwoFragment.onMaterialSpinnerFocus(fragment, isExpanded);
                break;

            /*
             * If the kind is 9 then a {@code onFrequencyFocus} method is yielded
             * */
            case 9:
                SchedulingAddStepTwoFragment.onFrequencyFocus(fragment, isExpanded);
                break;

            /*
             * Otherwise a {@code onStructureFocus} method is yielded
             * */
            default:
                SchedulingAddStepTwoFragment.onStructureFocus(fragment, isExpanded);
                break;
        }
    }

    /**
     * When the received instances ({@code fragment}'s {@code interfaceImplementation}'s) notify a change in state,
     * it sends a callback passing along this {@code Boolean} and {@code Integer} instance according to the {@code kind}.
     *
     * {@link #fragment} delivers the event
     *
     * @see SchedulingAddStepTwoListener
     * */
    @Override
    public void onItemWasSelected(Boolean selected, Integer position) {
        // Kinds other than 11 and 12 reach onStructureItemSelected. selected and position are
        // passed on unchanged.
        switch (kind){

            /*
             * If the kind is 11 then a {@code onMaterialItemSelected} method is yielded
             * */
            case 11:
                SchedulingAddStepTwoFragment.onMaterialItemSelected(fragment, selected, position);
                break;

            /*
             * If the kind is 12 then a {@code onFrequencyItemSelected} method is yielded
             * */
            case 12:
                SchedulingAddStepTwoFragment.onFrequencyItemSelected(fragment, selected, position);
                break;

            /*
             * If the kind is default {@code onStructureItemSelected} method is yielded
             * */
            default:
                SchedulingAddStepTwoFragment.onStructureItemSelected(fragment, selected, position);
                break;
        }
    }

    /**
     * Runs {@code onEditSuccessConfirm} for the received instance of {@link SchedulingAddStepTwoFragment}
     *
     */
    @Override
    public void onClickSuccess() {
        // Ignores kind, so every instance confirms an edit success the same way.
        SchedulingAddStepTwoFragment.onEditSuccessConfirm(fragment);
    }

    /**
     * @see SchedulingAddStepTwoListener
     */
    @Override
    public void onClickError() {
        // Also ignores kind, so any instance shown as an error dialog listener runs the
        // existing-single error path.
        SchedulingAddStepTwoFragment.onExistsSingleErrorConfirm(fragment);
    }

    /**
     * Updates the value of {@code tvObservationCount}
     *
     * @see SchedulingAddStepTwoListener
     */
    @Override
    public void onFieldFillOut(String value) {
        // The String variant ignores kind. Any instance registered for text changes updates the
        // observation counter.
        SchedulingAddStepTwoFragment.updateObservationCount(fragment, value);
    }

    /**
     * Delivers the received {@code Boolean} state to {@link #fragment} according to the {@code kind}
     *
     * @see SchedulingAddStepTwoListener
     *
     * @param value state of a component
     */
    @Override
    public void onFieldFillOut(Boolean value) {
        // Only kind 5 is the name field. Every other kind, including the focus kinds, lands in
        // onPhoneTextChanged.
        switch (kind) {

            /*
             * If the kind is 5 then a {@code onNameTextChanged} method is yielded
             * */
            case 5:
                SchedulingAddStepTwoFragment.onNameTextChanged(fragment, value);
                break;

            /*
             * Otherwise a {@code onPhoneTextChanged} method is yielded
             * */
            default:
                SchedulingAddStepTwoFragment.onPhoneTextChanged(fragment, value);
                break;
        }
    }
}
