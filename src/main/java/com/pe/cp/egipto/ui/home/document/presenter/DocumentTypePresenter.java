/*
 * Connects a document screen to a DocumentInteractor and reports each result back through
 * whichever DocumentView sub-interface fits it. Every public request optionally shows a loading
 * indicator and passes success and error callbacks to the interactor, and those callbacks dismiss
 * the indicator and update the view. Some requests chain steps: one deletes stored documents by
 * status and then fetches again, and another fetches documents remotely, saves them to the
 * database and only then tells the view. Two event buses carry tab-work lists and forced tab
 * changes, are subscribed in initListenerTabWorks and are released through the remove methods.
 * Errors that carry the server token error code end the session instead of showing a message.
 */
package com.pe.cp.egipto.ui.home.document.presenter;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperArchiveEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperDocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupWorkEntity;
import com.pe.cp.egipto.data.repository.document.DocumentRepositoryImpl;
import com.pe.cp.egipto.domain.interactor.DocumentInteractor;
import com.pe.cp.egipto.domain.model.TabWork;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.bus.ListTabWorkBus;
import com.pe.cp.egipto.domain.model.bus.TabWorkChangedBus;
import com.pe.cp.egipto.domain.model.bus.UpdateSingleWorkBus;
import com.pe.cp.egipto.domain.model.document.Archive;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.domain.model.document.WorkForced;
import com.pe.cp.egipto.util.KLog;
import com.pe.cp.egipto.view.BaseView;
import com.pe.cp.egipto.view.DocumentView;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The view passed in must also implement every DocumentView sub-interface that the calling path
 * casts it to, or that cast throws ClassCastException at run time.
 */
public class DocumentTypePresenter {

    /**
     * Shared by every callback and cast per call to the interface each one needs, so one object
     * answers many kinds of result.
     */
    private BaseView view;

    /**
     * Interactor DocumentTypePresenter
     */

    private DocumentInteractor interactor;

    /**
     * Instance an observable which receive tab works
     */

    private Observable<ArrayList<TabWork>> observableListTabWorks;

    /**
     * Instance an observable which receive status tab works
     */

    private Observable<WorkForced> observableStatusWork;

    /**
     * Instance composite disposable which control the observable of document file size
     */

    private CompositeDisposable compositeDisposableFileSize;

    /**
     * Instance composite disposable which control the observable of list tab works
     */

    private CompositeDisposable compositeDisposableListTabWorks;

    /**
     * Instance composite disposable which control the observable status tab works
     */

    private CompositeDisposable compositeDisposableStatusWork;

    public DocumentTypePresenter(BaseView view) {
        this.view = view;
        // The repository is built here with its four mappers, so each presenter owns its own
        // repository and interactor instead of receiving them from outside.
        DocumentRepositoryImpl documentByWorkRepository = new DocumentRepositoryImpl(new MapperDocumentByWorkEntity(), new MapperGroupWorkEntity(), new MapperGroupFilterEntity(), new MapperArchiveEntity());
        interactor = new DocumentInteractor(documentByWorkRepository);
        // Each stream gets its own composite so the file-size request and the two bus listeners
        // can be cleared one at a time without disturbing each other.
        compositeDisposableFileSize = new CompositeDisposable();
        compositeDisposableListTabWorks = new CompositeDisposable();
        compositeDisposableStatusWork = new CompositeDisposable();
        // Only the bus streams are taken here; nothing listens to them until initListenerTabWorks
        // subscribes.
        observableListTabWorks = ListTabWorkBus.getInstance().getEvents();
        observableStatusWork = TabWorkChangedBus.getInstance().getEvents();
    }

    // Static entry points used by the callback, consumer and function classes
    public static void onArchiveLoaded(DocumentTypePresenter presenter, String code, Archive archive) {
        // Forwards to the private show-guide success handler so code outside the class can reach
        // it with an explicit presenter.
        presenter.onShowGuideSuccess(code, archive);
    }

    public static void onArchiveDownloaded(DocumentTypePresenter presenter, String code, Archive archive) {
        // Goes to the download handler, not the show handler, so the view receives
        // getDownloadGuideSuccess.
        presenter.onDownloadGuideSuccess(code, archive);
    }

    public static void onArchiveLoadError(DocumentTypePresenter presenter, String code, Exception exception) {
        presenter.onShowGuideError(code, exception);
    }

    public static void onArchiveDownloadError(DocumentTypePresenter presenter, String code, Exception exception) {
        presenter.onDownloadGuideError(code, exception);
    }

