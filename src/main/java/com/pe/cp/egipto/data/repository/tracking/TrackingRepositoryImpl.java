/*
 * Fetches order tracking from a remote API and listens to Firestore for live order and mixer GPS
 * updates, turning both into domain models for the caller's callbacks. The three API methods send
 * the same request with different operation codes. TrackingSuccessCallback uses that code to route
 * the response through the static on...Response methods to a private handler, which maps the
 * entity, filters and groups trackings, and calls either the success or the error callback. The
 * live methods attach snapshot listeners whose registrations collect in two lists until the
 * matching stop method removes them. Event filtering keeps at most one event per code, in the
 * order D1, D2, F1, G1.
 */
package com.pe.cp.egipto.data.repository.tracking;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.MixerGPSFirebaseEntity;
import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.OrderDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperDetailFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperOrderTrackingEntity;
import com.pe.cp.egipto.data.net.response.TrackingResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.ITrackingDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback;
import com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback;
import com.pe.cp.egipto.domain.model.DataTracking;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.OrderDetail;
import com.pe.cp.egipto.domain.model.tracking.OrderTracking;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.domain.repository.TrackingRepository;
import com.pe.cp.egipto.util.KLog;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class TrackingRepositoryImpl implements TrackingRepository {
    private MapperOrderTrackingEntity mapperOrderTrackingEntity;
    private MapperMixerFirebaseEntity mapperMixerFirebaseEntity;
    private MapperDetailFirebaseEntity mapperDetailFirebaseEntity;
    /**
     * Remote source used by all three API methods, obtained from SourceFactory once per instance
     * and cast to the tracking source interface.
     */
    private ITrackingDataSource.IRemoteTrackingSource remoteRepository = (ITrackingDataSource.IRemoteTrackingSource) SourceFactory.getRepository(Source.REMOTE_TRACKING);
    private ITrackingDataSource.IRemoteTrackingSource jsonRepository = (ITrackingDataSource.IRemoteTrackingSource) SourceFactory.getRepository(Source.JSON);

    private ListenerRegistration registrationTracking;
    private ListenerRegistration registrationGPSMixer;
    private FirebaseFirestore firebaseFirestore;
    /**
     * Holds one registration per startRealTimeListTracking call; stopListenerListTrackingFirebase
     * calls remove on every registration held here.
     */
    private ArrayList<ListenerRegistration> listenerTrackingRegistrations;
    /**
     * Holds one registration per startRealTimeListMixerGPS call; stopListenerMixerGPSFirebase
     * calls remove on every registration held here.
     */
    private ArrayList<ListenerRegistration> listenerGPSMixerRegistrations;

    public TrackingRepositoryImpl(MapperOrderTrackingEntity mapperOrderTrackingEntity, MapperDetailFirebaseEntity mapperDetailFirebaseEntity,
                                  MapperMixerFirebaseEntity mapperMixerFirebaseEntity) {
        this.mapperOrderTrackingEntity = mapperOrderTrackingEntity;
        this.mapperDetailFirebaseEntity = mapperDetailFirebaseEntity;
        this.mapperMixerFirebaseEntity = mapperMixerFirebaseEntity;
        // Both live methods build their document and query references from this Firestore
        // instance.
        this.firebaseFirestore = FirebaseFirestore.getInstance();
        this.listenerTrackingRegistrations = new ArrayList<>();
        this.listenerGPSMixerRegistrations = new ArrayList<>();
    }

    // Tracking
    @Override
    public void getTracking(String userId, String token, SuccessCallback<Dispatch> successCallback, ErrorCallback errorCallback) {
        // Hace llamado a la API
        remoteRepository.getTrackingDetailToApi(userId, "Bearer " + token,
                new TrackingSuccessCallback(this, successCallback, errorCallback, 2),
                errorCallback);
    }

    /**
     * Sends the same request as getTracking, but operation code 1 routes the TrackingResponse to
     * handleTrackingActiveResponse, which produces a DataTracking.
     */
    @Override
    public void getTrackingActiveDetail(String userId, String authorizationToken, SuccessCallback<DataTracking> successCallback, ErrorCallback errorCallback) {
        // Hace llamado a la API
        remoteRepository.getTrackingDetailToApi(userId, "Bearer " + authorizationToken,
                new TrackingSuccessCallback(this, successCallback, errorCallback, 1),
                errorCallback);
    }

    /**
     * Operation code 0 routes the same API response to handleTrackingHistoryResponse, which
     * produces an OrderTracking with pump trackings removed.
     */
    @Override
    public void getTrackingHistoryDetail(String userId, String authorizationToken, SuccessCallback<OrderTracking> successCallback, ErrorCallback errorCallback) {
        // Hace llamado a la API
        remoteRepository.getTrackingDetailToApi(userId, "Bearer " + authorizationToken,
                new TrackingSuccessCallback(this, successCallback, errorCallback, 0),
                errorCallback);
    }


    // Live Tracking
    @Override
    public void startRealTimeListMixerGPS(final String orderCode, final SuccessCallback<ArrayList<MixerGps>> successCallback, final ErrorCallback errorCallback) {
        KLog.i("RT-START-MIXER-GPS","START");
        // Targets the transport_documents subcollection under orders_tracking/{orderCode} and
        // keeps only documents whose dispatching_status is true. Firestore delivers the current
        // result set first and then a new one on every change.
        Query queryGPS = firebaseFirestore.collection("orders_tracking")
                .document(orderCode)
                .collection("transport_documents")
                .whereEqualTo("dispatching_status", true);

        // Each call adds a new listener and keeps its registration, so calling this twice for one
        // order leaves two listeners, each delivering lists.
        listenerGPSMixerRegistrations.add(queryGPS
            .addSnapshotListener(new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot snapshots,
                                    @Nullable FirebaseFirestoreException e) {
                    // On a listen error the error callback gets a wrapped exception carrying the
                    // Firestore message, and no list is delivered for that event.
                    if (e != null) {
                        e.printStackTrace();
                        errorCallback.onError(new Exception("Firebase, FIRE-GPS-ERROR, listen failed: " + e.getMessage()));
                        return;
                    }
                    // The list is rebuilt from the whole snapshot on every event, so the success
                    // callback receives the full current set each time, and an empty list when
                    // nothing passes.
                    ArrayList<MixerGps> mixerGpsList = new ArrayList<>();
                    MixerGps mixerGps;
                    if (snapshots != null) {
                        for (QueryDocumentSnapshot doc : snapshots) {
                            MixerGPSFirebaseEntity entity = doc.toObject(MixerGPSFirebaseEntity.class);
                            if (entity != null) {
                                // The trimmed Firestore document id is set as the transport code
                                // before mapping, so the mapped MixerGps carries it.
                                entity.setTransportCode((doc.getId() != null ? doc.getId().trim() : doc.getId()));
                                mixerGps = mapperMixerFirebaseEntity.map(entity);
                                // A mixer is kept only if transport code, GPS location, mixer
                                // number and plaque are non-empty and direction is non-null. The
                                // location must also contain a comma and be longer than two
                                // characters: "-12.05,-77.04" passes, while "," and "1," fail.
                                if (mixerGps.getTransportCode() != null
                                        && mixerGps.getGpsLocation() != null
                                        && mixerGps.getNumMixer() != null
                                        && mixerGps.getPlaque() != null
                                        && mixerGps.getDirection() != null
                                        && !mixerGps.getTransportCode().isEmpty()
                                        && !mixerGps.getGpsLocation().isEmpty()
                                        && !mixerGps.getNumMixer().isEmpty()
                                        && !mixerGps.getPlaque().isEmpty()
                                        && mixerGps.getGpsLocation().contains(",")
                                            && mixerGps.getGpsLocation().length() > 2) {
                                    mixerGpsList.add(mixerGps);
                                }
                            }
                        }
                    }
                    successCallback.onSuccess(mixerGpsList);
                }
            }));
    }

    @Override
    public void startRealTimeListTracking(final String orderCode, final String userId, final SuccessCallback<OrderDetail> successCallback, final ErrorCallback errorCallback) {
        KLog.i("RT-START-TRACKING","START");
        // Listens to the single document orders_active/{orderCode}; every change reruns the whole
        // mapping and filtering below.
        final DocumentReference docRefTracking = firebaseFirestore.collection("orders_active").document(orderCode);
        listenerTrackingRegistrations.add(docRefTracking.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                // A listen error is passed to the error callback, and no OrderDetail is produced
                // for that event.
                if (e != null) {
                    e.printStackTrace();
                    errorCallback.onError(new Exception("Firebase, FIRE-TRACK-ERROR, listen failed: " + e.getMessage()));
                    return;
                }

                // A missing or non-existent document, a null entity or a null mapped detail is
                // only logged, and the success callback is not called for that event.
                if (snapshot != null && snapshot.exists()) {
                    OrderDetailFirebaseEntity orderActiveDetailFirebaseEntity = snapshot.toObject(OrderDetailFirebaseEntity.class);
                    if (orderActiveDetailFirebaseEntity != null) {
                        // userId must be a decimal integer string, because Integer.parseInt throws
                        // NumberFormatException otherwise. The parsed id is set on the entity
                        // before mapping.
                        orderActiveDetailFirebaseEntity.setUserId(Integer.parseInt(userId));
                        OrderDetail orderActiveDetail = mapperDetailFirebaseEntity.map(orderActiveDetailFirebaseEntity);
                        if (orderActiveDetail != null) {
                            // Trackings with a null transport code are dropped. Those whose code
                            // contains "bomba" are kept with their events untouched, and the rest
                            // have their events reduced below.
                            ArrayList<Tracking> trackings = orderActiveDetail.getTrackings();
                            ArrayList<Tracking> trackingsR = new ArrayList<>();
                            if (orderActiveDetail.getTrackings() != null) {
                                for (Tracking tracking: trackings) {
                                    if (tracking.getTransportCode() != null) {
                                        if (!tracking.getTransportCode().contains("bomba")) {
                                            // Filtrado de mixerEvents repetidos
                                            ArrayList<MixerEvent> mixerEvents = new ArrayList<>();
                                            // Keeps the first event found for each code, in D1,
                                            // D2, F1, G1 order whatever the input order. Events
                                            // [D2, D1, D1, G1] become [D1, D2, G1], and events
                                            // with a null or any other code are dropped.
                                            String[] eventsCodes = new String[]{"D1", "D2", "F1", "G1"};
                                            // Recorremos los tipos de eventos de la lista de eventos
                                            for (String eventCode : eventsCodes) {
                                                // A non-pump tracking without an event list is
                                                // treated as having no events.
                                                for (MixerEvent mixerEvent : (tracking.getMixerEvents() != null ? tracking.getMixerEvents() : new ArrayList<MixerEvent>())) {
                                                    if (mixerEvent.getCode() != null && mixerEvent.getCode().equals(eventCode)) {
                                                        mixerEvents.add(mixerEvent);
                                                        break;
                                                    }
                                                }
                                            }
                                            tracking.setMixerEvents(mixerEvents);
                                        }
                                        // Filtrado de trackings con transportcode null y mostrar todos los mixers
                                        trackingsR.add(tracking);
                                    }
                                }
                            }
                            // When the detail had no tracking list, an empty list is set here, so
                            // the success callback always sees a non-null tracking list.
                            orderActiveDetail.setTrackings(trackingsR);
                            successCallback.onSuccess(orderActiveDetail);
                        } else {
                            KLog.i("FIRE-TRACK-ERROR", "Current data: null");
                        }
                    } else {
                        KLog.i("FIRE-TRACK-ERROR", "Current data: null");
                    }
                } else {
                    KLog.i("FIRE-TRACK-ERROR", "Current data: null");
                }
            }
        }));
    }

    @Override
    public void stopListenerListTrackingFirebase() {
        // Calls remove on every listener registered through startRealTimeListTracking on this
        // instance, then logs the outcome.
        String message = "Success of closure list tracking";
        if (this.listenerTrackingRegistrations != null) {
            for (ListenerRegistration listenerRegistration : this.listenerTrackingRegistrations) {
                listenerRegistration.remove();
            }
        } else {
            message = "Error of closure list tracking";
        }
        KLog.i("RT-STOP-TRACKING", message);
    }

    @Override
    public void stopListenerMixerGPSFirebase() {
        // Calls remove on every listener registered through startRealTimeListMixerGPS on this
        // instance, then logs the outcome.
        String message = "Success of closure Mixer GPS";
        if (this.listenerGPSMixerRegistrations != null) {
            for (ListenerRegistration listenerRegistration : this.listenerGPSMixerRegistrations) {
                listenerRegistration.remove();
            }
        } else {
            message = "Error of closure Mixer GPS";
        }
        KLog.i("RT-STOP-MIXER-GPS", message);
    }


    //region # HANDLE RESPONSE
    public static void onTrackingResponse(TrackingRepositoryImpl repository, SuccessCallback successCallback,
                                          ErrorCallback errorCallback, TrackingResponse response) {
        // Static entry point for TrackingSuccessCallback's default operation; it only forwards to
        // the private general handler.
        repository.handleTrackingResponse(successCallback, errorCallback, response);
    }

    public static void onTrackingHistoryResponse(TrackingRepositoryImpl repository, SuccessCallback successCallback,
                                                 ErrorCallback errorCallback, TrackingResponse response) {
        // Static entry point for operation 0; it forwards to the history handler.
        repository.handleTrackingHistoryResponse(successCallback, errorCallback, response);
    }

    public static void onTrackingActiveResponse(TrackingRepositoryImpl repository, SuccessCallback successCallback,
                                                ErrorCallback errorCallback, TrackingResponse response) {
        // Static entry point for operation 1; it forwards to the active-dispatch handler.
        repository.handleTrackingActiveResponse(successCallback, errorCallback, response);
    }

    // Manejador de respuesta en general
    private void handleTrackingResponse(SuccessCallback successCallback, ErrorCallback errorCallback, TrackingResponse response) {
        // A response without an order tracking entity, or one whose mapped order detail is null,
        // sends the generic error message instead of a Dispatch.
        if (response.getOrderTrackingEntity() != null) {
            OrderDetail orderDetail = mapperOrderTrackingEntity.map(response.getOrderTrackingEntity()).getOrderDetail();
            if(orderDetail != null) {
                // Builds a Dispatch by copying summary fields one by one from the order detail;
                // trackings and factory data are not copied into it.
                Dispatch dispatch = new Dispatch();
                dispatch.setDispatchId(orderDetail.getDispatchId());
                dispatch.setDispatchCode(orderDetail.getDispatchCode());
                dispatch.setWorkCode(orderDetail.getWorkCode());
                dispatch.setWorkName(orderDetail.getWorkName());
                dispatch.setMaterialCode(orderDetail.getMaterialCode());
                dispatch.setMaterialName(orderDetail.getMaterialName());
                dispatch.setDateDispatchWithoutYear(orderDetail.getDateDispatchWithoutYear());
                dispatch.setDateDispatchOnlyYear(orderDetail.getDateDispatchOnlyYear());
                dispatch.setHourDispatch(orderDetail.getDispatchHour());
                dispatch.setFrequency(orderDetail.getFrequency());
                dispatch.setFrequencyUnit(orderDetail.getFrequencyUnit());
                dispatch.setModalityCode(orderDetail.getModalityCode());
                dispatch.setModalityName(orderDetail.getModalityName());
                dispatch.setStructureCode(orderDetail.getStructureCode());
                dispatch.setStructureName(orderDetail.getStructureName());
                dispatch.setStateCode(orderDetail.getStateCode());
                dispatch.setState(orderDetail.getState());
                dispatch.setVolume(orderDetail.getVolume());
                dispatch.setDispatchedVolume(orderDetail.getDispatchedVolume());
                dispatch.setVolumeUnit(orderDetail.getVolumeUnit());
                dispatch.setFullDateDispatch(orderDetail.getFullDateDispatch());
                dispatch.setSurvey(orderDetail.getSurvey());
                successCallback.onSuccess(dispatch);
            } else {
                com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
            }
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    // Manejador de respuesta de despacho actual
    private void handleTrackingActiveResponse(SuccessCallback<DataTracking> successCallback, ErrorCallback errorCallback, TrackingResponse response) {
        // A response without an order tracking entity sends the generic error message. A mapped
        // result without detail or trackings sends the retry message instead.
        if (response.getOrderTrackingEntity() != null) {
            OrderTracking orderTracking = mapperOrderTrackingEntity.map(response.getOrderTrackingEntity());
            // Without a mapped order detail and tracking list, the retry message is sent.
            if (orderTracking.getOrderDetail() == null || orderTracking.getOrderDetail().getTrackings() == null) {
                com.google.android.gms.cloudmessaging.AppHelpers.sendError("Por favor vuelve a intentarlo unos minutos. Estamos trabajando para brindarte una mejor experiencia.",
                        errorCallback);
                return;
            }
            ArrayList<Tracking> trackings = orderTracking.getOrderDetail().getTrackings();
            ArrayList<Tracking> trackingsD1 = new ArrayList<>();
            ArrayList<Tracking> trackingsD2 = new ArrayList<>();
            ArrayList<Tracking> trackingsF1 = new ArrayList<>();
            ArrayList<Tracking> trackingsG1 = new ArrayList<>();
            ArrayList<Tracking> trackingsB = new ArrayList<>();

            // Each tracking is first reduced to its first event per code and then placed in one of
            // five lists, according to how many events remain.
            for (Tracking tracking : trackings) {
                //region # TRACKING: FILTRAR POR EVENTOS
                ArrayList<MixerEvent> mixerEvents = new ArrayList<>();
                String[] eventsCodes = new String[] {"D1", "D2", "F1", "G1"};
                // Recorremos los tipos de eventos de la lista de eventos
                if (tracking.getMixerEvents() != null) {
                    for (String eventCode : eventsCodes) {
                        for (MixerEvent mixerEvent : tracking.getMixerEvents()) {
                            // Matching uses equals on each event's code, so every event in the
                            // list needs a non-null code.
                            if (mixerEvent.getCode().equals(eventCode)) {
                                mixerEvents.add(mixerEvent);
                                break;
                            }
                        }
                    }
                }
                // Asignar la selección de eventos por mixer
                tracking.setMixerEvents(mixerEvents);
                //endregion

                //region # TRACKING: SEPARAR EN 5 LISTAS DE MIXERS POR EL ÚLTIMO EVENTO
                switch (tracking.getMixerEvents().size()) {
                    // With a single event, its code names the list directly.
                    case 1:
                        switch (tracking.getMixerEvents().get(0).getCode()) {
                            case "D1":
                                trackingsD1.add(tracking);
                                break;
                            case "D2":
                                trackingsD2.add(tracking);
                                break;
                            case "F1":
                                trackingsF1.add(tracking);
                                break;
                            case "G1":
                                trackingsG1.add(tracking);
                                break;
                        }
                        break;
                    // The filtered list is ordered D1, D2, F1, G1, so the later event decides the
                    // list: [D1, G1] goes to G1, [D2, F1] goes to F1 and [D1, D2] goes to D2.
                    case 2:
                        if (tracking.getMixerEvents().get(0).getCode().equals("G1")
                                || tracking.getMixerEvents().get(1).getCode().equals("G1")) {
                            trackingsG1.add(tracking);
                        } else if (tracking.getMixerEvents().get(0).getCode().equals("F1")
                                || tracking.getMixerEvents().get(1).getCode().equals("F1")) {
                            trackingsF1.add(tracking);
                        } else {
                            trackingsD2.add(tracking);
                        }
                        break;
                    // If G1 is among the three events, the tracking goes to G1. Otherwise the
                    // three events are D1, D2 and F1, and it goes to F1.
                    case 3:
                        if (tracking.getMixerEvents().get(0).getCode().equals("G1")
                                || tracking.getMixerEvents().get(1).getCode().equals("G1")
                                || tracking.getMixerEvents().get(2).getCode().equals("G1")) {
                            trackingsG1.add(tracking);
                        } else {
                            trackingsF1.add(tracking);
                        }
                        break;
                    // Four events means all four codes are present, G1 included.
                    case 4:
                        trackingsG1.add(tracking);
                        break;
                    // With no matching events, a transport code containing "bomba" goes to the
                    // pump list B and any other code goes to D1. The transport code must be
                    // non-null here.
                    case 0:
                        if (tracking.getTransportCode().contains("bomba")) {
                            trackingsB.add(tracking);
                        } else {
                            // Mixer en planta
                            trackingsD1.add(tracking);
                        }
                        break;
                    // The filtered list holds at most four events, one per code. Any other size
                    // only records a Crashlytics exception, with the size as a custom key, and the
                    // tracking joins no list.
                    default:
                        //region [1] ERROR
                        com.google.android.gms.cloudmessaging.AppHelpers.crashlyticsWithLog("TrackingRepositoryImpl")
                                .setCustomKey("mixer_event_size", tracking.getMixerEvents().size());
                        FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid mixer size"));
                        //endregion END [1]
                        break;
                }
                //endregion
            }

            // Data is delivered only if the factory and order GPS locations each contain a comma
            // and are longer than two characters, and events-available is non-null. Otherwise the
            // retry message is sent, even though the trackings were already grouped.
            if (orderTracking.getFactory() != null
                    && orderTracking.getFactory().getFactoryGpsLocation() != null
                    && orderTracking.getOrderDetail() != null
                    && orderTracking.getOrderDetail().getGpsLocation() != null
                    && orderTracking.getOrderDetail().getEventsAvailable() != null
                    && orderTracking.getFactory().getFactoryGpsLocation().contains(",")
                    && orderTracking.getFactory().getFactoryGpsLocation().length() > 2
                    && orderTracking.getOrderDetail().getGpsLocation().contains(",")
                    && orderTracking.getOrderDetail().getGpsLocation().length() > 2) {
                // The combined list orders trackings as D1, D2, F1, G1, then pumps. G1 and pump
                // trackings reach DataTracking only through this list.
                ArrayList<Tracking> trackingsX = new ArrayList<>();
                trackingsX.addAll(trackingsD1);
                trackingsX.addAll(trackingsD2);
                trackingsX.addAll(trackingsF1);
                trackingsX.addAll(trackingsG1);
                trackingsX.addAll(trackingsB);

                // The server message from the response travels with the order and the grouped
                // lists to the success callback.
                DataTracking dataTracking = new DataTracking(orderTracking, trackingsD1, trackingsD2, trackingsF1, trackingsX, response.getMessage());
                successCallback.onSuccess(dataTracking);
            } else {
                com.google.android.gms.cloudmessaging.AppHelpers.sendError("Por favor vuelve a intentarlo unos minutos. Estamos trabajando para brindarte una mejor experiencia.",
                        errorCallback);
            }
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    // Manejador de respuesta de despacho histórico
    private void handleTrackingHistoryResponse(SuccessCallback<OrderTracking> successCallback, ErrorCallback errorCallback, TrackingResponse response) {
        // A missing entity here sends the retry message, whereas the general and active handlers
        // send the generic one.
        if (response.getOrderTrackingEntity() != null) {
            OrderTracking orderTracking = mapperOrderTrackingEntity.map(response.getOrderTrackingEntity());
            if (orderTracking.getOrderDetail() == null || orderTracking.getOrderDetail().getTrackings() == null) {
                com.google.android.gms.cloudmessaging.AppHelpers.sendError("Por favor vuelve a intentarlo unos minutos. Estamos trabajando para brindarte una mejor experiencia.",
                        errorCallback);
                return;
            }
            ArrayList<Tracking> trackings = orderTracking.getOrderDetail().getTrackings();
            ArrayList<Tracking> trackingsR = new ArrayList<>();
            // Trackings whose transport code contains "bomba" are left out of the history. Every
            // other tracking keeps its first event per code in D1, D2, F1, G1 order and needs
            // non-null transport code and event list.
            for (Tracking tracking : trackings) {
                //region # TRACKING: FILTRAR POR EVENTOS
                if(!tracking.getTransportCode().contains("bomba")) {
                    // Filtrado de mixerEvents repetidos
                    ArrayList<MixerEvent> mixerEvents = new ArrayList<>();
                    String[] eventsCodes = new String[]{"D1", "D2", "F1", "G1"};
                    // Recorremos los tipos de eventos de la lista de eventos
                    for (String eventCode : eventsCodes) {
                        for (MixerEvent mixerEvent : tracking.getMixerEvents()) {
                            if (mixerEvent.getCode().equals(eventCode)) {
                                // An event with a null or empty time is shown as "-- --". The
                                // value is written onto the event object itself before it is kept.
                                if (mixerEvent.getTime() == null || mixerEvent.getTime().isEmpty()) {
                                    mixerEvent.setTime("-- --");
                                }
                                mixerEvents.add(mixerEvent);
                                break;
                            }
                        }
                    }
                    // Asignar la selección de eventos por mixer
                    tracking.setMixerEvents(mixerEvents);
                    //endregion END TRACKING: FILTRAR POR EVENTOS
                    trackingsR.add(tracking);
                }

            }
            // The tracking list on the order detail is replaced, so the caller receives only the
            // filtered non-pump trackings.
            orderTracking.getOrderDetail().setTrackings(trackingsR);

            successCallback.onSuccess(orderTracking);
        } else {
            com.google.android.gms.cloudmessaging.AppHelpers.sendError("Por favor vuelve a intentarlo unos minutos. Estamos trabajando para brindarte una mejor experiencia.",
                    errorCallback);
        }
    }
    //endregion END HANDLE RESPONSE
}
