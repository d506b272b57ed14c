/*
 * Adapts five spinner, dialog and edit-text callback interfaces onto static handlers of
 * ProfileNewCompanyFragment. Each event's values pass along unchanged, together with the held
 * fragment, so one instance can serve a spinner, an edit text and a success dialog at the same
 * time.
 */
package com.pe.cp.egipto.ui.home.profile.fragment;

import com.pe.cp.egipto.component.CustomEditText2;
import com.pe.cp.egipto.component.CustomSpinner1;
import com.pe.cp.egipto.util.DialogUtil;

/**
 * Spinner, dialog and edit text callbacks that forward to ProfileNewCompanyFragment.
 */
public final class ProfileNewCompanyCallbacks implements
        CustomSpinner1.OnSpinnerClick,
        CustomSpinner1.OnSpinnerSelect,
        DialogUtil.OnSuccessClickListener,
        CustomEditText2.OnEditAfterTextChange,
        CustomEditText2.OnEditFocusChange {

    /**
     * Passed as the first argument to every forwarded call; nothing here checks it for null.
     */
    public final ProfileNewCompanyFragment fragment;

    public ProfileNewCompanyCallbacks(ProfileNewCompanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemWasClicked(Boolean hasFocus) {
        ProfileNewCompanyFragment.onRegionFocusChanged(fragment, hasFocus);
    }

    @Override
    public void onItemWasSelected(Boolean isSelected, Integer itemID) {
        ProfileNewCompanyFragment.onRegionItemSelected(fragment, isSelected, itemID);
    }

    @Override
    public void onClickSuccess() {
        ProfileNewCompanyFragment.onProfileCompanySuccessNavigate(fragment);
    }

    /**
     * The edit-text callbacks are re-routed: the fill-out result goes to onRucSearchResult, and
     * the focus callback's flag goes to onRucLoadingChanged as a loading state.
     */
    @Override
    public void onFieldFillOut(Boolean isSuccess) {
        ProfileNewCompanyFragment.onRucSearchResult(fragment, isSuccess);
    }

    @Override
    public void onFieldFocus(Boolean isloading) {
        ProfileNewCompanyFragment.onRucLoadingChanged(fragment, isloading);
    }
}
