/*
 * Acts as a single listener class for the step one form. The kind fixed at construction picks
 * which field's fill-out handler onFieldFillOut forwards to. The same object can also serve as the
 * success dialog listener, which calls the fragment's onSignUpSuccessClick.
 */
package com.pe.cp.egipto.ui.signup.fragment;

import com.pe.cp.egipto.component.CustomEditText1;
import com.pe.cp.egipto.util.DialogUtil;

public final class StepOneEventListener implements CustomEditText1.OnEditAfterTextChange, DialogUtil.OnSuccessClickListener {
    /**
     * Set once in the constructor; 0 to 4 select specific fields and any other value selects the
     * phone number.
     */
    public final int kind;
    public final FormSignUpStepOneFragment fragment;

    public StepOneEventListener(FormSignUpStepOneFragment formSignUpStepOneFragment, int i) {
        this.kind = i;
        this.fragment = formSignUpStepOneFragment;
    }

    @Override // com.pe.cp.egipto.util.DialogUtil.OnSuccessClickListener
    public final void onClickSuccess() {
        FormSignUpStepOneFragment.onSignUpSuccessClick(this.fragment);
    }

    @Override // com.pe.cp.egipto.component.CustomEditText1.OnEditAfterTextChange
    public final void onFieldFillOut(Boolean bool) {
        // kind selects which field of the form this listener was created for
        switch (this.kind) {
            case 0:
                FormSignUpStepOneFragment.onNameFillOut(this.fragment, bool);
                return;
            case 1:
                FormSignUpStepOneFragment.onLastNameFillOut(this.fragment, bool);
                return;
            case 2:
                FormSignUpStepOneFragment.onEmailFillOut(this.fragment, bool);
                return;
            case 3:
                FormSignUpStepOneFragment.onPasswordFillOut(this.fragment, bool);
                return;
            case 4:
                FormSignUpStepOneFragment.onRepeatPasswordFillOut(this.fragment, bool);
                return;
            default:
                // Any kind outside 0 to 4, such as 5 or -1, ends up here, so a new field needs its
                // own case above this default.
                FormSignUpStepOneFragment.onNumberPhoneFillOut(this.fragment, bool);
                return;
        }
    }
}
