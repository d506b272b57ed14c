/*
 * Serves two unrelated map steps through one class, with the meaning of value set by the selector.
 * With 0 it is a TrackingInformationPresenter that splits a tracking list; otherwise it is a
 * DialogUtil.OnSuccessClickListener passed with a Boolean to the dialog close timer tick.
 */
package com.pe.cp.egipto.ui.home.tracking.presenter;

import com.pe.cp.egipto.util.DialogUtil;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class TrackingInformationFunction implements Function {
    public final int selector;
    public final Object value;

    public TrackingInformationFunction(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    public final Object apply(Object input) {
        // A value whose type doesn't match the selector fails the cast with ClassCastException.
        switch (selector) {
            case 0:
                return ((TrackingInformationPresenter) value).splitListTotalTracking((ArrayList) input);
            default:
                return DialogUtil.onSuccessCloseTimerTick((DialogUtil.OnSuccessClickListener) value, (Boolean) input);
        }
    }
}
