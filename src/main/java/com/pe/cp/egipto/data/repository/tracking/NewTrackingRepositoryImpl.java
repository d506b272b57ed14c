/*
 * Tracking repository with two jobs. The first is one-shot REST lookups, which get tracking data
 * and dispatch records through the remote tracking source with a bearer token and map the
 * responses to domain models. The second is live Firestore listeners, which watch dispatching
 * transport documents and push an updated list of MixerGps to the caller.
 * startRealTimeListMixerGPS registers one snapshot listener per order detail id. Every listener
 * from one start call writes into the same list, so each callback carries the combined mixers of
 * all watched orders. Registrations are stored so that stopListenerMixerGPSFirebase can later
 * detach them, and callers should pair each start with a stop.
 */
package com.pe.cp.egipto.data.repository.tracking;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.pe.cp.egipto.data.entity.trackingFirebaseEntity.NewMixerGPSFirebaseEntity;
import com.pe.cp.egipto.data.entity.trackingServiceEntity.DataTrackingEntity;
import com.pe.cp.egipto.data.mapper.mapperDispatch.MapperDataRecordDispatchEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingFirebase.MapperNewMixerFirebaseEntity;
import com.pe.cp.egipto.data.mapper.mapperTrackingService.MapperDataTrackingEntity;
import com.pe.cp.egipto.data.net.response.GetDataRecordDispatchResponse;
import com.pe.cp.egipto.data.net.response.GetNewDataTrackingResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.ITrackingDataSource;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.MixerGps;
import com.pe.cp.egipto.domain.model.dispatch.DataRecordDispatch;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.repository.NewTrackingRepository;
import com.pe.cp.egipto.util.KLog;

import java.util.ArrayList;

/**
 * Holds no per-call state for the remote requests. The Firestore listeners do keep state: their
 * registrations stay in these lists until the matching stop method removes them.
 */
public class NewTrackingRepositoryImpl implements NewTrackingRepository {

    private ITrackingDataSource.IRemoteTrackingSource remoteRepository;
    private ITrackingDataSource.IRemoteTrackingSource jsonRepository;

    private FirebaseFirestore firebaseFirestore;

    private MapperDataTrackingEntity mapperDataTrackingEntity;
    private MapperNewMixerFirebaseEntity mapperMixerFirebaseEntity;
    private MapperDataRecordDispatchEntity mapperDataRecordDispatchEntity;

    private ArrayList<ListenerRegistration> listenerTrackingRegistrations;
    private ArrayList<ListenerRegistration> listenerGPSMixerRegistrations;


    public NewTrackingRepositoryImpl(MapperDataTrackingEntity mapperDataTrackingEntity,
                                     MapperDataRecordDispatchEntity mapperDataRecordDispatchEntity,
                                     MapperNewMixerFirebaseEntity mapperMixerFirebaseEntity) {

        // Both sources come from SourceFactory as generic repositories and are cast to the
        // tracking interface. A factory entry of another type would fail here with a
        // ClassCastException.
        remoteRepository = (ITrackingDataSource.IRemoteTrackingSource) SourceFactory.getRepository(Source.REMOTE_TRACKING);
        jsonRepository = (ITrackingDataSource.IRemoteTrackingSource) SourceFactory.getRepository(Source.JSON);

        this.mapperDataTrackingEntity = mapperDataTrackingEntity;
        this.mapperMixerFirebaseEntity = mapperMixerFirebaseEntity;
        this.mapperDataRecordDispatchEntity = mapperDataRecordDispatchEntity;

        this.firebaseFirestore = FirebaseFirestore.getInstance();

        this.listenerTrackingRegistrations = new ArrayList<>();
        this.listenerGPSMixerRegistrations = new ArrayList<>();

    }