    /**
     * The four identifying strings pass through unchanged so the view can match the certificate to
     * the row that asked for it.
     */
    public static void onArchiveUploaded(DocumentTypePresenter presenter, String batch, String serialNumber, String typeFilingSession, String contentTypeCode, Archive archive) {
        presenter.onShowCertificateSuccess(batch, serialNumber, typeFilingSession, contentTypeCode, archive);
    }

    public static void onArchiveUploadError(DocumentTypePresenter presenter, String batch, String serialNumber, String typeFilingSession, String contentTypeCode, Exception exception) {
        presenter.onShowCertificateError(batch, serialNumber, typeFilingSession, contentTypeCode, exception);
    }

    /**
     * Same forwarding as the single upload entry, with the whole control-document list and type
     * codes carried through to the bulk-download handler.
     */
    public static void onArchivesUploaded(DocumentTypePresenter presenter, String batch, List<String> listControlDocument, String workType, String downloadType, String fileType, String codeDocumentType, Archive archive) {
        presenter.onAllDownloadSuccess(batch, listControlDocument, workType, downloadType, fileType, codeDocumentType, archive);
    }

    public static void onArchivesUploadError(DocumentTypePresenter presenter, String batch, List<String> listControlDocument, String workType, String downloadType, String fileType, String codeDocumentType, Exception exception) {
        presenter.onAllDownloadError(batch, listControlDocument, workType, downloadType, fileType, codeDocumentType, exception);
    }

    /**
     * Forwards straight to the handler that shows freshly saved documents; the saved flag is
     * passed in but not read here.
     */
    public static void onDocumentValidated(DocumentTypePresenter presenter, DocumentByWork item, Boolean saved) {
        presenter.onGroupDocumentNoLoadingSaved(item);
    }

    /**
     * Forwards to the pagination saved handler, which re-enables swipe and the box before showing
     * the page.
     */
    public static void onDocumentConfirmed(DocumentTypePresenter presenter, DocumentByWork item, Boolean saved) {
        presenter.onGroupDocumentPaginationSaved(item);
    }

    /**
     * Starts a new no-loading fetch with the given filters; the deleted flag plays no part in the
     * call.
     */
    public static void onCreateDocumentChecked(DocumentTypePresenter presenter, String batchId, String workType, String startDate, String endDate, String documentState, String documentType, int numPageInt, String numPage, Boolean deleted) {
        presenter.getGroupDocumentByWorkNoLoading(batchId, workType, startDate, endDate, documentState, documentType, numPageInt, numPage);
    }

    /**
     * Takes the same path as onCreateDocumentChecked, so both entry points start an identical
     * fetch.
     */
    public static void onEditDocumentChecked(DocumentTypePresenter presenter, String batchId, String workType, String startDate, String endDate, String documentState, String documentType, int numPageInt, String numPage, Boolean deleted) {
        presenter.getGroupDocumentByWorkNoLoading(batchId, workType, startDate, endDate, documentState, documentType, numPageInt, numPage);
    }

