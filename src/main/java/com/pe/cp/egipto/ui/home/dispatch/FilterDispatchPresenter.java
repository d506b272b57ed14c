/*
 * Requests dispatch filter data through DataFilterInteractor and hands the results or errors back
 * to a BaseView cast to DispatchView.GetDataFilterDispatch. The data covers works, products,
 * states and order-by options. Each request gives the interactor a pair of FilterDispatchCallback
 * objects whose ids (2/3, 0/1, 6/7, 4/5) mark the success and error path of that request. All four
 * error handlers share one rule: hide the loader, close the session on a token server error, and
 * otherwise report the message if the view still exists.
 */
package com.pe.cp.egipto.ui.home.dispatch;

import com.pe.cp.egipto.data.mapper.MapperWorkEntity2;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperFilterDispatchEntity;
import com.pe.cp.egipto.data.repository.dispatch.FiltersRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DataFilterInteractor;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DispatchView;

import com.pe.cp.egipto.util.ErrorCodeChecker;

public class FilterDispatchPresenter {

    //Vista
    private BaseView view;
    //Interactor
    private DataFilterInteractor interactor;

    /**
     * Constructor de la clase presentador
     *
     * @param view actividad principal
     */
    public FilterDispatchPresenter(BaseView view) {
        this.view = view;
        FiltersRepositoryImpl repository = new FiltersRepositoryImpl(
                new MapperFilterDispatchEntity(),
                new MapperWorkEntity2()
        );
        this.interactor = new DataFilterInteractor(repository);
    }

    // Peticiones de los filtros
    public void getFilterDispatchWorks(String token, String order) {
        // Works and order-by requests show the loader; products and states requests do not.
        this.view.showLoading();
        this.interactor.getDataFiltersWorks(token, order,
                new FilterDispatchCallback(this, 2),
                new FilterDispatchCallback(this, 3));
    }

    public void getFilterDispatchProducts(String pathDocument) {
        this.interactor.getDataFiltersProducts(pathDocument,
                new FilterDispatchCallback(this, 0),
                new FilterDispatchCallback(this, 1));
    }

    public void getFilterDispatchWorksNoLoading(String token, String order) {
        this.view.showLoading();
        // Shows the loader, then runs the same works request, with the same callback ids, as
        // getFilterDispatchWorks.
        this.getFilterDispatchWorks(token, order);
    }

    public void getFilterDispatchStates(String pathDocument) {
        this.interactor.getDataFiltersStates(pathDocument,
                new FilterDispatchCallback(this, 6),
                new FilterDispatchCallback(this, 7));
    }

    public void getFilterDispatchOrderBy(String work) {
        this.view.showLoading();
        this.interactor.getDataFiltersOrderBy(work,
                new FilterDispatchCallback(this, 4),
                new FilterDispatchCallback(this, 5));
    }


    //CALLBACKS
    void filterProductsSuccess(GroupFilter dataFilterDispatch) {
        // The products, works and order-by success handlers leave the loader as it is; only
        // filterStatesSuccess dismisses it.
        if (view.isViewExists())
            ((DispatchView.GetDataFilterDispatch) view).dataFilterProductsSuccess(dataFilterDispatch);
    }

    void filterProductsError(Exception e) {
        // The loader is dismissed first and without a view check, so it is hidden on both the
        // session-closing path and the message path.
        this.view.dismissLoading();
        // The cause and its message are checked before ErrorCodeChecker is called. An exception
        // with no cause, or whose cause has a null message, goes to dataFilterError when the view
        // exists. forceCloseSession runs without checking isViewExists.
        if (e.getCause() != null && e.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            this.view.forceCloseSession();
        else
            if (view.isViewExists())
                ((DispatchView.GetDataFilterDispatch) view).dataFilterError(e.getMessage());
    }


    /**
     * trabajos / labores
     */
    void filterWorksSuccess(GroupFilter dataFilterDispatch) {
        // The view check guards the cast and the call, so a result that arrives after the view is
        // gone is dropped.
        if (view.isViewExists())
            ((DispatchView.GetDataFilterDispatch) view).dataFilterWorksSuccess(dataFilterDispatch);
    }

    void filterWorksError(Exception e) {
        this.view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            this.view.forceCloseSession();
        else
            if (view.isViewExists())
                ((DispatchView.GetDataFilterDispatch) view).dataFilterError(e.getMessage());

    }


    /**
     * estado del itinerario
     */
    void filterStatesSuccess(GroupFilter dataFilterDispatch) {
        if (view.isViewExists())
            ((DispatchView.GetDataFilterDispatch) view).dataFilterStatesSuccess(dataFilterDispatch);

        // Dismissed after the view check and outside it, so the loader is hidden even when the
        // view no longer exists.
        this.view.dismissLoading();
    }

    void filterStatesError(Exception e) {
        this.view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            this.view.forceCloseSession();
        else
            if (view.isViewExists())
                ((DispatchView.GetDataFilterDispatch) view).dataFilterError(e.getMessage());
    }

    /**
     * ordenar por
     */
    void filterOrderBySuccess(GroupFilter dataFilterDispatch) {
        if (view.isViewExists())
            ((DispatchView.GetDataFilterDispatch) view).dataFilterOrderBySuccess(dataFilterDispatch);
    }

    /**
     * The same error rule as the other filter requests applies, so an order-by failure with a
     * token server error also ends the session.
     */
    void filterOrderByError(Exception e) {
        this.view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null
                && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e))
            this.view.forceCloseSession();
        else
            if (view.isViewExists())
                ((DispatchView.GetDataFilterDispatch) view).dataFilterError(e.getMessage());
    }

}