    /**
     * Services
     */
    @Override
    public void getDataTracking(String orderId, String documentId, String sessionToken, final CallbackService.SuccessCallback<DataTracking> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // The raw session token gets the bearer prefix, so "abc" is sent as "Bearer abc". The
        // response is routed through the static helper to this instance's handler, while transport
        // errors go straight to errorCallback.
        remoteRepository.getDataTracking(orderId, documentId, "Bearer " + sessionToken, response -> onDataTrackingResponse(this, successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void getDataRecordDispatch(String dispatchId, String token, CallbackService.SuccessCallback<DataRecordDispatch> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Same bearer-prefix and routing pattern as getDataTracking, but for a single dispatch
        // record.
        remoteRepository.getDataRecordDispatch(dispatchId, "Bearer " + token, response -> onDataRecordDispatchResponse(this, successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void startRealTimeListMixerGPS(final ArrayList<String> orderDetailRemoteIds,
                                          final CallbackService.SuccessCallback<ArrayList<MixerGps>> successCallback,
                                          final CallbackService.ErrorCallback errorCallback) {

        // Created once per call and captured by every listener in the loop below. Each order
        // detail's updates therefore merge into, and are removed from, this one list.
        final ArrayList<MixerGps> mixerGpsList = new ArrayList<>();

        for (String orderDetail : orderDetailRemoteIds) {
            // Listens only to transport documents of this order detail whose dispatching_status is
            // true. A document that flips to false arrives as a REMOVED change.
            Query firebaseGPSMixerQuery = firebaseFirestore
                    .collection("new_orders_tracking")
                    .document(orderDetail)
                    .collection("transport_documents")
                    .whereEqualTo("dispatching_status", true);
            ListenerRegistration firebaseUpdateQuery = firebaseGPSMixerQuery.addSnapshotListener((queryDocumentSnapshots, e) -> {
                // A listen failure is reported through errorCallback with the Firestore message,
                // and the snapshot is not processed.
                if (e != null) {
                    e.printStackTrace();
                    errorCallback.onError(new Exception("Firebase, FIRE-GPS-ERROR, listen failed: " + e.getMessage()));
                    return;
                }
                if (queryDocumentSnapshots != null) {
                    boolean mixerRemoved = false;
                    // The removals are handled first, so a mixer whose document left the query is
                    // dropped before the current documents are merged back in.
                    for (DocumentChange change : queryDocumentSnapshots.getDocumentChanges()) {
                        if (change.getType() == DocumentChange.Type.REMOVED) {
                            String removedId = change.getDocument().getId();
                            // The list is walked backwards so that removing index i does not shift
                            // the elements still to be checked. Every entry with the removed id is
                            // dropped, not just the first one.
                            for (int i = mixerGpsList.size() - 1; i >= 0; i--) {
                                if (removedId.equals(mixerGpsList.get(i).getTransportCode())) {
                                    mixerGpsList.remove(i);
                                    mixerRemoved = true;
                                }
                            }
                        }
                    }
                    // This callback is needed because a snapshot that only removes documents may
                    // have no valid document left to trigger the per-document callback below.
                    if (mixerRemoved) {
                        successCallback.onSuccess(mixerGpsList);
                    }
                    // This iterates over every document currently in the snapshot, not only the
                    // changed ones, so unchanged mixers are re-merged each time.
                    for (QueryDocumentSnapshot document : queryDocumentSnapshots) {
                        NewMixerGPSFirebaseEntity mixerFirebaseEntity = document.toObject(NewMixerGPSFirebaseEntity.class);
                        // The Firestore document id becomes the transport code. That is the key
                        // used both for the in-place update below and for the REMOVED lookup
                        // above.
                        mixerFirebaseEntity.setTransportCode(document.getId());
                        MixerGps mixerGps = mapperMixerFirebaseEntity.map(mixerFirebaseEntity);
                        // A mixer is kept only when its transport code, location, mixer number and
                        // plate are non-null and non-empty, and its direction is non-null. The
                        // location must also contain a comma and be longer than two characters, so
                        // "1,2" passes while "1," or "12" does not. Invalid documents are skipped
                        // silently.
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
                            // Repeat snapshots update the matching entry in place instead of
                            // adding a duplicate. Entries are removed above when a document
                            // stops matching the query.
                            boolean mixerFind = false;
                            for (MixerGps mixer : mixerGpsList) {
                                // The mapped mixer already passed the non-null check, so in
                                // practice only the stored entry's code can be null here.
                                if (mixer.getTransportCode() != null && mixerGps.getTransportCode() != null) {
                                    if (mixer.getTransportCode().equals(mixerGps.getTransportCode())) {
                                        // All fields are copied onto the existing object rather
                                        // than replacing it. References the caller already holds
                                        // to list items therefore see the new values.
                                        mixer.setTransportCode(mixerGps.getTransportCode());
                                        mixer.setGpsLocation(mixerGps.getGpsLocation());
                                        mixer.setNumMixer(mixerGps.getNumMixer());
                                        mixer.setPlaque(mixerGps.getPlaque());
                                        mixer.setDirection(mixerGps.getDirection());
                                        mixer.setIgnition(mixerGps.getIgnition());
                                        mixer.setDispatchedStatus(mixerGps.getDispatchedStatus());
                                        mixer.setSelected(mixerGps.isSelected());
                                        mixer.setShowed(mixerGps.isShowed());
                                        mixerFind = true;
                                        break;
                                    }
                                }
                            }
                            if (!mixerFind) {
                                mixerGpsList.add(mixerGps);
                            }
                            // Fires once per valid document, each time with the whole shared list.
                            // A snapshot with no valid document fires only if it removed an entry.
                            successCallback.onSuccess(mixerGpsList);
                        }
                    }
                }
            });
            // The registration is kept so that stopListenerMixerGPSFirebase can detach it. A
            // second start call adds further registrations alongside these ones.
            listenerGPSMixerRegistrations.add(firebaseUpdateQuery);
        }
    }

    @Override
    public void stopListenerListTrackingFirebase() {
        String msg;
        // Each registration in the list is removed, and the entries stay in the list afterwards.
        // The null branch only logs a different message.
        if (listenerTrackingRegistrations != null) {
            for (ListenerRegistration listener : listenerTrackingRegistrations) {
                listener.remove();
            }
            msg = "Success of closure list tracking";
        } else {
            msg = "Error of closure list tracking";
        }
        KLog.i("RT-STOP-TRACKING", msg);
    }

    @Override
    public void stopListenerMixerGPSFirebase() {
        String msg;
        // This detaches every GPS listener registered by any start call so far, and then logs the
        // outcome under the RT-STOP-MIXER-GPS tag.
        if (listenerGPSMixerRegistrations != null) {
            for (ListenerRegistration listener : listenerGPSMixerRegistrations) {
                listener.remove();
            }
            msg = "Success of closure Mixer GPS";
        } else {
            msg = "Error of closure Mixer GPS";
        }
        KLog.i("RT-STOP-MIXER-GPS", msg);
    }


    /**
     * This is a static entry point used as the success lambda target; it forwards to the given
     * instance's private handler. The raw SuccessCallback type lets the mapped DataTracking pass
     * without a generic check.
     */
    public static void onDataTrackingResponse(NewTrackingRepositoryImpl objInstance, final CallbackService.SuccessCallback successCallback,
                                              final CallbackService.ErrorCallback errorCallback, GetNewDataTrackingResponse response) {
        objInstance.handleDataTrackingResponse(successCallback, errorCallback, response);
    }

    public static void onDataRecordDispatchResponse(NewTrackingRepositoryImpl objInstance, final CallbackService.SuccessCallback successCallback,
                                                    final CallbackService.ErrorCallback errorCallback, GetDataRecordDispatchResponse response) {
        objInstance.handleDataRecordDispatchResponse(successCallback, errorCallback, response);
    }

    /**
     * The response entity is checked before it is mapped. A null entity becomes a generic error
     * instead of a success with null.
     */
    private void handleDataTrackingResponse(final CallbackService.SuccessCallback successCallback, final CallbackService.ErrorCallback errorCallback, GetNewDataTrackingResponse response) {
        DataTrackingEntity dataTrackingEntity = response.getDataTrackingEntity();
        if (dataTrackingEntity != null) {
            successCallback.onSuccess(mapperDataTrackingEntity.map(dataTrackingEntity));
        } else {
            errorCallback.onError(new Exception("Ocurrió un error."));
        }
    }

    private void handleDataRecordDispatchResponse(final CallbackService.SuccessCallback successCallback, final CallbackService.ErrorCallback errorCallback, GetDataRecordDispatchResponse response) {
        // Here the entity is mapped first and the mapper's result is null-checked. Whether a null
        // entity reaches the error branch therefore depends on how the mapper handles null.
        DataRecordDispatch dataRecordDispatch = mapperDataRecordDispatchEntity.map(response.getDataRecordDispatchEntity());
        if (dataRecordDispatch != null) {
            successCallback.onSuccess(dataRecordDispatch);
        } else {
            errorCallback.onError(new Exception("Ocurrió un error."));
        }
    }
}