    public static void onWorkListLoaded(DocumentTypePresenter presenter, ArrayList<TabWork> listTabWork) {
        // The private handler declares throws Throwable; the catch hands anything it throws to
        // rethrow, which raises it again with no checked declaration on this method.
        try {
            presenter.onTabWorksUpdated(listTabWork);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same wrapping as onWorkListLoaded, for the forced tab update.
     */
    public static void onWorkForcedLoaded(DocumentTypePresenter presenter, WorkForced workForced) {
        try {
            presenter.onTabWorkForcedUpdate(workForced);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the status value is used; it starts the works query that follows a control delete.
     */
    public static void onStatusLoaded(DocumentTypePresenter presenter, boolean status, Boolean deleted) {
        presenter.onListWorkByStatusControlProceed(status);
    }

    /**
     * Passes status first because the handler uses it to pick which tab to check against the new
     * work list.
     */
    public static void onGroupListWorkLoaded(DocumentTypePresenter presenter, boolean status, GroupListWork item) {
        presenter.onGroupListWorksNoLoadingSuccess(status, item);
    }

    /**
     * Returns the Content-Length reported by the URL, or -1 when the server does not report one or
     * it does not fit in an int, and raises any I/O failure unchecked.
     */
    public static Integer mapText(String urlLink) {
        try {
            return getContentLengthFromUrl(urlLink);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onWorkListError(Throwable throwable) {
        // Records the failure under the presenter's tag; the view gets no message and the loading
        // state is left as it is.
        AppHelpers.recordError(throwable, "DocumentTypePresenter", throwable);
    }

    public static void onWorkForcedError(Throwable throwable) {
        AppHelpers.recordError(throwable, "DocumentTypePresenter", throwable);
    }

    public static void onDocumentsLoaded(DocumentTypePresenter presenter, DocumentByWork item) {
        // Forwards to the handler that shows cached documents and then dismisses the standard
        // loading indicator.
        presenter.onDBDocumentByWorkSuccess(item);
    }

    public static void onDocumentsReloaded(DocumentTypePresenter presenter, DocumentByWork item) {
        // The restoring handler ends the custom loading indicator rather than the standard one.
        presenter.onDBDocumentByWorkRestoringSuccess(item);
    }

    /**
     * The list reaches the view through a raw ArrayList cast, so it must really be an ArrayList.
     */
    public static void onTypesLoaded(DocumentTypePresenter presenter, List<?> list) {
        presenter.onListWorkByStatusNoLoadingSuccess(list);
    }

    public static void onSaveResult(DocumentTypePresenter presenter, Boolean deleted) {
        // Forwards to the delete-all success handler; the deleted flag is not read.
        presenter.onDeleteAllDBDocumentsSuccess();
    }

    public static void onFiltersLoaded(DocumentTypePresenter presenter, List<?> list) {
        presenter.onListWorkByStatusRestoringSuccess(list);
    }

    public static void onDocumentsSearched(DocumentTypePresenter presenter, DocumentByWork item) {
        presenter.onGroupDocumentNoLoadingProceed(item);
    }

    public static void onGroupsLoaded(DocumentTypePresenter presenter, List<?> list) {
        presenter.onOnlyListWorkByStatusSuccess(list);
    }

    public static void onWorksLoaded(DocumentTypePresenter presenter, List<?> list) {
        presenter.onListWorkByStatusControlSuccess(list);
    }

    public static void onDocumentsFiltered(DocumentTypePresenter presenter, DocumentByWork item) {
        presenter.onGroupDocumentPaginationProceed(item);
    }

    /**
     * The error entries below only forward to a matching private handler; which handler is chosen
     * decides which view callback and which loading indicator it reaches.
     */
    public static void onDocumentsLoadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onDBDocumentByWorkError(e);
    }

    public static void onDocumentsReloadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onDBDocumentByWorkRestoringError(e);
    }

    public static void onTypesLoadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onListWorkByStatusNoLoadingError(e);
    }

    public static void onSaveError(DocumentTypePresenter presenter, Exception e) {
        presenter.onDeleteAllDBDocumentsError(e);
    }

    /**
     * A delete failure maps to the restart-with-loading handler, so the view receives a delete
     * error and its box is re-enabled.
     */
    public static void onDeleteError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupDocumentRestartLoadingError(e);
    }

    public static void onFiltersLoadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onListWorkByStatusRestoringError(e);
    }

    public static void onSyncError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupDocumentRestartNoLoadingError(e);
    }

