/*
 * Loads the filter options for a work and an index type through DocumentInteractor, and hands the
 * resulting GroupFilter or error message to a view that must implement
 * DocumentView.GetDocumentFilters. Both outcomes are handled by callbacks built from the same
 * FilterDocumentCallback class with this presenter.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.pe.cp.egipto.data.mapper.mapperDocument.MapperArchiveEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperDocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupWorkEntity;
import com.pe.cp.egipto.data.repository.document.DocumentRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DocumentInteractor;
import com.pe.cp.egipto.domain.model.GroupFilter;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DocumentView;

public class FilterDocumentPresenter {
    private BaseView view;
    private DocumentInteractor interactor;

    public FilterDocumentPresenter(BaseView view) {
        this.view = view;
        DocumentRepositoryImpl repository = new DocumentRepositoryImpl(new MapperDocumentByWorkEntity(), new MapperGroupWorkEntity(), new MapperGroupFilterEntity(), new MapperArchiveEntity());
        interactor = new DocumentInteractor(repository);
    }

    // Static entry points used by the filter callback
    public static void onDocumentFiltersError(FilterDocumentPresenter presenter, Exception exception) {
        presenter.onDocumentFiltersError(exception);
    }

    public static void onDocumentFiltersSuccess(FilterDocumentPresenter presenter, GroupFilter groupFilter) {
        presenter.onDocumentFiltersSuccess(groupFilter);
    }

    public void getDocumentFilters(String codWork, String codTipoIndice) {
        view.showLoading();
        interactor.getDocumentFilters(codWork, codTipoIndice,
                new FilterDocumentCallback(this),
                new FilterDocumentCallback(this));
    }

    private void onDocumentFiltersSuccess(GroupFilter groupFilter) {
        ((DocumentView.GetDocumentFilters) view).getDocumentFiltersSuccess(groupFilter);
        // Loading is dismissed after delivery, so the indicator stays up while the view applies
        // the filters.
        view.dismissLoading();
    }

    private void onDocumentFiltersError(Exception exception) {
        view.dismissLoading();
        // A token error whose cause carries a message closes the session; any other error is sent
        // to the view, with no isViewExists check here.
        if (exception.getCause() != null && exception.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else {
            ((DocumentView.GetDocumentFilters) view).getDocumentFiltersError(exception.getMessage());
        }
    }
}
