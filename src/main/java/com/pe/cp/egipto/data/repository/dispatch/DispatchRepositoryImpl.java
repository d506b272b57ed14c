/*
 * Implements the dispatch repository by sending each query to one of two sources obtained from
 * SourceFactory and turning the raw responses into domain models. Each request method passes the
 * token through withBearer, then hands the source a callback object built with this repository
 * together with the caller's callbacks. The static handle methods forward responses to the private
 * on-handlers, which map entities with the injected mappers or report an error.
 * getDispatchRealTime also opens Firestore snapshot listeners and keeps their registrations in a
 * shared list. Those listeners keep delivering updates until stopListenerDispatchActiveFirebase
 * removes them.
 */
package com.pe.cp.egipto.data.repository.dispatch;

import app.callback.ResponseCallbackHandler;
import com.pe.cp.egipto.util.ErrorCodeChecker;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.pe.cp.egipto.data.entity.DataAnswerEntity;
import com.pe.cp.egipto.data.entity.DataDispatchEntity;
import com.pe.cp.egipto.data.entity.DataSingleAnswerEntity;
import com.pe.cp.egipto.data.entity.DispatchEntity;
import com.pe.cp.egipto.data.entity.GroupDispatchEntity;
import com.pe.cp.egipto.data.entity.WorkEntity;
import com.pe.cp.egipto.data.entity.dispatch.DataFilterEntity;
import com.pe.cp.egipto.data.entity.dispatch.NewGroupDispatchEntity;
import com.pe.cp.egipto.data.entity.dispatchActiveFirebaseEntity.DispatchFirebaseEntity;
import com.pe.cp.egipto.data.mapper.MapperDataAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDataDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperDataSingleAnswerEntity;
import com.pe.cp.egipto.data.mapper.MapperDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.MapperWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperNewGroupDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDispatchFirebaseEntity;
import com.pe.cp.egipto.data.net.response.GetDataAnswerResponse;
import com.pe.cp.egipto.data.net.response.GetDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetFilterDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetGroupDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataDispatchResponse;
import com.pe.cp.egipto.data.net.response.SendAnswerResponse;
import com.pe.cp.egipto.data.net.response.WorkHistoryResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IDispatchDataSource;
import com.pe.cp.egipto.data.request.RequestAnswerBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.DataAnswer;
import com.pe.cp.egipto.domain.model.DataDispatch;
import com.pe.cp.egipto.domain.model.DataSingleAnswer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.Work;
import com.pe.cp.egipto.domain.model.dispatch.DataFilter;
import com.pe.cp.egipto.domain.model.dispatch.NewDataDispatch;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.domain.repository.DispatchRepository;
import com.pe.cp.egipto.util.KLog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * One instance holds both sources, the mappers, the Firestore handle and every live listener
 * registration it has opened, so stopping listeners only affects registrations made through the
 * same instance.
 */
public class DispatchRepositoryImpl implements DispatchRepository {

    /**
     * Source resolved for Source.REMOTE_DISPATCH. It serves the list-dispatch, new-data-dispatch,
     * data-answer, works and sendAnswer requests.
     */
    private IDispatchDataSource.IRemoteDispatchSource remoteRepository;
    /**
     * Source resolved for Source.JSON and cast to the same remote interface. It serves the
     * group-dispatch, data-dispatch and filter requests.
     */
    private IDispatchDataSource.IRemoteDispatchSource jsonRepository;
    private MapperDispatchEntity mapperDispatchEntity;
    private MapperWorkEntity mapperWorkEntity;
    private MapperDispatchFirebaseEntity mapperDispatchFirebaseEntity;
    private MapperDataAnswerEntity mapperDataAnswerEntity;
    private MapperDataSingleAnswerEntity mapperDataSingleAnswerEntity;
    private MapperDataDispatchEntity mapperDataDispatchEntity;
    private MapperGroupDispatchEntity mapperGroupDispatchEntity;
    private MapperNewGroupDispatchEntity mapperNewGroupDispatchEntity;
    private MapperDataFilterEntity mapperDataFilterEntity;
    /**
     * Fetched once in the constructor and used only to build listeners for the orders_active
     * collection.
     */
    private FirebaseFirestore firebaseFirestore;
    /**
     * Created empty in the constructor. It collects the registrations from every
     * getDispatchRealTime call and is emptied only by stopListenerDispatchActiveFirebase.
     */
    private ArrayList<ListenerRegistration> listenerRegistrations;

