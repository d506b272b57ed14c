/*
 * Forwards events from the custom auto-complete and edit-text widgets to a
 * DispatchHistoryFragment, so one object can act as several listener types. The selector only
 * affects the fill-out callback. A drawable change always clears the work filter, and a text read
 * always searches work suggestions.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import com.pe.cp.egipto.component.CustomAutoCompleteTextView1;
import com.pe.cp.egipto.component.CustomEditText2;

public final class DispatchHistoryCallbacks implements CustomAutoCompleteTextView1.OnAutoCompletePartChange,
        CustomAutoCompleteTextView1.OnItemDrawableChange, CustomAutoCompleteTextView1.OnAutoCompleteChange,
        CustomEditText2.OnEditAfterTextChange {
    public final DispatchHistoryFragment fragment;
    public final int selector;

    public DispatchHistoryCallbacks(DispatchHistoryFragment updateMaterialFragment, int i) {
        this.selector = i;
        this.fragment = updateMaterialFragment;
    }

    @Override
    public void onChangeDrawable() {
        fragment.clearWorkFilter();
    }

    @Override
    public void onFieldFillOut(Boolean bool) {
        // Selector 2 resets the work filter with the flag; every other value, for example 0,
        // reloads the selected date instead.
        switch (selector) {
            case 2:
                fragment.resetWorkFilter(bool);
                return;
            default:
                fragment.reloadSelectedDate(bool);
        }
    }

    @Override
    public void onReadText() {
        fragment.searchWorkSuggestions();
    }
}
