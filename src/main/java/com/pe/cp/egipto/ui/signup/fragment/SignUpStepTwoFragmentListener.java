/*
 * Adapts the spinner, edit-text and dialog callback interfaces to the step-two sign-up form. Each
 * callback forwards its arguments, plus the fragment stored at construction, to a matching static
 * method on FormSignUpStepTwoFragment. Besides that reference it keeps no state, so one instance
 * can serve all five listener roles.
 */
package com.pe.cp.egipto.ui.signup.fragment;

import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;
import com.pe.cp.egipto.util.DialogUtil;

public final class SignUpStepTwoFragmentListener implements CustomSpinner1.OnSpinnerClick,
        CustomSpinner1.OnSpinnerSelect, CustomEditText2.OnEditAfterTextChange,
        CustomEditText2.OnEditFocusChange, DialogUtil.OnSuccessClickListener {

    /**
     * Set once in the constructor and passed as the first argument of every forwarded call.
     */
    public final FormSignUpStepTwoFragment fragment;

    public SignUpStepTwoFragmentListener(FormSignUpStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFieldFillOut(Boolean bool) {
        FormSignUpStepTwoFragment.onRucTextChange(this.fragment, bool);
    }

    @Override
    public final void onClickSuccess() {
        FormSignUpStepTwoFragment.onSignUpSuccessClick(this.fragment);
    }

    @Override
    public final void onFieldFocus(Boolean bool) {
        FormSignUpStepTwoFragment.onRucFocusChange(this.fragment, bool);
    }

    @Override
    public final void onItemWasClicked(Boolean bool) {
        FormSignUpStepTwoFragment.onRegionSpinnerClick(this.fragment, bool);
    }

    @Override
    public final void onItemWasSelected(Boolean bool, Integer num) {
        FormSignUpStepTwoFragment.onRegionItemSelect(this.fragment, bool, num);
    }
}
