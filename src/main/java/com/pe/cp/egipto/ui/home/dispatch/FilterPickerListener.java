/*
 * Delivers a confirmed date-range pick from a Material date picker to the screen that opened it,
 * and the mode decides which screen type that is.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pe.cp.egipto.ui.home.dispatch.dispatch.DispatchHistoryFragment;

public final class FilterPickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int mode;
    public final Object target;

    public FilterPickerListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // Mode 0 expects the target to be a FilterDispatchActivity and every other mode casts it
        // to DispatchHistoryFragment, so a mismatched target throws ClassCastException. The
        // selection is passed on as a raw Pair.
        switch (mode) {
            default:
                DispatchHistoryFragment.onDateRangePicked((DispatchHistoryFragment) this.target, (Pair) selection);
                break;
            case 0:
                FilterDispatchActivity.onDateRangePicked((FilterDispatchActivity) this.target, (Pair) selection);
                break;
        }
    }
}
