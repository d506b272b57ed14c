/*
 * Forwards a checked-state change to a handler chosen by caseId, passing along the stored target,
 * the button and the new state. Case 0 targets an event progress view holder, 1 a user permission,
 * 2 a state work entry, and any other value a sign-up step one fragment.
 */
package com.pe.cp.egipto.adapter;

import android.widget.CompoundButton;

import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.ui.signup.fragment.FormSignUpStepOneFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int caseId;
    /**
     * Untyped; each case casts it to the type its handler expects, so a target that does not match
     * the caseId throws ClassCastException on the first change, not at construction.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.caseId) {
            case 0:
                ((EventsTrackingAdapter.EventProgressViewHolder) this.target).onProgressCheckedChanged(button, isChecked);
                break;
            case 1:
                UserPermissionCheckAdaper.onPermissionCheckChanged((UserPermission) this.target, button, isChecked);
                break;
            case 2:
                UserStateWorkAdapter.onWorkCheckChanged((StateWork) this.target, button, isChecked);
                break;
            default:
                FormSignUpStepOneFragment.onConditionCheckedChanged((FormSignUpStepOneFragment) this.target, button, isChecked);
                break;
        }
    }
}