    public DispatchRepositoryImpl(MapperDispatchEntity mapperDispatchEntity,
                                  MapperWorkEntity mapperWorkEntity,
                                  MapperDispatchFirebaseEntity mapperDispatchFirebaseEntity,
                                  MapperDataAnswerEntity mapperDataAnswerEntity,
                                  MapperDataSingleAnswerEntity mapperDataSingleAnswerEntity,
                                  MapperDataDispatchEntity mapperDataDispatchEntity,
                                  MapperGroupDispatchEntity mapperGroupDispatchEntity,
                                  MapperNewGroupDispatchEntity mapperNewGroupDispatchEntity,
                                  MapperDataFilterEntity mapperDataFilterEntity) {
        // Both sources are resolved here rather than injected. If the factory returns an object
        // that does not implement IRemoteDispatchSource, the constructor fails with a
        // ClassCastException.
        remoteRepository = (IDispatchDataSource.IRemoteDispatchSource) SourceFactory.getRepository(Source.REMOTE_DISPATCH);
        jsonRepository = (IDispatchDataSource.IRemoteDispatchSource) SourceFactory.getRepository(Source.JSON);
        this.mapperDispatchEntity = mapperDispatchEntity;
        this.mapperWorkEntity = mapperWorkEntity;
        this.mapperDispatchFirebaseEntity = mapperDispatchFirebaseEntity;
        this.mapperDataAnswerEntity = mapperDataAnswerEntity;
        this.mapperDataSingleAnswerEntity = mapperDataSingleAnswerEntity;
        this.mapperDataDispatchEntity = mapperDataDispatchEntity;
        this.mapperGroupDispatchEntity = mapperGroupDispatchEntity;
        this.mapperNewGroupDispatchEntity = mapperNewGroupDispatchEntity;
        this.mapperDataFilterEntity = mapperDataFilterEntity;
        // FirebaseFirestore.getInstance() uses the default Firebase app, so that app must already
        // be initialized when this repository is constructed.
        this.firebaseFirestore = FirebaseFirestore.getInstance();
        this.listenerRegistrations = new ArrayList<>();
    }

    // Entry points through which the response callback classes hand results back to this repository.
    public static void handleSendAnswer(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                        CallbackService.ErrorCallback errorCallback, SendAnswerResponse response) {
        impl.onSendAnswer(successCallback, errorCallback, response);
    }

    public static void handleListDispatch(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                          CallbackService.ErrorCallback errorCallback, GetDispatchResponse response) {
        impl.onListDispatch(successCallback, errorCallback, response);
    }

    public static void handleDataDispatch(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                          CallbackService.ErrorCallback errorCallback, GetDataDispatchResponse response) {
        impl.onDataDispatch(successCallback, errorCallback, response);
    }

    public static void handleDataAnswer(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                        CallbackService.ErrorCallback errorCallback, GetDataAnswerResponse response) {
        impl.onDataAnswer(successCallback, errorCallback, response);
    }

    /**
     * Unlike the other entry points, this one takes no error callback, because onNewDataDispatch
     * has no failure path to report through.
     */
    public static void handleNewDataDispatch(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                             GetNewDataDispatchResponse response) {
        impl.onNewDataDispatch(successCallback, response);
    }

    public static void handleListWorks(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                       CallbackService.ErrorCallback errorCallback, WorkHistoryResponse response) {
        impl.onListWorks(successCallback, errorCallback, response);
    }

