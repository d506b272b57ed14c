/*
 * Turns a success-dialog tap into one of two static calls on ProfileCompanyRemoveFragment, chosen
 * by the action number fixed at construction.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import com.pe.cp.egipto.util.DialogUtil;

/**
 * Success dialog callback that forwards to ProfileCompanyRemoveFragment depending on the action.
 */
public final class ProfileCompanyRemoveClickListener implements DialogUtil.OnSuccessClickListener {

    public final int action;
    public final ProfileCompanyRemoveFragment fragment;

    public ProfileCompanyRemoveClickListener(ProfileCompanyRemoveFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClickSuccess() {
        // using the index as the discriminant
        switch (action) {
            // Action 0 runs invokeRemoveCompany. Every other value, including negatives, falls to
            // the default and navigates back to the company list.
            case 0:
                ProfileCompanyRemoveFragment.invokeRemoveCompany(fragment);
                break;

            default:
                ProfileCompanyRemoveFragment.navigateBackToCompanyList(fragment);
                break;
        }
    }
}
