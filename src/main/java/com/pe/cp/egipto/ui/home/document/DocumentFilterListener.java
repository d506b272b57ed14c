/*
 * Adapts the filter screen's spinner and text-field callbacks to static handlers on
 * DocumentFilterActivity, with one listener instance per widget. Each callback method picks one of
 * exactly two handlers by testing filterMode against its own single value, so a single mode number
 * sets the route of all five callbacks at once.
 */
package com.pe.cp.egipto.ui.home.document;

import com.pe.cp.egipto.component.CustomSpinner3;
import com.pe.cp.egipto.component.RCSEditTextDoubleActions;

public final class DocumentFilterListener implements CustomSpinner3.OnSpinnerClick,
        CustomSpinner3.OnSpinnerSelect,
        RCSEditTextDoubleActions.OnEditFocusChange,
        RCSEditTextDoubleActions.OnEditTextChange,
        CustomSpinner3.OnSpinnerMessageError {

    /**
     * Each method tests a different value: 0 for clicks, 2 for selection, 6 for fill-out, 4 for
     * focus and 8 for errors. For example, mode 2 sends selection to the material handler but
     * sends clicks to the structure handler.
     */
    public final int filterMode;
    public final DocumentFilterActivity activity;

    public DocumentFilterListener(DocumentFilterActivity activity, int filterMode) {
        this.filterMode = filterMode;
        this.activity = activity;
    }

    @Override
    public void onItemWasClicked(Boolean isOpen) {
        switch (filterMode) {
            case 0:
                DocumentFilterActivity.onMaterialSpinnerOpened(activity, isOpen);
                break;
            default:
                DocumentFilterActivity.onStructureSpinnerFocused(activity, isOpen);
        }
    }

    @Override
    public void onItemWasSelected(Boolean isSelected, Integer index) {
        switch (filterMode) {
            case 2:
                DocumentFilterActivity.onMaterialItemSelected(activity, isSelected, index);
                break;
            default:
                DocumentFilterActivity.onStructureItemSelected(activity, isSelected, index);
        }
    }

    @Override
    public void onFieldFillOut(int size) {
        // size comes from the text field and is passed unchanged to whichever height update is
        // chosen.
        switch (filterMode) {
            case 6:
                DocumentFilterActivity.updateNumberGuideHeight(activity, size);
                break;
            default:
                DocumentFilterActivity.updateDateHeight(activity, size);
        }
    }

    @Override
    public void onFieldFocus(Boolean isFocused) {
        switch (filterMode) {
            case 4:
                DocumentFilterActivity.onNumberGuideFocusChanged(activity, isFocused);
                break;
            default:
                DocumentFilterActivity.onDateFocusChanged(activity, isFocused);
        }
    }

    @Override
    public void onShowMessageError() {
        switch (filterMode) {
            case 8:
                DocumentFilterActivity.showSpinnerValidationError(activity);
                break;
            default:
                DocumentFilterActivity.showFirstValidationError(activity);
                break;
        }
    }
}