    public static void handleListGroupDispatch(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                               CallbackService.ErrorCallback errorCallback, GetGroupDispatchResponse response) {
        impl.onListGroupDispatch(successCallback, errorCallback, response);
    }

    public static void handleFilterDispatch(DispatchRepositoryImpl impl, CallbackService.SuccessCallback successCallback,
                                            CallbackService.ErrorCallback errorCallback, GetFilterDispatchResponse response) {
        impl.onFilterDispatch(successCallback, errorCallback, response);
    }

    @Override
    public void getListDispatch(String route,
                                String registrationDate,
                                String dispatchType,
                                String work,
                                String unit,
                                String token,
                                CallbackService.SuccessCallback<ArrayList<Dispatch>> successCallback,
                                CallbackService.ErrorCallback errorCallback) {
        // Each request gives DispatchSuccessCallback its own number, 2 for this one. The same
        // success and error callbacks go to both the wrapper and the source, so the caller can
        // hear either outcome.
        remoteRepository.dispatchToApi(
                route,
                registrationDate,
                dispatchType,
                work,
                unit,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new DispatchSuccessCallback(this, successCallback, errorCallback, 2),
                errorCallback);
    }

    @Override
    public void getListGroupDispatch(String route,
                                     String registrationDate,
                                     String dispatchType,
                                     String work,
                                     String unit,
                                     String token,
                                     CallbackService.SuccessCallback<ArrayList<GroupDispatch>> successCallback,
                                     CallbackService.ErrorCallback errorCallback) {
        // The parameters match getListDispatch, but this request goes to jsonRepository rather
        // than remoteRepository, and it passes number 3 to the wrapper.
        jsonRepository.getListGroupDispatchToApi(
                route,
                registrationDate,
                dispatchType,
                work,
                unit,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new DispatchSuccessCallback(this, successCallback, errorCallback, 3),
                errorCallback);
    }

    @Override
    public void getNewDataDispatch(String companyRuc,
                                   String plantCode,
                                   String dispatchType,
                                   String documentErp,
                                   String documentSele,
                                   String documentAuto,
                                   String documentCode,
                                   String token,
                                   CallbackService.SuccessCallback<NewDataDispatch> successCallback,
                                   CallbackService.ErrorCallback errorCallback) {
        // Uses ResponseCallbackHandler with 10 instead of DispatchSuccessCallback, and gives it
        // only the success callback. errorCallback is still handed to the source itself, alongside
        // the wrapper.
        remoteRepository.dataNewDispatchToApi(
                companyRuc,
                plantCode,
                dispatchType,
                documentErp,
                documentSele,
                documentAuto,
                documentCode,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new ResponseCallbackHandler(10, this, successCallback),
                errorCallback);
    }

    @Override
    public void getNewListGroupDispatch(String companyRuc,
                                        String plantCode,
                                        String dispatchType,
                                        String documentErp,
                                        String documentSele,
                                        String documentAuto,
                                        String documentCode,
                                        CallbackService.SuccessCallback<ArrayList<NewGroupDispatch>> successCallback,
                                        CallbackService.ErrorCallback errorCallback) {

    }

    @Override
    public void getDataDispatch(String dispatchId,
                                String token,
                                CallbackService.SuccessCallback<DataDispatch> successCallback,
                                CallbackService.ErrorCallback errorCallback) {
        // Goes to jsonRepository, with number 4. The dispatchId is forwarded unchanged.
        jsonRepository.dataDispatchToApi(
                dispatchId,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new DispatchSuccessCallback(this, successCallback, errorCallback, 4),
                errorCallback);
    }

    @Override
    public void getDataAnswer(String token,
                              CallbackService.SuccessCallback<DataAnswer> successCallback,
                              CallbackService.ErrorCallback errorCallback) {
        // Only the token is sent. With number 5, the response is handled by onDataAnswer, which
        // keeps just the first answer.
        remoteRepository.getDataAnswerToApi(
                ErrorCodeChecker.withBearer("Bearer ", token),
                new DispatchSuccessCallback(this, successCallback, errorCallback, 5),
                errorCallback);
    }

