/*
 * Receives bus events and forwards them to DocumentSelectPresenter. Kinds 0 and 1 expect a TabWork
 * for the single-tab and all-tabs updates, and any other kind expects a Boolean for the
 * single-work update.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.model.TabWork;

import io.reactivex.rxjava3.functions.Consumer;

public final class DocumentSelectConsumer implements Consumer {

    public final int consumerKind;
    public final DocumentSelectPresenter presenter;

    public DocumentSelectConsumer(DocumentSelectPresenter presenter, int consumerKind) {
        this.consumerKind = consumerKind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        switch (consumerKind) {
            case 0:
                DocumentSelectPresenter.onSingleTabUpdated(presenter, (TabWork) object);
                break;
            case 1:
                DocumentSelectPresenter.onAllTabsUpdated(presenter, (TabWork) object);
                break;
            default:
                // An event of any other type throws ClassCastException here.
                DocumentSelectPresenter.onSingleTabWorkUpdated(presenter, (Boolean) object);
        }
    }
}
