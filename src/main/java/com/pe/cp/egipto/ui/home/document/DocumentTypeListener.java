/*
 * Forwards autocomplete fill-out and work-spinner selection events to static methods on
 * DocumentTypeFragment, passing along the fragment it was built with; it keeps no other state and
 * makes no decisions of its own.
 */
package com.pe.cp.egipto.ui.home.document;

import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.component.CustomSpinner6;

public final class DocumentTypeListener implements CustomAutoCompleteTextView1.OnAutoCompleteChange,
        CustomSpinner6.OnSpinnerSelect {

    public final DocumentTypeFragment fragment;

    public DocumentTypeListener(DocumentTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFieldFillOut(Boolean allowToSelect) {
        DocumentTypeFragment.applyAutoCompleteChange(fragment, allowToSelect);
    }

    @Override
    public void onItemWasSelected(Boolean isSelected, Integer index) {
        DocumentTypeFragment.applyWorkSpinnerSelection(fragment, isSelected, index);
    }

}
