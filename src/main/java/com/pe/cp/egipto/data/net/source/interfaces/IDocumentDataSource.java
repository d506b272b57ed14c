/*
 * Declares two document contracts. The remote one reports through success and error callbacks. The
 * local one is built on RxJava 3 Single and Completable and handles works, document-by-work
 * records, document-by-date records and travel detail, with save and delete operations for each
 * group plus status-based deletes.
 */
package com.pe.cp.egipto.data.net.source.interfaces;

import com.pe.cp.egipto.data.net.response.GetArchiveResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentFilterResponse;
import com.pe.cp.egipto.data.net.response.GetDocumentResponse;
import com.pe.cp.egipto.data.net.response.GetGroupListWorkResponse;
import com.pe.cp.egipto.data.request.RequestAllDownload;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface IDocumentDataSource {

    interface IRemoteDocumentSource {
        /**
         * Unlike the other remote document methods, the request body comes first and the token
         * second.
         */
        void getAllDownload(RequestAllDownload body,
                            String token,
                            SuccessCallback<GetArchiveResponse> success,
                            ErrorCallback error);

        /**
         * page and pageSize are both strings here, while getDocumentByWork takes page as an int.
         */
        void getCertificate(String token,
                            String id,
                            String date,
                            String stateId,
                            String enrollmentId,
                            String page,
                            String pageSize,
                            SuccessCallback<GetArchiveResponse> success,
                            ErrorCallback error);

        /**
         * page is an int but pageSize a String. Both follow the id, date, state, product and
         * enrollment filters.
         */
        void getDocumentByWork(String token,
                               String id,
                               String date,
                               String stateId,
                               String productId,
                               String enrollmentId,
                               int page,
                               String pageSize,
                               SuccessCallback<GetDocumentResponse> success,
                               ErrorCallback error);

        void getDocumentFilters(String token,
                                String id,
                                SuccessCallback<GetDocumentFilterResponse> success,
                                ErrorCallback error);

        void getGroupListWorks(String token,
                               SuccessCallback<GetGroupListWorkResponse> success,
                               ErrorCallback error);

        void getGuide(String token,
                      String id,
                      SuccessCallback<GetArchiveResponse> success,
                      ErrorCallback error);

    }

    /**
     * Each Single yields one value or an error, and each Completable only completion or an error,
     * so callers chain these calls rather than reading plain return values.
     */
    interface ILocalDocumentSource {
        /**
         * forStore is a boxed Boolean and may be null, unlike the primitive boolean in
         * getDocumentByWork.
         */
        Single<List<WorkOption>> getListWorks(Boolean forStore);

        Completable saveListWorks(List<WorkOption> listWorks);

        Completable deleteAllWorks();

        Single<DocumentByWork> getDocumentByWork(String id,
                                                 boolean forStore);

        Completable saveDocumentByWork(DocumentByWork data);

        /**
         * The only update operation; every other write here takes a whole list or a DocumentByWork
         * object.
         */
        Completable updateDocumentByDate(DocumentByDate data);

        Completable saveListTravelDetail(List<DocumentByDate> listTravel);

        Completable saveListDocumentByDate(List<DocumentByDate> listDocument);

        Completable deleteAllDocumentByDate();

        Completable deleteAllDocumentByWork();

        Completable deleteAllTravelDetail();

        /**
         * The three ByStatus deletes each take a boolean status, while the deleteAll methods above
         * take no argument.
         */
        Completable deleteAllDBDocumentDateByStatus(boolean status);

        Completable deleteAllDBDocumentWorkByStatus(boolean status);

        Completable deleteAllDBTravelDetailByStatus(boolean status);
    }
}
