package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.GroupFilter;

/**
 * One object serves both outcomes of the filter request. A success must carry a GroupFilter, and
 * errors go to onDocumentFiltersError with the same presenter.
 */
public final class FilterDocumentCallback implements CallbackService.SuccessCallback, CallbackService.ErrorCallback {
    public final FilterDocumentPresenter presenter;

    public FilterDocumentCallback(FilterDocumentPresenter filterDocumentPresenter) {
        this.presenter = filterDocumentPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        FilterDocumentPresenter.onDocumentFiltersSuccess(this.presenter, (GroupFilter) obj);
    }

    @Override
    public void onError(Exception exception) {
        FilterDocumentPresenter.onDocumentFiltersError(this.presenter, exception);
    }
}