    public static void onUploadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupDocumentNoLoadingSaveError(e);
    }

    public static void onDownloadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupDocumentPaginationSaveError(e);
    }

    public static void onSearchError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupDocumentNoLoadingError(e);
    }

    public static void onGroupsLoadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onOnlyListWorkByStatusError(e);
    }

    /**
     * The update failure maps to the control delete error, which reports to the view as
     * deleteAllDBDocumentsError.
     */
    public static void onUpdateError(DocumentTypePresenter presenter, Exception e) {
        presenter.onListWorkByStatusControlDeleteError(e);
    }

    public static void onWorksLoadError(DocumentTypePresenter presenter, Exception e) {
        presenter.onListWorkByStatusControlFixError(e);
    }

    public static void onSendError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupListWorksNoLoadingError(e);
    }

    public static void onFilterError(DocumentTypePresenter presenter, Exception e) {
        presenter.onGroupDocumentPaginationError(e);
    }

    public void deleteAllDBDocumentsByStatus(boolean status) {
        // Both outcome handlers dismiss the loading indicator before they look at whether the view
        // exists.
        view.showLoading();
        interactor.deleteDBDocumentByStatus(status, deleted -> onDeleteAllDBDocumentsSuccess(), this::onDeleteAllDBDocumentsError);
    }

    public void downloadGuide(String code, String name) {
        view.showLoading();
        // The code is captured in both lambdas so the view is told which guide the download result
        // belongs to.
        interactor.getGuide(code, name, archive -> onDownloadGuideSuccess(code, archive), e -> onDownloadGuideError(code, e));
    }

    public void getAllDownload(String batch, List<String> listControlDocument, String workType, String downloadType, String fileType, String codeDocumentType, String idSessionExpediente) {
        view.showLoading();
        // All request arguments but the session id are captured again, so the view gets back the
        // exact request the result or error belongs to.
        interactor.getAllDownload(batch, listControlDocument, workType, downloadType, fileType, codeDocumentType, idSessionExpediente,
                archive -> onAllDownloadSuccess(batch, listControlDocument, workType, downloadType, fileType, codeDocumentType, archive),
                e -> onAllDownloadError(batch, listControlDocument, workType, downloadType, fileType, codeDocumentType, e));
    }

    public void getCurrentSize(String url, String itemDocumentType) {
        // Clearing first disposes any size lookup still running, so only the latest URL reports a
        // size.
        removeDisposableFileSize();
        // Observable.just emits the URL once, and map runs the blocking connection on the
        // subscription thread, io here; a thrown exception goes to onError.
        Observable<Integer> observable = Observable.just(url).map(DocumentTypePresenter::getContentLengthFromUrl);
        DisposableObserver<Integer> disposableObserver = new DisposableObserver<Integer>() {
            // Runs on the main thread. The size can be -1 when the server reports no length, and
            // the view receives it unchanged with the URL and item type so it can match the row.
            @Override
            public void onNext(@NotNull Integer integer) {
                ((DocumentView.GetInfoDocument) view).getSizeDocumentSuccess(url, itemDocumentType, integer);
                view.dismissLoading();
            }

            // Any connection failure lands here once; the stream ends, so onComplete is not called
            // after it.
            @Override
            public void onError(@NotNull Throwable e) {
                AppHelpers.recordError(e, "DocumentTypePresenter", e);
                view.dismissLoading();
                ((DocumentView.GetInfoDocument) view).getSizeDocumentError();
            }

            // Called once after the single onNext; it only logs.
            @Override
            public void onComplete() {
                KLog.i("RX-ANDROID-RC", "onComplete");
            }
        };
        // subscribeOn keeps the network call off the main thread and observeOn brings results back
        // to it before the view is touched.
        compositeDisposableFileSize.add(observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(disposableObserver));
    }

    /**
     * Reads documents stored for the batch and status; success shows them and then dismisses the
     * standard loading indicator.
     */
    public void getDBDocumentByWork(String batch, boolean status) {
        view.showLoading();
        interactor.getDBDocumentByWork(batch, status, this::onDBDocumentByWorkSuccess, this::onDBDocumentByWorkError);
    }

    /**
     * Shows no loading itself; its handlers close the custom loading indicator, so a caller such
     * as getListWorkByStatusRestoring is expected to have opened it.
     */
    public void getDBDocumentByWorkRestoring(String batch, boolean status) {
        interactor.getDBDocumentByWork(batch, status, this::onDBDocumentByWorkRestoringSuccess, this::onDBDocumentByWorkRestoringError);
    }

    /**
     * No indicator is shown. On success the result is saved to the database before the view sees
     * it, and a save failure re-enables swipe and the box.
     */
    public void getGroupDocumentByWorkNoLoading(String batchId, String workType, String startDate, String endDate, String documentState, String documentType, int numPageInt, String numPage) {
        interactor.getDocumentByWork(batchId, workType, startDate, endDate, documentState, documentType, numPageInt, numPage, this::onGroupDocumentNoLoadingProceed, this::onGroupDocumentNoLoadingError);
    }

    public void getGroupDocumentByWorkPagination(String batchId, String workType, String startDate, String endDate, String documentState, String documentType, int numPageInt, String numPage) {
        // Swipe and the box stay off while a page loads; the pagination saved, save-error and
        // error handlers turn them back on.
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(false);
            ((DocumentView.DocumentSwipe) view).setEnableBox(false);
        }
        interactor.getDocumentByWork(batchId, workType, startDate, endDate, documentState, documentType, numPageInt, numPage, this::onGroupDocumentPaginationProceed, this::onGroupDocumentPaginationError);
    }

    /**
     * Deletes stored documents of this status first and fetches only after the delete succeeds, so
     * old rows never mix with the new page.
     */
    public void getGroupDocumentByWorkRestartLoading(String batchId, String workType, String startDate, String endDate, String documentState, String documentType, int numPageInt, boolean status, String numPage) {
        view.showLoading();
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setEnableBox(false);
        }
        // A delete failure skips the fetch and goes to the restart error handler, which dismisses
        // loading and re-enables the box.
        interactor.deleteDBDocumentByStatus(status,
                deleted -> getGroupDocumentByWorkNoLoading(batchId, workType, startDate, endDate, documentState, documentType, numPageInt, numPage),
                this::onGroupDocumentRestartLoadingError);
    }

    /**
     * Same chain as the loading variant, but no indicator is shown and its error handler does not
     * dismiss one.
     */
    public void getGroupDocumentByWorkRestartNoLoading(String batchId, String workType, String startDate, String endDate, String documentState, String documentType, int numPageInt, boolean status, String numPage) {
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setEnableBox(false);
        }
        interactor.deleteDBDocumentByStatus(status,
                deleted -> getGroupDocumentByWorkNoLoading(batchId, workType, startDate, endDate, documentState, documentType, numPageInt, numPage),
                this::onGroupDocumentRestartNoLoadingError);
    }

    public void getGroupListWorksNoLoading(String workSession, boolean status) {
        // Status is captured here because GroupListWork alone does not say which tab the result
        // should be checked against.
        interactor.getGroupListWorks(workSession, item -> onGroupListWorksNoLoadingSuccess(status, item), this::onGroupListWorksNoLoadingError);
    }

    /**
     * Shows loading and then runs the no-loading query; its error path dismisses the indicator.
     */
    public void getListWorkByStatus(boolean status) {
        view.showLoading();
        getListWorkByStatusNoLoading(status);
    }

    /**
     * Deletes stored documents of the status, then reads works for it; each of the two steps has
     * its own error handler so the view can tell which failed.
     */
    public void getListWorkByStatusControl(boolean status) {
        view.showLoading();
        interactor.deleteDBDocumentByStatus(status, deleted -> onListWorkByStatusControlProceed(status), this::onListWorkByStatusControlDeleteError);
    }

    public void getListWorkByStatusNoLoading(boolean status) {
        interactor.getDBWorks(status, this::onListWorkByStatusNoLoadingSuccess, this::onListWorkByStatusNoLoadingError);
    }

    /**
     * The view must implement CustomLoading; the restoring success and error paths report through
     * GetDBWorks.
     */
    public void getListWorkByStatusRestoring(boolean status) {
        ((DocumentView.CustomLoading) view).showCustomLoading();
        interactor.getDBWorks(status, this::onListWorkByStatusRestoringSuccess, this::onListWorkByStatusRestoringError);
    }

    public void getOnlyListWorkByStatus(boolean status) {
        // The success handler shows the list before dismissing loading, and the error handler
        // dismisses first.
        view.showLoading();
        interactor.getDBWorks(status, this::onOnlyListWorkByStatusSuccess,
                this::onOnlyListWorkByStatusError);
    }

    public void initListenerTabWorks() {
        // Each call adds new subscriptions to the composites, so pair it with
        // removeDisposableListTaWorks and removeDisposableStatusWork to avoid stacked listeners.
        compositeDisposableListTabWorks.add(observableListTabWorks.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                        this::onTabWorksUpdated, this::logTabWorkStatusError));
        // Forced tab changes posted by analyzeSingleTab arrive through this stream when the bus
        // delivers them to its events observable.
        compositeDisposableStatusWork.add(observableStatusWork.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                        this::onTabWorkForcedUpdate, this::logListenerError));
    }

    public void removeAllDBComposites() {
        // Delegates all clearing of database subscriptions to the interactor; the presenter's own
        // three composites are left as they are.
        interactor.clearAllDBComposites();
    }

    public void removeDisposableFileSize() {
        // clear disposes the current subscriptions but keeps the composite usable, so
        // getCurrentSize can add to it again.
        compositeDisposableFileSize.clear();
    }

    public void removeDisposableListTaWorks() {
        compositeDisposableListTabWorks.clear();
    }

    public void removeDisposableStatusWork() {
        compositeDisposableStatusWork.clear();
    }

    /**
     * Provider, name and button type go only to the interactor; the other four values come back
     * with the result or error.
     */
    public void showCertificate(String batch, String serialNumber, String typeFilingSession, String contentTypeCode, String provider, String name, String buttonType) {
        view.showLoading();
        interactor.getCertificate(batch, serialNumber, typeFilingSession, contentTypeCode, provider, name, buttonType,
                archive -> onShowCertificateSuccess(batch, serialNumber, typeFilingSession, contentTypeCode, archive),
                e -> onShowCertificateError(batch, serialNumber, typeFilingSession, contentTypeCode, e));
    }

    /**
     * Same interactor call as downloadGuide; only the handlers differ, sending the result to
     * getShowGuideSuccess instead.
     */
    public void showGuide(String code, String name) {
        view.showLoading();
        interactor.getGuide(code, name, archive -> onShowGuideSuccess(code, archive), e -> onShowGuideError(code, e));
    }

    public void updateDBDocumentByDate(DocumentByDate item) {
        // Fire-and-forget update: no callbacks, so neither the view nor the loading state hears
        // the outcome.
        interactor.updateDBDocument(item);
    }

    /**
     * Finds the first tab whose status matches and checks it against the new work list. A null or
     * empty tab list, or no match, does nothing. Example: tabs [inactive, active] with status true
     * picks the second tab.
     */
    private void analyzeListWorks(GroupListWork item, boolean status) {
        ArrayList<TabWork> listTabWork = ((DocumentView.DocumentListTabWork) view).getListTabWork();
        if (listTabWork != null && !listTabWork.isEmpty()) {
            TabWork tab = null;
            for (TabWork itemTab : listTabWork) {
                if (itemTab.isStatus() == status) {
                    tab = itemTab;
                    break;
                }
            }
            if (tab != null) {
                analyzeSingleTab(item, tab, status);
            }
        }
    }

    /**
     * The tab's status picks the active or inactive work list, then a linear scan looks for the
     * tab's work code. Example: tab code A, active codes [B, C] gives no match, so a forced change
     * is posted.
     */
    private void analyzeSingleTab(GroupListWork item, TabWork tab, boolean status) {
        ArrayList<WorkOption> listWork;
        if (tab.isStatus()) {
            listWork = item.getListWorkActive();
        } else {
            listWork = item.getListWorkInactive();
        }
        boolean workExists = false;
        for (WorkOption workOption : listWork) {
            if (workOption.getWorkCode().equals(tab.getWorkCode())) {
                workExists = true;
                break;
            }
        }
        // The selected work is gone from the new list: force the tab to change
        if (!workExists) {
            // The true flag marks a forced change and the single-work bus is told the status to
            // reload; with listeners running, the change comes back through onTabWorkForcedUpdate.
            TabWorkChangedBus.getInstance().setEvents(new WorkForced(status, true));
            UpdateSingleWorkBus.getInstance().setEvents(status);
        } else {
            // Posted even when the work still exists, with the flag false, so listeners always
            // learn that the check finished.
            TabWorkChangedBus.getInstance().setEvents(new WorkForced(status, false));
        }
    }

    /**
     * connect raises I/O failures before the length is read. getContentLength gives -1 when the
     * header is missing or does not fit in an int.
     */
    private static Integer getContentLengthFromUrl(String urlLink) throws Throwable {
        URLConnection urlConnection = new URL(urlLink).openConnection();
        try {
            urlConnection.connect();
            return urlConnection.getContentLength();
        } finally {
            // Only HTTP connections expose disconnect, so other URL schemes are left to be
            // released by the connection itself.
            if (urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }
        }
    }

    /**
     * Declared throws Throwable so it fits RxJava's Consumer, which lets it serve as a method
     * reference in initListenerTabWorks.
     */
    private void onTabWorksUpdated(ArrayList<TabWork> listTabWork) throws Throwable {
        ((DocumentView.DocumentListTabWork) view).updateListTabWork(listTabWork);
    }

    private void onTabWorkForcedUpdate(WorkForced workForced) throws Throwable {
        ((DocumentView.DocumentListTabWork) view).updateSingleTabWork(workForced);
    }

    /**
     * Listener errors are only recorded; after onError the subscription ends, and only another
     * call to initListenerTabWorks starts listening again.
     */
    private void logListenerError(Throwable throwable) throws Throwable {
        AppHelpers.recordError(throwable, "DocumentTypePresenter", throwable);
    }

    private void logTabWorkStatusError(Throwable throwable) throws Throwable {
        AppHelpers.recordError(throwable, "DocumentTypePresenter", throwable);
    }

    /**
     * Dismisses loading before the existence check so the indicator ends even when the view is
     * gone.
     */
    private void onDeleteAllDBDocumentsSuccess() {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.DeleteAllDBGroupDocumentDelete) view).deleteAllDBDocumentsSuccess();
        }
    }

    private void onDeleteAllDBDocumentsError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.DeleteAllDBGroupDocumentDelete) view).deleteAllDBDocumentsError(e.getMessage());
        }
    }

    private void onDownloadGuideSuccess(String code, Archive archive) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetGuide) view).getDownloadGuideSuccess(archive, code);
        }
    }

    private void onDownloadGuideError(String code, Exception e) {
        view.dismissLoading();
        // Only an exception with a cause that has a message is checked for the token error code;
        // on a match the session closes and no error message is shown.
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetGuide) view).getDownloadGuideError(e.getMessage(), code);
        }
    }

    private void onAllDownloadSuccess(String batch, List<String> listControlDocument, String workType, String downloadType, String fileType, String codeDocumentType, Archive archive) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetAllDownload) view).getAllDownloadSuccess(archive, batch, listControlDocument, workType, downloadType, fileType, codeDocumentType);
        }
    }

    private void onAllDownloadError(String batch, List<String> listControlDocument, String workType, String downloadType, String fileType, String codeDocumentType, Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetAllDownload) view).getAllDownloadError(e.getMessage(), batch, listControlDocument, workType, downloadType, fileType, codeDocumentType);
        }
    }

    /**
     * Shows the data first and dismisses loading afterwards, so the indicator covers the view
     * update.
     */
    private void onDBDocumentByWorkSuccess(DocumentByWork item) {
        if (view.isViewExists()) {
            ((DocumentView.GetDBGroupDocument) view).getDBGroupDocumentSuccess(item);
        }
        view.dismissLoading();
    }

    private void onDBDocumentByWorkError(Exception e) {
        if (view.isViewExists()) {
            ((DocumentView.GetDBGroupDocument) view).getDBGroupDocumentError(e.getMessage());
        }
        view.dismissLoading();
    }

    /**
     * The custom indicator is dismissed outside the existence check, so it needs the view to
     * implement CustomLoading even after the screen is gone.
     */
    private void onDBDocumentByWorkRestoringSuccess(DocumentByWork item) {
        if (view.isViewExists()) {
            ((DocumentView.GetDBGroupDocument) view).getDBGroupDocumentSuccess(item);
        }
        ((DocumentView.CustomLoading) view).dismissCustomLoading();
    }

    private void onDBDocumentByWorkRestoringError(Exception e) {
        if (view.isViewExists()) {
            ((DocumentView.GetDBGroupDocument) view).getDBGroupDocumentError(e.getMessage());
        }
        ((DocumentView.CustomLoading) view).dismissCustomLoading();
    }

    private void onGroupDocumentNoLoadingProceed(DocumentByWork item) {
        // The view hears about fetched documents only after they are saved; a save failure goes to
        // a separate error handler.
        interactor.saveDBDocuments(item, saved -> onGroupDocumentNoLoadingSaved(item), this::onGroupDocumentNoLoadingSaveError);
    }

    private void onGroupDocumentNoLoadingSaved(DocumentByWork item) {
        ((DocumentView.GetGroupDocument) view).getGroupDocumentSuccess(item);
    }

    private void onGroupDocumentNoLoadingSaveError(Exception e) {
        // A save failure re-enables swipe and the box that a pagination or restart call turned
        // off, then reports through SaveDBGroupDocument.
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
            ((DocumentView.SaveDBGroupDocument) view).saveDBGroupDocumentError(e.getMessage());
        }
    }

    private void onGroupDocumentNoLoadingError(Exception e) {
        // Controls are re-enabled before the token check, so they come back even when the session
        // is then closed.
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
        }
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetGroupDocument) view).getGroupDocumentError(e.getMessage());
        }
    }

    private void onGroupDocumentPaginationProceed(DocumentByWork item) {
        // Saves the fetched page before showing it, so the page stays available for later database
        // reads.
        interactor.saveDBDocuments(item, saved -> onGroupDocumentPaginationSaved(item), this::onGroupDocumentPaginationSaveError);
    }

    private void onGroupDocumentPaginationSaved(DocumentByWork item) {
        // Controls come back only after the page is saved, which keeps swiping locked for the
        // whole fetch-and-save sequence.
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
            ((DocumentView.GetGroupDocumentPagination) view).getGroupDocumentPaginationSuccess(item);
        }
    }

    private void onGroupDocumentPaginationSaveError(Exception e) {
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
            ((DocumentView.SaveDBGroupDocument) view).saveDBGroupDocumentError(e.getMessage());
        }
    }

    /**
     * No dismissLoading here because getGroupDocumentByWorkPagination never shows the standard
     * indicator.
     */
    private void onGroupDocumentPaginationError(Exception e) {
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
        }
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetGroupDocumentPagination) view).getGroupDocumentPaginationError(e.getMessage());
        }
    }

    /**
     * The restart delete failed, so no fetch ran; the box turned off by the restart call is turned
     * back on here.
     */
    private void onGroupDocumentRestartLoadingError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
            ((DocumentView.DeleteAllDBGroupDocumentDelete) view).deleteAllDBDocumentsError(e.getMessage());
        }
    }

    private void onGroupDocumentRestartNoLoadingError(Exception e) {
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
            ((DocumentView.DeleteAllDBGroupDocumentDelete) view).deleteAllDBDocumentsError(e.getMessage());
        }
    }

    private void onGroupListWorksNoLoadingSuccess(boolean status, GroupListWork item) {
        // analyzeListWorks runs only inside the existence check because it reads the tab list from
        // the view.
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
            ((DocumentView.GetListWorks) view).getGroupListWorkSuccess(item);
            analyzeListWorks(item, status);
        }
        // Dismissed even when the view no longer exists, so the indicator never stays open.
        view.dismissLoading();
    }

    private void onGroupListWorksNoLoadingError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.DocumentSwipe) view).setSwipeEnable(true);
            ((DocumentView.DocumentSwipe) view).setEnableBox(true);
        }
        // Token errors end the session after swipe and the box are already back, so the controls
        // do not stay locked.
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetListWorks) view).getGroupListWorkError(e.getMessage());
        }
    }

    /**
     * Runs only after the control delete succeeds, so the works read reflects the cleared store.
     */
    private void onListWorkByStatusControlProceed(boolean status) {
        interactor.getDBWorks(status, this::onListWorkByStatusControlSuccess, this::onListWorkByStatusControlFixError);
    }

    private void onListWorkByStatusControlSuccess(List<?> list) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetDBWorksFix) view).getDBWorksFixSuccess((ArrayList) list);
        }
    }

    private void onListWorkByStatusControlFixError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetDBWorksFix) view).getDBWorksFixError(e.getMessage());
        }
    }

    /**
     * Reports through the delete interface because the failure happened before any works were
     * read.
     */
    private void onListWorkByStatusControlDeleteError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.DeleteAllDBGroupDocumentDelete) view).deleteAllDBDocumentsError(e.getMessage());
        }
    }

    /**
     * Does not dismiss loading; getListWorkByStatus, which shows it, depends on the view or
     * another call to close it.
     */
    private void onListWorkByStatusNoLoadingSuccess(List<?> list) {
        if (view.isViewExists()) {
            ((DocumentView.GetDBWorks) view).getDBWorksSuccess((ArrayList) list);
        }
    }

    private void onListWorkByStatusNoLoadingError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetDBWorks) view).getDBWorksError(e.getMessage());
        }
    }

    private void onListWorkByStatusRestoringSuccess(List<?> list) {
        if (view.isViewExists()) {
            ((DocumentView.GetDBWorks) view).getDBWorksSuccessRestoring((ArrayList) list);
        }
    }

    /**
     * Dismisses the custom indicator first and outside the existence check, so the view must
     * implement CustomLoading.
     */
    private void onListWorkByStatusRestoringError(Exception e) {
        ((DocumentView.CustomLoading) view).dismissCustomLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetDBWorks) view).getDBWorksError(e.getMessage());
        }
    }

    private void onOnlyListWorkByStatusSuccess(List<?> list) {
        if (view.isViewExists()) {
            ((DocumentView.GetOnlyDBWorks) view).getOnlyDBWorksSuccess((ArrayList) list);
        }
        view.dismissLoading();
    }

    private void onOnlyListWorkByStatusError(Exception e) {
        view.dismissLoading();
        if (view.isViewExists()) {
            ((DocumentView.GetOnlyDBWorks) view).getOnlyDBWorksError(e.getMessage());
        }
    }

    private void onShowCertificateSuccess(String batch, String serialNumber, String typeFilingSession, String contentTypeCode, Archive archive) {
        // Success neither dismisses loading nor reports when the view is gone; the identifying
        // strings come back so the view can match the request.
        if (view.isViewExists()) {
            ((DocumentView.GetCertificate) view).getCertificateSuccess(archive, batch, serialNumber, typeFilingSession, contentTypeCode);
        }
    }

    private void onShowCertificateError(String batch, String serialNumber, String typeFilingSession, String contentTypeCode, Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetCertificate) view).getCertificateError(e.getMessage(), batch, serialNumber, typeFilingSession, contentTypeCode);
        }
    }

    private void onShowGuideSuccess(String code, Archive archive) {
        if (view.isViewExists()) {
            ((DocumentView.GetGuide) view).getShowGuideSuccess(archive, code);
        }
    }

    /**
     * Same token-error rule as the other remote calls: a server token error closes the session and
     * skips getShowGuideError.
     */
    private void onShowGuideError(String code, Exception e) {
        view.dismissLoading();
        if (e.getCause() != null && e.getCause().getMessage() != null && ErrorCodeChecker.hasErrorCode("ERROR_EXCEPTION_TOKEN_SERVER", e)) {
            view.forceCloseSession();
            return;
        }
        if (view.isViewExists()) {
            ((DocumentView.GetGuide) view).getShowGuideError(e.getMessage(), code);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is never checked and the original throwable,
        // checked or not, propagates unchanged; the RuntimeException return type only lets callers
        // write throw rethrow(x).
        throw (T) thrown;
    }
}