    @Override
    public void getListWorks(String phone, String wordSuggest, String token,
                             CallbackService.SuccessCallback<ArrayList<Work>> successCallback,
                             CallbackService.ErrorCallback errorCallback) {
        // The phone and the suggestion text are forwarded as they are; number 6 pairs with the
        // works handler.
        remoteRepository.wordSuggestHistoryToApi(
                phone,
                wordSuggest,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new DispatchSuccessCallback(this, successCallback, errorCallback, 6),
                errorCallback);
    }

    @Override
    public void getDispatchRealTime(String userId,
                                    ArrayList<Dispatch> dispatches,
                                    CallbackService.SuccessCallback<Dispatch> successCallback,
                                    CallbackService.ErrorCallback errorCallback) {
        // A null list registers nothing and returns without any callback. Dispatches with a null
        // id are skipped, and every other dispatch gets its own listener on the orders_active
        // document named by its id.
        if (dispatches != null) {
            for (Dispatch dispatch : dispatches) {
                if (dispatch.getDispatchId() != null) {
                    DocumentReference documentReference = firebaseFirestore
                            .collection("orders_active")
                            .document(dispatch.getDispatchId());

                    // Firestore calls onEvent for the initial snapshot and again on every later
                    // change. The same successCallback and errorCallback can therefore fire many
                    // times for each dispatch, and from several dispatches.
                    ListenerRegistration listener = documentReference.addSnapshotListener(new EventListener<DocumentSnapshot>() {
                        @Override
                        public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                            // When Firestore reports a failure, the message is prefixed with the
                            // FIRE-DISPATCH-ERROR tag and sent to errorCallback. The method then
                            // returns, so no snapshot handling runs for that event.
                            if (e != null) {
                                e.printStackTrace();
                                errorCallback.onError(new Exception(("Firebase, FIRE-DISPATCH-ERROR: " + e.getMessage())));
                                return;
                            }

                            if (documentSnapshot != null && documentSnapshot.exists()) {
                                // toObject fills the entity from the document's fields. The id and
                                // user id are then set from the document id and the userId
                                // argument, not taken from fields.
                                DispatchFirebaseEntity dispatchFirebaseEntity = documentSnapshot.toObject(DispatchFirebaseEntity.class);
                                dispatchFirebaseEntity.setDispatchId(documentSnapshot.getId());
                                // userId must be a decimal integer string. For example, "42"
                                // becomes 42, while "abc" throws NumberFormatException inside the
                                // listener.
                                dispatchFirebaseEntity.setUserId(Integer.parseInt(userId));
                                Dispatch dispatch = mapperDispatchFirebaseEntity.map(dispatchFirebaseEntity);

                                // Only complete updates reach the caller. If any one of these
                                // eight mapped values is null, for example a missing volume unit,
                                // the snapshot is dropped and neither callback is called.
                                if (dispatch.getDispatchId() != null && dispatch.getVolume() != null && dispatch.getDispatchedVolume() != null && dispatch.getVolumeUnit() != null && dispatch.getState() != null && dispatch.getStateCode() != null && dispatch.getHourDispatch() != null && dispatch.getDateDispatchWithoutYear() != null) {
                                    successCallback.onSuccess(dispatch);
                                }
                            } else {
                                // A null snapshot or a missing document, such as one removed from
                                // orders_active, is logged and passed to AppHelpers.sendError with
                                // errorCallback instead of producing a Dispatch.
                                KLog.i("FireStore-error", "Current data: null");
                                com.google.android.gms.cloudmessaging.AppHelpers.sendError("Firebase, FIRE-DISPATCH-ERROR: Current data: null", errorCallback);
                            }

                        }
                    });

                    // The registration is stored so the stop method can detach it. Repeated
                    // getDispatchRealTime calls for the same ids add further listeners, and each
                    // of them delivers its own events.
                    listenerRegistrations.add(listener);
                }
            }
        }
    }

    @Override
    public void stopListenerDispatchActiveFirebase() {
        String message;
        if (listenerRegistrations != null) {
            for (ListenerRegistration listener : listenerRegistrations) {
                // The list is cleared after removal, so a later stop call removes only
                // registrations added since.
                listener.remove();
            }
            listenerRegistrations.clear();
            message = "Success of closure";
        } else {
            message = "Error of closure";
        }

        KLog.i("RT-STOP-DISPATCH", message);
    }

    @Override
    public void getFilterDispatch(String dispatchType,
                                  String plantCode,
                                  String token, CallbackService.SuccessCallback<DataFilter> successCallback, CallbackService.ErrorCallback errorCallback) {
        jsonRepository.getFilterDispatchToApi(
                dispatchType,
                plantCode,
                ErrorCodeChecker.withBearer("Bearer ", token),
                new DispatchSuccessCallback(this, successCallback, errorCallback, 0),
                errorCallback);
    }

    @Override
    public void sendAnswer(String token,
                           Integer option,
                           String idOrder,
                           String ruc,
                           String questionCode,
                           String optionText,
                           String descriptionId,
                           String comment,
                           Boolean RegisteredReview,
                           CallbackService.SuccessCallback<DataSingleAnswer> successCallback,
                           CallbackService.ErrorCallback errorCallback) {
        // The caller's arguments are mapped onto differently named body fields: option becomes
        // qualification, questionCode becomes idQuestion, optionText becomes idResponse,
        // descriptionId becomes workCode and RegisteredReview becomes send.
        RequestAnswerBody requestAnswerBody = new RequestAnswerBody();
        requestAnswerBody.setQualification(option);
        requestAnswerBody.setIdOrder(idOrder);
        requestAnswerBody.setRuc(ruc);
        requestAnswerBody.setIdQuestion(questionCode);
        requestAnswerBody.setIdResponse(optionText);
        requestAnswerBody.setWorkCode(descriptionId);
        requestAnswerBody.setComment(comment);
        requestAnswerBody.setSend(RegisteredReview);
        // The platform is always sent as "mobile", whatever the caller passes.
        requestAnswerBody.setPlatform("mobile");

        // Goes to remoteRepository with number 1; the response's single answer is handled by
        // onSendAnswer.
        remoteRepository.sendAnswerResponseToApi(
                ErrorCodeChecker.withBearer("Bearer ", token),
                requestAnswerBody,
                new DispatchSuccessCallback(this, successCallback, errorCallback, 1),
                errorCallback);
    }


    /**
     * There are three outcomes. A null list reports the generic error. An empty list reports the
     * server's own message, so a response with no items and the message "x" yields Exception("x").
     * A non-empty list is mapped and passed to successCallback.
     */
    private void onListDispatch(CallbackService.SuccessCallback successCallback,
                                CallbackService.ErrorCallback errorCallback,
                                GetDispatchResponse response) {
        List<DispatchEntity> listDispatchEntity = response.getDispatchEntityList();
        if (listDispatchEntity != null) {
            if (!listDispatchEntity.isEmpty()) {
                successCallback.onSuccess(mapperDispatchEntity.mapArrayListTracking(listDispatchEntity));
            } else {
                errorCallback.onError(new Exception(response.getMessage()));
            }
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * Only a null list is an error here. An empty list is mapped and passed to successCallback as
     * an empty result, unlike onListDispatch.
     */
    private void onListWorks(CallbackService.SuccessCallback successCallback,
                             CallbackService.ErrorCallback errorCallback,
                             WorkHistoryResponse response) {
        List<WorkEntity> workEntities = response.getWorkEntities();
        if (workEntities != null) {
            successCallback.onSuccess(mapperWorkEntity.mapArrayListTracking(workEntities));
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * Follows the same three-way rule as onListDispatch: a null list gives the generic error, an
     * empty list gives the server message, and a non-empty list is mapped.
     */
    private void onListGroupDispatch(CallbackService.SuccessCallback successCallback,
                                     CallbackService.ErrorCallback errorCallback,
                                     GetGroupDispatchResponse response) {
        ArrayList<GroupDispatchEntity> listGroupDispatchEntity = response.getGroupDispatchEntityArrayList();
        if (listGroupDispatchEntity != null) {
            if (!listGroupDispatchEntity.isEmpty()) {
                successCallback.onSuccess(mapperGroupDispatchEntity.mapArrayList(listGroupDispatchEntity));
            } else {
                errorCallback.onError(new Exception(response.getMessage()));
            }
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * There is no null check and no error path. If the response list is null, the for-each throws
     * NullPointerException; otherwise each entity becomes one NewGroupDispatch, kept in response
     * order.
     */
    private void onNewDataDispatch(CallbackService.SuccessCallback successCallback, GetNewDataDispatchResponse response) {
        ArrayList<NewGroupDispatch> groupDispatchList = new ArrayList<>();
        List<NewGroupDispatchEntity> dataDispatchEntity = response.getDataDispatchEntity();

        for (NewGroupDispatchEntity entity : dataDispatchEntity) {
            NewGroupDispatch groupDispatch = mapperNewGroupDispatchEntity.map(entity);
            groupDispatchList.add(groupDispatch);
        }

        // A fresh NewDataDispatch is built, and the group list is the only field set on it here.
        NewDataDispatch newDataDispatch = new NewDataDispatch();
        newDataDispatch.setGroupDispatchArrayList(groupDispatchList);
        successCallback.onSuccess(newDataDispatch);
    }

    private void onDataDispatch(CallbackService.SuccessCallback successCallback,
                                CallbackService.ErrorCallback errorCallback,
                                GetDataDispatchResponse response) {
        // A null entity reports the generic error; otherwise the single entity is mapped and
        // delivered.
        DataDispatchEntity dataDispatchEntity = response.getDataDispatchEntity();
        if (dataDispatchEntity != null) {
            successCallback.onSuccess(mapperDataDispatchEntity.map(dataDispatchEntity));
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    private void onDataAnswer(CallbackService.SuccessCallback successCallback,
                              CallbackService.ErrorCallback errorCallback,
                              GetDataAnswerResponse response) {
        // Only element 0 is mapped. With three answers, the last two are ignored, and both a null
        // list and an empty list report the generic error.
        List<DataAnswerEntity> listDataAnswerEntity = response.getDataAnswerListEntity();
        if (listDataAnswerEntity != null && !listDataAnswerEntity.isEmpty()) {
            successCallback.onSuccess(mapperDataAnswerEntity.map(listDataAnswerEntity.get(0)));
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    private void onSendAnswer(CallbackService.SuccessCallback successCallback,
                              CallbackService.ErrorCallback errorCallback,
                              SendAnswerResponse response) {
        DataSingleAnswerEntity dataSingleAnswerEntity = response.getDataSingleAnswerEntity();
        if (dataSingleAnswerEntity != null) {
            // The server message is copied onto the entity before mapping, so the message reaches
            // the mapper with the answer data; this changes the response's own entity.
            dataSingleAnswerEntity.setMessage(response.getMessage());
            successCallback.onSuccess(mapperDataSingleAnswerEntity.map(dataSingleAnswerEntity));
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    private void onFilterDispatch(CallbackService.SuccessCallback successCallback,
                                  CallbackService.ErrorCallback errorCallback,
                                  GetFilterDispatchResponse response) {
        // A null filter entity reports the generic error; otherwise the mapped DataFilter goes to
        // successCallback.
        DataFilterEntity dataFilterEntity = response.getDataFilterEntity();
        if (dataFilterEntity != null) {
            successCallback.onSuccess(mapperDataFilterEntity.map(dataFilterEntity));
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }
}
