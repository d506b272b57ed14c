/*
 * Implements the document repository by joining a remote source for network requests with a local
 * source for the device database, and maps network entities to domain models. Remote calls prefix
 * the token with "Bearer " and give the source a DocumentCallbackDispatcher. The dispatcher's type
 * code routes the response back through a static on* method into a private handle* method, which
 * maps the entity or reports an error. Database calls are RxJava chains run on the io scheduler,
 * each added to the CompositeDisposable for its operation group so pending work can be cancelled.
 * Results and failures reach the caller only through the SuccessCallback and ErrorCallback passed
 * to each method.
 */
package com.pe.cp.egipto.data.repository.document;

import android.util.Log;

import androidx.room.rxjava3.EmptyResultSetException;

import com.pe.cp.egipto.data.entity.GroupFilterEntity;
import com.pe.cp.egipto.data.entity.documentEntity.ArchiveEntity;
import com.pe.cp.egipto.data.entity.documentEntity.DocumentByWorkEntity;
import com.pe.cp.egipto.data.entity.documentEntity.GroupListWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperArchiveEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperDocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupWorkEntity;
import com.pe.cp.egipto.data.net.response.GetArchiveResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentFilterResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentResponse;
import com.pe.cp.egipto.data.net.response.GetGroupListWorkResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IDocumentDataSource;
import com.pe.cp.egipto.data.request.RequestAllDownload;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.GroupFilter;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.document.Archive;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.domain.repository.DocumentRepository;
import com.pe.cp.egipto.util.KLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class DocumentRepositoryImpl implements DocumentRepository {
    private static final String TAG = "DocumentRepositoryImpl";

    private IDocumentDataSource.IRemoteDocumentSource remoteRepository;
    private IDocumentDataSource.ILocalDocumentSource localRepository;
    private IDocumentDataSource.IRemoteDocumentSource jsonRepository;

    private MapperDocumentByWorkEntity mapperDocumentByWorkEntity;
    private MapperGroupWorkEntity mapperGroupWorkEntity;
    private MapperGroupFilterEntity mapperGroupFilterEntity;
    private MapperArchiveEntity mapperArchiveEntity;

    /**
     * There is one container per operation group, so the three work containers can be cleared
     * without cancelling document reads, saves, deletes or updates.
     */
    private CompositeDisposable compositeDisposableDocumentSave;
    private CompositeDisposable compositeDisposableDocumentGet;
    private CompositeDisposable compositeDisposableDocumentDelete;
    private CompositeDisposable compositeDisposableDocumentUpdate;
    private CompositeDisposable compositeDisposableWorkSave;
    private CompositeDisposable compositeDisposableWorkGet;
    private CompositeDisposable compositeDisposableWorkDelete;

    public DocumentRepositoryImpl(MapperDocumentByWorkEntity mapperDocumentByWorkEntity,
                                  MapperGroupWorkEntity mapperGroupWorkEntity,
                                  MapperGroupFilterEntity mapperGroupFilterEntity,
                                  MapperArchiveEntity mapperArchiveEntity) {
        // Each source is looked up by its Source key and cast to the interface this class calls.
        // If the factory returned another type for a key, construction would fail here with
        // ClassCastException.
        remoteRepository = (IDocumentDataSource.IRemoteDocumentSource) SourceFactory.getRepository(Source.REMOTE_DOCUMENT);
        localRepository = (IDocumentDataSource.ILocalDocumentSource) SourceFactory.getRepository(Source.LOCAL_DOCUMENT);
        jsonRepository = (IDocumentDataSource.IRemoteDocumentSource) SourceFactory.getRepository(Source.JSON);
        this.mapperDocumentByWorkEntity = mapperDocumentByWorkEntity;
        this.mapperGroupWorkEntity = mapperGroupWorkEntity;
        this.mapperGroupFilterEntity = mapperGroupFilterEntity;
        this.mapperArchiveEntity = mapperArchiveEntity;

        compositeDisposableDocumentSave = new CompositeDisposable();
        compositeDisposableDocumentGet = new CompositeDisposable();
        compositeDisposableDocumentDelete = new CompositeDisposable();
        compositeDisposableDocumentUpdate = new CompositeDisposable();
        compositeDisposableWorkSave = new CompositeDisposable();
        compositeDisposableWorkGet = new CompositeDisposable();
        compositeDisposableWorkDelete = new CompositeDisposable();
    }

    /**
     * These static entry points are what DocumentCallbackDispatcher calls. Each one only forwards
     * the response and both callbacks to the private handler on the given instance, so the
     * dispatcher never needs access to the private methods.
     */
    public static void onGuideResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                       ErrorCallback errorCallback, GetArchiveResponse response) {
        impl.handleGuideResponse(successCallback, errorCallback, response);
    }

    public static void onDocumentByWorkResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                                ErrorCallback errorCallback, GetDocumentResponse response) {
        impl.handleDocumentByWorkResponse(successCallback, errorCallback, response);
    }

    public static void onGroupListWorksNoSaveResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                                      ErrorCallback errorCallback, GetGroupListWorkResponse response) {
        impl.handleGroupListWorksNoSaveResponse(successCallback, errorCallback, response);
    }

    public static void onGroupListWorksResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                                ErrorCallback errorCallback, GetGroupListWorkResponse response) {
        impl.handleGroupListWorksResponse(successCallback, errorCallback, response);
    }

    public static void onAllDownloadResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                             ErrorCallback errorCallback, GetArchiveResponse response) {
        impl.handleAllDownloadResponse(successCallback, errorCallback, response);
    }

    public static void onCertificateResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                             ErrorCallback errorCallback, GetArchiveResponse response) {
        impl.handleCertificateResponse(successCallback, errorCallback, response);
    }

    public static void onDocumentFiltersResponse(DocumentRepositoryImpl impl, SuccessCallback successCallback,
                                                 ErrorCallback errorCallback, GetDocumentFilterResponse response) {
        impl.handleDocumentFiltersResponse(successCallback, errorCallback, response);
    }

    @Override
    public void getDocumentByWork(String uiid,
                                  String dtCode,
                                  String materialCode,
                                  String factoryCode,
                                  String workOptionCode,
                                  String searchText,
                                  int page,
                                  String token,
                                  SuccessCallback<DocumentByWork> successCallback,
                                  ErrorCallback errorCallback
    ) {
        // "-1" stands for no selection and is sent as null
        String factoryC = factoryCode.equals("-1") ? null : factoryCode;
        // Both codes are compared by calling equals on the argument itself, so factoryCode and
        // workOptionCode must not be null. A null throws NullPointerException before any request
        // is sent.
        String workCode = workOptionCode.equals("-1") ? null : workOptionCode;
        // Null or empty text becomes null, and anything else is trimmed, so "  abc " is sent as
        // "abc". Text made only of spaces is not empty, so it passes the check and is sent as ""
        // after trimming.
        String search = searchText == null || searchText.isEmpty() ? null : searchText.trim();

        // Code 6 matches no explicit dispatcher case, so the response reaches
        // handleDocumentByWorkResponse. The error callback goes straight to the source, so request
        // failures never pass through this class.
        remoteRepository.getDocumentByWork(uiid, dtCode, materialCode, factoryC, workCode, search, page,
                "Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 6),
                errorCallback
        );
    }

    @Override
    public void saveDBDocuments(DocumentByWork documentByWork, SuccessCallback<Boolean> successCallback, ErrorCallback errorCallback) {
        // The three saves run in sequence through andThen: the document, then its by-date list,
        // then the travel details taken from that same list. If one fails, the later ones never
        // start and the caller gets the device-error message.
        compositeDisposableDocumentSave.add(localRepository.saveDocumentByWork(documentByWork)
                .andThen(localRepository.saveListDocumentByDate(documentByWork.getDocumentByDateList()))
                .andThen(localRepository.saveListTravelDetail(documentByWork.getDocumentByDateList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Because of observeOn, both callbacks run on the Android main thread.
                        successCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.getMessage(), e);
                        // The real exception is only logged. The caller always receives a fixed
                        // message, so the cause is visible only in the log.
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void updateDBDocumentByDate(DocumentByDate documentByDate) {
        // This chain runs and is observed on io threads and has no callback. The caller is never
        // told whether the update succeeded, and failures only reach the log.
        compositeDisposableDocumentUpdate.add(localRepository.updateDocumentByDate(documentByDate)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        KLog.i("RCS-UPDATE-DOCUMENT ", "OK");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }));
    }

    @Override
    public void getDBDocumentByWork(String travelCode, boolean status, SuccessCallback<DocumentByWork> successCallback, ErrorCallback errorCallback) {
        compositeDisposableDocumentGet.add(localRepository.getDocumentByWork(travelCode, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<DocumentByWork>() {
                    @Override
                    public void onSuccess(@NonNull DocumentByWork documentByWork) {
                        successCallback.onSuccess(documentByWork);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Room's rxjava3 support signals EmptyResultSetException when a Single
                        // query finds no row. That case is not logged, but it still reaches
                        // errorCallback with the same message as a real failure.
                        if (!(e instanceof EmptyResultSetException))
                            Log.e(TAG, e.getMessage(), e);
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void deleteDBDocumentByStatus(boolean status, SuccessCallback<Boolean> successCallback, ErrorCallback errorCallback) {
        // The rows are deleted by status in the order work, date, travel detail. Success fires
        // only after all three complete, and a failure stops the remaining steps.
        compositeDisposableDocumentDelete.add(localRepository.deleteAllDBDocumentWorkByStatus(status)
                .andThen(localRepository.deleteAllDBDocumentDateByStatus(status))
                .andThen(localRepository.deleteAllDBTravelDetailByStatus(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        successCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.getMessage(), e);
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void deleteAllDBDocuments(SuccessCallback<Boolean> successCallback, ErrorCallback errorCallback) {
        // This chain is stored in the works-delete container rather than a document one, so
        // clearAllDBWorksComposites cancels it as well. It deletes works first, then documents by
        // work, documents by date and travel details, and each step starts only after the previous
        // one completes.
        compositeDisposableWorkDelete.add(localRepository.deleteAllWorks()
                .andThen(localRepository.deleteAllDocumentByWork())
                .andThen(localRepository.deleteAllDocumentByDate())
                .andThen(localRepository.deleteAllTravelDetail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        successCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.getMessage(), e);
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void deleteAllDBWorks(SuccessCallback<Boolean> successCallback, ErrorCallback errorCallback) {
        // handleGroupListWorksResponse also calls this to empty the works table before it saves a
        // fresh list.
        compositeDisposableWorkDelete.add(localRepository.deleteAllWorks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        successCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.getMessage(), e);
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void getDBWorks(boolean isActive, SuccessCallback<List<WorkOption>> successCallback, ErrorCallback errorCallback) {
        // isActive is passed through to choose which stored works the local source returns.
        compositeDisposableWorkGet.add(localRepository.getListWorks(isActive)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<WorkOption>>() {
                    @Override
                    public void onSuccess(@NonNull List<WorkOption> workOptions) {
                        successCallback.onSuccess(workOptions);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An empty result is treated the same way as in getDBDocumentByWork: it is
                        // not logged but is still reported as an error.
                        if (!(e instanceof EmptyResultSetException))
                            Log.e(TAG, e.getMessage(), e);
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void saveDBWorks(GroupListWork groupListWork, SuccessCallback<GroupListWork> successCallback, ErrorCallback errorCallback) {
        // The active list is written before the inactive one. On completion the caller receives
        // the same GroupListWork that was passed in, not one read back from the database.
        compositeDisposableWorkSave.add(localRepository.saveListWorks(groupListWork.getListWorkActive())
                .andThen(localRepository.saveListWorks(groupListWork.getListWorkInactive()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        successCallback.onSuccess(groupListWork);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.getMessage(), e);
                        errorCallback.onError(new Exception("Error del dispositivo."));
                    }
                }));
    }

    @Override
    public void clearAllDBComposites() {
        // clear disposes every pending subscription in each container but leaves the container
        // usable, so later calls can still add to it. A disposed chain delivers neither of its
        // callbacks.
        compositeDisposableDocumentGet.clear();
        compositeDisposableDocumentSave.clear();
        compositeDisposableDocumentDelete.clear();
        compositeDisposableDocumentUpdate.clear();
        compositeDisposableWorkSave.clear();
        compositeDisposableWorkGet.clear();
        compositeDisposableWorkDelete.clear();
    }

    @Override
    public void clearAllDBWorksComposites() {
        // Only the three work containers are cleared here. Because deleteAllDBDocuments registers
        // in the works-delete container, a pending run of it is cancelled too, while document get,
        // save, delete and update keep running.
        compositeDisposableWorkSave.clear();
        compositeDisposableWorkGet.clear();
        compositeDisposableWorkDelete.clear();
    }

    @Override
    public void getDocumentFilters(String uuid, String token, SuccessCallback<GroupFilter> successCallback, ErrorCallback errorCallback) {
        // Code 4 routes the filter response to handleDocumentFiltersResponse.
        remoteRepository.getDocumentFilters(uuid, "Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 4),
                errorCallback
        );
    }

    @Override
    public void getGroupListWorks(String token, SuccessCallback<GroupListWork> successCallback, ErrorCallback errorCallback) {
        // Code 2 routes the response to handleGroupListWorksResponse, which replaces the stored
        // works before the caller gets an answer.
        remoteRepository.getGroupListWorks("Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 2),
                errorCallback
        );
    }

    @Override
    public void getGroupListWorksNoSave(String token, SuccessCallback<GroupListWork> successCallback, ErrorCallback errorCallback) {
        // This sends the same request as getGroupListWorks, but code 1 routes it to the handler
        // that returns the mapped list without touching the database.
        remoteRepository.getGroupListWorks("Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 1),
                errorCallback
        );
    }

    @Override
    public void getGuide(String documentCode, String token, SuccessCallback<Archive> successCallback, ErrorCallback errorCallback) {
        // Code 0 routes the archive response to handleGuideResponse.
        remoteRepository.getGuide(documentCode, "Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 0),
                errorCallback
        );
    }

    @Override
    public void getAllDownload(String uuid,
                               List<String> listDtCode, String materialCode,
                               String workCode, String date,
                               String factoryCode,
                               String token,
                               SuccessCallback<Archive> successCallback,
                               ErrorCallback errorCallback

    ) {
        // The filters travel as a RequestAllDownload body and are set exactly as given, with none
        // of the "-1" to null conversion that getDocumentByWork applies.
        RequestAllDownload requestAllDownload = new RequestAllDownload();
        requestAllDownload.setId(uuid);
        requestAllDownload.setListDtCode(listDtCode);
        requestAllDownload.setMaterialCode(materialCode);
        requestAllDownload.setWorkCode(workCode);
        requestAllDownload.setDate(date);
        requestAllDownload.setFactoryCode(factoryCode);
        remoteRepository.getAllDownload(requestAllDownload,
                "Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 3),
                errorCallback
        );
    }

    @Override
    public void getCertificate(String documentCode, String materialCode,
                               String workCode,
                               String dateCode,
                               String factoryCode,
                               String dtCode,
                               String token,
                               SuccessCallback<Archive> successCallback,
                               ErrorCallback errorCallback
    ) {
        // Code 5 routes the archive response to handleCertificateResponse. The codes are passed
        // positionally and in the order the source method declares.
        remoteRepository.getCertificate(documentCode, materialCode, workCode, dateCode, factoryCode, dtCode, "Bearer " + token,
                new DocumentCallbackDispatcher(this, successCallback, errorCallback, 5),
                errorCallback
        );
    }

    /*Private Methods*/
    private void handleGuideResponse(
            SuccessCallback<Archive> successCallback,
            ErrorCallback errorCallback,
            GetArchiveResponse response
    ) {
        // A response without an archive entity is reported as a failure with a generic message.
        // Otherwise the entity is mapped to an Archive and delivered.
        ArchiveEntity archiveEntity = response.getArchiveEntity();
        if (archiveEntity != null) {
            Archive archive = mapperArchiveEntity.map(archiveEntity);
            successCallback.onSuccess(archive);
        } else
            errorCallback.onError(new Exception("Ocurrió un error."));
    }

    private void handleGroupListWorksResponse(
            SuccessCallback<GroupListWork> successCallback,
            ErrorCallback errorCallback,
            GetGroupListWorkResponse response
    ) {
        GroupListWorkEntity groupListWorkEntity = response.getGroupListWorkEntity();

        if (groupListWorkEntity != null) {
            // The caller's success callback is not called here. The chain is: deleteAllDBWorks
            // empties the works table, handleDbWorksCleared calls saveDBWorks, and saveDBWorks
            // saves the active list, then the inactive list, then passes this groupListWork to
            // successCallback. A failure in the delete or either save reaches errorCallback with
            // the device-error message instead.
            GroupListWork groupListWork = mapperGroupWorkEntity.map(groupListWorkEntity);

            deleteAllDBWorks(
                    aBoolean -> handleDbWorksCleared(groupListWork, successCallback, errorCallback, aBoolean),
                    errorCallback
            );

        } else
            errorCallback.onError(new Exception("Ocurrió un error."));

    }

    private void handleGroupListWorksNoSaveResponse(
            SuccessCallback<GroupListWork> successCallback,
            ErrorCallback errorCallback,
            GetGroupListWorkResponse response
    ) {
        GroupListWorkEntity groupListWorkEntity = response.getGroupListWorkEntity();

        if (groupListWorkEntity != null) {
            GroupListWork groupListWork = mapperGroupWorkEntity.map(groupListWorkEntity);

            // The list is delivered at once, and the local works table is left as it was.
            successCallback.onSuccess(groupListWork);

        } else
            errorCallback.onError(new Exception("Ocurrió un error."));

    }

    private void handleDocumentByWorkResponse(
            SuccessCallback<DocumentByWork> successCallback,
            ErrorCallback errorCallback,
            GetDocumentResponse response
    ) {
        // A missing entity counts as a failure. Otherwise the mapper builds the DocumentByWork,
        // including the by-date list that saveDBDocuments later writes.
        DocumentByWorkEntity documentByWorkEntity = response.getDocumentByWorkEntity();
        if (documentByWorkEntity != null) {
            DocumentByWork documentByWork = mapperDocumentByWorkEntity.map(documentByWorkEntity);
            successCallback.onSuccess(documentByWork);
        } else
            errorCallback.onError(new Exception("Ocurrió un error."));
    }

    private void handleDocumentFiltersResponse(
            SuccessCallback<GroupFilter> successCallback,
            ErrorCallback errorCallback,
            GetDocumentFilterResponse response
    ) {
        // This follows the same null check and mapping pattern, producing the GroupFilter for the
        // filter request made with code 4.
        GroupFilterEntity groupFilterEntity = response.getGroupFilterEntity();
        if (groupFilterEntity != null) {
            GroupFilter groupFilter = mapperGroupFilterEntity.map(groupFilterEntity);
            successCallback.onSuccess(groupFilter);
        } else
            errorCallback.onError(new Exception("Ocurrió un error."));
    }

    private void handleDbWorksCleared(
            GroupListWork groupListWork,
            SuccessCallback<GroupListWork> successCallback,
            ErrorCallback errorCallback,
            Boolean b
    ) {
        // The Boolean from deleteAllDBWorks is always true on completion and is ignored. Reaching
        // this method already means the delete succeeded.
        saveDBWorks(groupListWork, successCallback, errorCallback);
    }

    private void handleAllDownloadResponse(
            SuccessCallback<Archive> successCallback,
            ErrorCallback errorCallback,
            GetArchiveResponse response
    ) {
        // This uses the same null check and mapping as handleGuideResponse, and is reached through
        // dispatcher code 3.
        ArchiveEntity archiveEntity = response.getArchiveEntity();
        if (archiveEntity != null) {
            Archive archive = mapperArchiveEntity.map(archiveEntity);
            successCallback.onSuccess(archive);
        } else
            errorCallback.onError(new Exception("Ocurrió un error."));
    }

    private void handleCertificateResponse(
            SuccessCallback<Archive> successCallback,
            ErrorCallback errorCallback,
            GetArchiveResponse response
    ) {
        // This also uses the archive null check and mapping, and is reached through dispatcher
        // code 5.
        ArchiveEntity archiveEntity = response.getArchiveEntity();
        if (archiveEntity != null) {
            Archive archive = mapperArchiveEntity.map(archiveEntity);
            successCallback.onSuccess(archive);
        } else
            errorCallback.onError(new Exception("Ocurrió un error."));
    }
}
