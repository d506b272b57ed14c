/*
 * Drives the document selection screen by loading an employee's grouped works through
 * DocumentInteractor and relaying tab and work updates from three event buses to the view.
 * Interactor replies come back through DocumentSelectCallback objects built with this presenter
 * and a kind number; these call the static entry points, which forward to private handlers that
 * cast the view to the DocumentView interface each one needs. The normal load starts by deleting
 * the stored documents, while the reverse load fetches first and deletes once the list arrives.
 * Bus subscriptions start only in startValidateWork and live in three CompositeDisposable
 * containers.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import app.callback.ResponseCallbackHandler;
import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperArchiveEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperDocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupWorkEntity;
import com.pe.cp.egipto.data.repository.document.DocumentRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DocumentInteractor;
import com.pe.cp.egipto.domain.model.TabWork;
import com.pe.cp.egipto.domain.model.bus.TabWorkBus;
import com.pe.cp.egipto.domain.model.bus.UpdateSingleWorkBus;
import com.pe.cp.egipto.domain.model.bus.ValidateWorkBus;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DocumentView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DocumentSelectPresenter {

    /**
     * The view must also implement the DocumentView interfaces the handlers cast to (GetListWorks,
     * DocumentTabWork and DocumentListTabWorkUpdate), or those casts throw ClassCastException.
     */
    private BaseView view;
    private DocumentInteractor interactor;
    private CompositeDisposable compositeDisposableValidateWork;
    private CompositeDisposable compositeDisposableTabWorks;
    private CompositeDisposable compositeDisposableUpdateSingleWork;
    private Observable<TabWork> observableValidateWork;
    private Observable<TabWork> observableTabWorks;
    private Observable<Boolean> observableUpdateSingleWork;

    public DocumentSelectPresenter(BaseView view) {
        this.view = view;
        // Each presenter builds its own repository and interactor. The bus observables come from
        // shared instances, and nothing subscribes to them until startValidateWork runs.
        DocumentRepositoryImpl repository = new DocumentRepositoryImpl(new MapperDocumentByWorkEntity(), new MapperGroupWorkEntity(), new MapperGroupFilterEntity(), new MapperArchiveEntity());
        interactor = new DocumentInteractor(repository);
        compositeDisposableValidateWork = new CompositeDisposable();
        compositeDisposableTabWorks = new CompositeDisposable();
        compositeDisposableUpdateSingleWork = new CompositeDisposable();
        observableValidateWork = ValidateWorkBus.getInstance().getEvents();
        observableTabWorks = TabWorkBus.getInstance().getEvents();
        observableUpdateSingleWork = UpdateSingleWorkBus.getInstance().getEvents();
    }

    // Static entry points used by the callback and consumer classes
    public static void onReverseWorksError(DocumentSelectPresenter presenter, Exception exception) {
        presenter.onReverseWorksError(exception);
    }

    public static void onUpdateSingleWorkFailure(Throwable throwable) {
        // The private logger declares throws Throwable; catching the throwable and passing it to
        // rethrow lets this method throw it without a throws clause.
        try {
            logTypeException(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onNoLoadingWorksSuccess(DocumentSelectPresenter presenter, GroupListWork groupListWork) {
        presenter.onNoLoadingWorksSuccess(groupListWork);
    }

    public static void onNoLoadingWorksError(DocumentSelectPresenter presenter, Exception exception) {
        presenter.onNoLoadingWorksError(exception);
    }

    public static void onDocumentsDeleted(DocumentSelectPresenter presenter, String codeEmployee, Boolean isDeleted) {
        presenter.onDocumentsDeleted(codeEmployee, isDeleted);
    }

    public static void onValidateWorkFailure(Throwable throwable) {
        try {
            logValidateWorkException(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onNoLoadingWorksFailed(DocumentSelectPresenter presenter, Exception exception) {
        presenter.onNoLoadingWorksFailed(exception);
    }

    public static void onReverseWorksTokenError(DocumentSelectPresenter presenter, Exception exception) {
        presenter.onReverseWorksTokenError(exception);
    }

    public static void onSingleTabWorkUpdated(DocumentSelectPresenter presenter, Boolean isUpdated) {
        // Same wrapping: the consumer's accept() declares no checked exceptions, so the private
        // handler's throws clause is dropped here while the throwable itself still propagates.
        try {
            presenter.onSingleTabWorkUpdated(isUpdated);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onReverseWorksSuccess(DocumentSelectPresenter presenter, GroupListWork groupListWork, Boolean isSuccess) {
        presenter.onReverseWorksSuccess(groupListWork, isSuccess);
    }

    public static void onSingleTabUpdated(DocumentSelectPresenter presenter, TabWork tabWork) {
        try {
            presenter.onSingleTabUpdated(tabWork);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onAllTabsUpdated(DocumentSelectPresenter presenter, TabWork tabWork) {
        try {
            presenter.onAllTabsUpdated(tabWork);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onReverseDeleteDone(DocumentSelectPresenter presenter, GroupListWork groupListWork) {
        presenter.onReverseDeleteDone(groupListWork);
    }

    public static void onTabWorkFailure(Throwable throwable) {
        try {
            logTabWorkException(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void removeCompositeValidateWork() {
        // clear() disposes the current subscriptions but keeps the containers usable, so
        // startValidateWork can subscribe again afterwards.
        compositeDisposableValidateWork.clear();
        compositeDisposableTabWorks.clear();
        compositeDisposableUpdateSingleWork.clear();
    }

    public void getGroupListWorks(String codeEmployee) {
        // Shows the loading indicator, then runs the same path as the no-loading variant, whose
        // handlers dismiss it.
        view.showLoading();
        getGroupListWorksNoLoading(codeEmployee);
    }

    public void getGroupListWorksNoLoading(String codeEmployee) {
        // The handler receives codeEmployee. An error from this delete goes to kind 0,
        // onNoLoadingWorksFailed, which shows the message without the token check.
        interactor.deleteAllDBDocuments(new ResponseCallbackHandler(14, this, codeEmployee),
                new DocumentSelectCallback(this, 0));
    }

    private void onDocumentsDeleted(String codeEmployee, Boolean isDeleted) {
        // Kind 1 passes the list to the view, and kind 2 handles errors with the token check.
        interactor.getGroupListWorks(codeEmployee, new DocumentSelectCallback(this, 1),
                new DocumentSelectCallback(this, 2));
    }

    public void getGroupListWorksReverse(String codeEmployee) {
        view.showLoading();
        // Kind 4's success goes to onReverseDeleteDone, which deletes the stored documents while
        // the handler holds the fetched list. Kind 5's error goes to the token-aware handler.
        interactor.getGroupListWorks(codeEmployee, new DocumentSelectCallback(this, 4),
                new DocumentSelectCallback(this, 5));
    }

    private void onReverseDeleteDone(GroupListWork groupListWork) {
        // If this delete fails, kind 3 reports the error without the token check.
        interactor.deleteAllDBDocuments(new ResponseCallbackHandler(13, this, groupListWork),
                new DocumentSelectCallback(this, 3));
    }

    private void onNoLoadingWorksSuccess(GroupListWork groupListWork) {
        // Delivery is skipped when the view is gone, but dismissLoading still runs.
        if (view.isViewExists())
            ((DocumentView.GetListWorks) view).getGroupListWorkSuccess(groupListWork);
        view.dismissLoading();
    }

    private void onNoLoadingWorksError(Exception exception) {
        view.dismissLoading();
        // The session closes only when the exception has a cause with a message and carries the
        // token error code; otherwise the message goes to the view if it still exists. For
        // example, an exception without a cause never closes the session.
        if (exception.getCause() != null && exception.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else if (view.isViewExists()) {
            ((DocumentView.GetListWorks) view).getGroupListWorkError(exception.getMessage());
        }
    }

    private void onNoLoadingWorksFailed(Exception exception) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetListWorks) view).getGroupListWorkError(exception.getMessage());
        }
    }

    private void onReverseWorksSuccess(GroupListWork groupListWork, Boolean isSuccess) {
        if (view.isViewExists()) {
            ((DocumentView.GetListWorks) view).getGroupListWorkSuccess(groupListWork);
        }
        view.dismissLoading();
    }

    private void onReverseWorksError(Exception exception) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetListWorks) view).getGroupListWorkError(exception.getMessage());
        }
    }

    private void onReverseWorksTokenError(Exception exception) {
        view.dismissLoading();
        if (exception.getCause() != null && exception.getCause().getMessage() != null &&
                ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", exception)) {
            view.forceCloseSession();
        } else if (view.isViewExists()) {
            ((DocumentView.GetListWorks) view).getGroupListWorkError(exception.getMessage());
        }
    }

    public void removeAllDBWorksComposites() {
        interactor.clearAllDBWorksComposites();
    }

    /**
     * Validate-work events are handled on the main thread. Tab and single-work events subscribe on
     * the single scheduler, and their handlers also run on the main thread. Each call adds
     * new subscriptions, so calling this twice delivers each event twice until the containers are
     * cleared.
     */
    public void startValidateWork() {
        // io here and single below only choose where the subscription starts; delivery still moves
        // to the main thread for all three streams.
        compositeDisposableValidateWork.add(observableValidateWork
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DocumentSelectConsumer(this, 0), new PresenterErrorConsumer(0)));
        compositeDisposableTabWorks.add(observableTabWorks
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DocumentSelectConsumer(this, 1), new PresenterErrorConsumer(1)));
        compositeDisposableUpdateSingleWork.add(observableUpdateSingleWork
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DocumentSelectConsumer(this, 2), new PresenterErrorConsumer(2)));
    }

    private static void logValidateWorkException(Throwable throwable) throws Throwable {
        AppHelpers.recordError(throwable, "DocumentSelectPresenter", throwable);
    }

    /**
     * No isViewExists check here, so the event reaches the view whenever the subscription is live.
     */
    private void onSingleTabWorkUpdated(Boolean isUpdated) throws Throwable {
        ((DocumentView.DocumentListTabWorkUpdate) view).updateSingleTabWork(isUpdated);
    }

    private static void logTypeException(Throwable throwable) throws Throwable {
        AppHelpers.recordError(throwable, "DocumentTypePresenter", throwable);
    }

    private static void logTabWorkException(Throwable throwable) throws Throwable {
        AppHelpers.recordError(throwable, "DocumentSelectPresenter", throwable);
    }

    private void onAllTabsUpdated(TabWork tabWork) throws Throwable {
        ((DocumentView.DocumentTabWork) view).updateAllTabs(tabWork);
    }

    private void onSingleTabUpdated(TabWork tabWork) throws Throwable {
        ((DocumentView.DocumentTabWork) view).updateSingleTab(tabWork);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable leaves unchanged. Nothing
        // is ever returned; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
