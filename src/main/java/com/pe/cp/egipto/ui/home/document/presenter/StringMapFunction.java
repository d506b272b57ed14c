/*
 * Maps each String in an RxJava chain through DocumentTypePresenter.mapText and emits its result.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import io.reactivex.rxjava3.functions.Function;

public final class StringMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return DocumentTypePresenter.mapText((String) obj);
    }
}
