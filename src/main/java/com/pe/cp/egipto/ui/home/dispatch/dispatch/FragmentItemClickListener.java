/*
 * Relays list item clicks to one of two fragments chosen by an integer selector, passing the
 * adapter view, clicked view, position and id through unchanged.
 */
package com.pe.cp.egipto.ui.home.dispatch.dispatch;

import android.view.View;
import android.widget.AdapterView;

import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.ui.home.manager.fragment.UserManagerListFragment;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final BaseFragment fragment;
    public final int selector;

    /**
     * The fragment must match the selector: 0 expects a DispatchHistoryFragment and any other
     * value a UserManagerListFragment. onItemClick casts it directly, so a mismatch fails with a
     * ClassCastException on the first click.
     */
    public FragmentItemClickListener(BaseFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The selector picks which fragment handles the click
        switch (selector) {
            case 0:
                ((DispatchHistoryFragment) fragment).selectWorkSuggestion(adapterView, view, i, j);
                return;
            default:
                ((UserManagerListFragment) fragment).onSuggestionItemClick(adapterView, view, i, j);
                return;
        }
    }
}
