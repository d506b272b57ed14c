/*
 * Implements ProgrammingRepository by turning domain objects into request bodies, sending them to
 * the remote programming source with a bearer token, and turning each reply into domain models
 * through mapper objects. Each public method builds its request body if it needs one, calls the
 * matching remoteRepository method, and passes a lambda that hands the response to a private
 * handler. That handler checks the payload for null, maps it and calls successCallback, or else
 * passes a fixed error message to errorCallback through AppHelpers.sendError. The mapper fields
 * are the state the handlers share, and each of the five constructors fills only some of them, so
 * the constructor used decides which methods can map their replies. Public static handle methods
 * let outside code run the private handlers on a given instance.
 */
package com.pe.cp.egipto.data.repository.scheduling;

import com.pe.cp.egipto.data.entity.AvailableScheduleEntity;
import com.pe.cp.egipto.data.entity.CheckScheduleAvailabilityEntity;
import com.pe.cp.egipto.data.entity.ConcreteEntity;
import com.pe.cp.egipto.data.entity.ConfirmProgrammingEntity;
import com.pe.cp.egipto.data.entity.Contact2Entity;
import com.pe.cp.egipto.data.entity.MasterDataEntity;
import com.pe.cp.egipto.data.entity.UnlockScheduleSuccessEntity;
import com.pe.cp.egipto.data.entity.WorkOptionEntity;
import com.pe.cp.egipto.data.entity.attribute.AttributeEntity;
import com.pe.cp.egipto.data.entity.paqueteEntity.PaqueteEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.mapper.mapperAttributes.MapperAttributes;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingAvailableScheduleEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingCheckScheduleAvailabilityEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingConcreteEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingConfirmProgrammingEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingContactEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingContractorDataEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingMasterDataEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingOrderUpdatedEntity;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingPaquete;
import com.pe.cp.egipto.data.mapper.mapperProgramming.MapperProgrammingUnlockScheduleSuccessEntity;
import com.pe.cp.egipto.data.net.response.ContractorDataEntity;
import com.pe.cp.egipto.data.net.response.GetConfirmProgrammingResponse;
import com.pe.cp.egipto.data.net.response.GetDataContractorResponse;
import com.pe.cp.egipto.data.net.response.GetDataMasterResponse;
import com.pe.cp.egipto.data.net.response.GetListAvailableSchedulesResponse;
import com.pe.cp.egipto.data.net.response.GetListCheckSchedulesAvailabilityResponse;
import com.pe.cp.egipto.data.net.response.GetListConcretesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactsResponse;
import com.pe.cp.egipto.data.net.response.GetListUnlockScheduleResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMisAtributosResponse;
import com.pe.cp.egipto.data.net.response.GetPaqueteResponse;
import com.pe.cp.egipto.data.net.response.UpdatedResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.IProgrammingDataSource;
import com.pe.cp.egipto.data.request.RequestCodeNameBody;
import com.pe.cp.egipto.data.request.RequestDmBody;
import com.pe.cp.egipto.data.request.RequestModalityBody;
import com.pe.cp.egipto.data.request.RequestOrderBody;
import com.pe.cp.egipto.data.request.RequestPreOrderBody;
import com.pe.cp.egipto.data.request.RequestPreOrderFormBody;
import com.pe.cp.egipto.data.request.RequestStartTimeSelectedBody;
import com.pe.cp.egipto.data.request.RequestUnlockAllScheduleBody;
import com.pe.cp.egipto.data.request.RequestUnlockScheduleDataBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.OrderEdited;
import com.pe.cp.egipto.domain.model.OrderUpdated;
import com.pe.cp.egipto.domain.model.PreOrder;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.attribute.Attribute;
import com.pe.cp.egipto.domain.model.paquete.Paquete;
import com.pe.cp.egipto.domain.model.programming.AvailableSchedule;
import com.pe.cp.egipto.domain.model.programming.CheckScheduleAvailability;
import com.pe.cp.egipto.domain.model.programming.Concrete;
import com.pe.cp.egipto.domain.model.programming.ConfirmProgramming;
import com.pe.cp.egipto.domain.model.programming.Contact2;
import com.pe.cp.egipto.domain.model.programming.ContractorData;
import com.pe.cp.egipto.domain.model.programming.MasterData;
import com.pe.cp.egipto.domain.model.programming.UnlockSchedule;
import com.pe.cp.egipto.domain.model.programming.UnlockScheduleSuccess;
import com.pe.cp.egipto.domain.repository.ProgrammingRepository;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cloudmessaging.AppHelpers;

/**
 * The public methods return void and hand results back only through the callbacks they are given;
 * no method stores a request or a result in this object, so one instance can serve repeated calls.
 */
public class ProgrammingRepositoryImpl implements ProgrammingRepository {
    /**
     * A handler can map its payload only if the constructor used set the mapper it reads; any
     * mapper field the constructor does not take stays null.
     */
    private MapperSchedulingWorkOptionEntity mapperProgrammingWorkOptionEntity;
    private MapperProgrammingAvailableScheduleEntity mapperProgrammingAvailableScheduleEntity;
    private MapperProgrammingCheckScheduleAvailabilityEntity mapperProgrammingCheckScheduleAvailabilityEntity;
    private MapperProgrammingUnlockScheduleSuccessEntity mapperProgrammingUnlockScheduleSuccessEntity;
    private MapperProgrammingConcreteEntity mapperProgrammingConcreteEntity;
    private MapperProgrammingContactEntity mapperProgrammingContactEntity;
    private MapperProgrammingConfirmProgrammingEntity mapperProgrammingConfirmProgrammingEntity;
    private MapperProgrammingOrderUpdatedEntity mapperProgrammingOrderUpdatedEntity;
    private MapperProgrammingContractorDataEntity mapperProgrammingContractorDataEntity;
    private MapperProgrammingMasterDataEntity mapperProgrammingMasterDataEntity;
    private MapperProgrammingPaquete mapperProgrammingPaquete;
    private MapperAttributes mapperAttributes;

    /**
     * This is initialized at its declaration, so it is set before any constructor body runs and
     * all five constructors get it. The cast requires SourceFactory to return an
     * IRemoteProgrammingDataSource for Source.REMOTE_PROGRAMMING; any other type makes
     * construction fail with ClassCastException.
     */
    private IProgrammingDataSource.IRemoteProgrammingDataSource remoteRepository = (IProgrammingDataSource.IRemoteProgrammingDataSource) SourceFactory.getRepository(Source.REMOTE_PROGRAMMING);

    /**
     * Sets only the work-option mapper, which programmingWorksResponse needs, so this instance is
     * enough for getProgrammingWorks and for updateOrder.
     */
    public ProgrammingRepositoryImpl(MapperSchedulingWorkOptionEntity mapperProgrammingWorkOptionEntity) {
        this.mapperProgrammingWorkOptionEntity = mapperProgrammingWorkOptionEntity;
    }

    /**
     * Sets the six mappers read by the handlers of getContractorData, getConcretes, getMaster,
     * getContacts, getPaqueteObra and getAttributes; this is the only constructor that sets
     * mapperAttributes and mapperProgrammingPaquete.
     */
    public ProgrammingRepositoryImpl(MapperProgrammingContractorDataEntity mapperProgrammingContractorDataEntity, MapperProgrammingConcreteEntity mapperProgrammingConcreteEntity, MapperProgrammingMasterDataEntity mapperProgrammingMasterDataEntity, MapperProgrammingContactEntity mapperProgrammingContactEntity, MapperProgrammingPaquete mapperProgrammingPaquete, MapperAttributes mapperAttributes) {
        this.mapperProgrammingContractorDataEntity = mapperProgrammingContractorDataEntity;
        this.mapperProgrammingConcreteEntity = mapperProgrammingConcreteEntity;
        this.mapperProgrammingMasterDataEntity = mapperProgrammingMasterDataEntity;
        this.mapperProgrammingContactEntity = mapperProgrammingContactEntity;
        this.mapperProgrammingPaquete = mapperProgrammingPaquete;
        this.mapperAttributes = mapperAttributes;
    }

    /**
     * Sets the mappers for sendPreOrderForm, checkSchedulesAvailability and unlockSchedule, plus
     * the concrete and contact mappers that getConcretes and getContacts also need.
     */
    public ProgrammingRepositoryImpl(MapperProgrammingAvailableScheduleEntity mapperProgrammingAvailableScheduleEntity, MapperProgrammingCheckScheduleAvailabilityEntity mapperProgrammingCheckScheduleAvailabilityEntity, MapperProgrammingUnlockScheduleSuccessEntity mapperProgrammingUnlockScheduleSuccessEntity, MapperProgrammingConcreteEntity mapperProgrammingConcreteEntity, MapperProgrammingContactEntity mapperProgrammingContactEntity) {
        this.mapperProgrammingAvailableScheduleEntity = mapperProgrammingAvailableScheduleEntity;
        this.mapperProgrammingCheckScheduleAvailabilityEntity = mapperProgrammingCheckScheduleAvailabilityEntity;
        this.mapperProgrammingUnlockScheduleSuccessEntity = mapperProgrammingUnlockScheduleSuccessEntity;
        this.mapperProgrammingConcreteEntity = mapperProgrammingConcreteEntity;
        this.mapperProgrammingContactEntity = mapperProgrammingContactEntity;
    }

    /**
     * Sets the mapper that confirmProgrammingResponse reads. updateOrder reads no mapper, so it
     * works with an instance from any constructor.
     */
    public ProgrammingRepositoryImpl(MapperProgrammingConfirmProgrammingEntity mapperProgrammingConfirmProgrammingEntity, MapperProgrammingOrderUpdatedEntity mapperProgrammingOrderUpdatedEntity) {
        this.mapperProgrammingConfirmProgrammingEntity = mapperProgrammingConfirmProgrammingEntity;
        this.mapperProgrammingOrderUpdatedEntity = mapperProgrammingOrderUpdatedEntity;
    }

    /**
     * Sets the mappers read by the handlers of getMaster and unlockSchedule.
     */
    public ProgrammingRepositoryImpl(MapperProgrammingMasterDataEntity mapperProgrammingMasterDataEntity, MapperProgrammingUnlockScheduleSuccessEntity mapperProgrammingUnlockScheduleSuccessEntity) {
        this.mapperProgrammingMasterDataEntity = mapperProgrammingMasterDataEntity;
        this.mapperProgrammingUnlockScheduleSuccessEntity = mapperProgrammingUnlockScheduleSuccessEntity;
    }


    @Override
    public void getProgrammingWorks(int programmingId, String token, CallbackService.SuccessCallback<ArrayList<WorkOption>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The header value is "Bearer " followed by the token, so a null token becomes the text
        // "Bearer null". The same errorCallback goes both to the remote call and, through the
        // lambda, to the handler's null-payload branch.
        remoteRepository.getProgrammingWorks(programmingId, "Bearer " + token,
                response -> programmingWorksResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void getPaqueteObra(String code, String token, CallbackService.SuccessCallback<Paquete> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The reply holds a single entity rather than a list, so the handler maps it with map
        // instead of mapArrayList.
        remoteRepository.getPaqueteObra(code, "Bearer " + token,
                response -> paqueteResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void sendPreOrderForm(ArrayList<PreOrder> preOrders, String token, CallbackService.SuccessCallback<ArrayList<AvailableSchedule>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Builds one RequestPreOrderBody per PreOrder in input order, so three pre-orders give a
        // preOrderList of three bodies at indexes 0 to 2, and all of them go out in one request.
        // An empty preOrders list still sends a request, with an empty list. Unlike
        // checkSchedulesAvailability and confirmProgramming, this body carries no contact, client,
        // material, sales or amount fields.
        ArrayList<RequestPreOrderBody> formBodyList = new ArrayList<>();

        // getDm, getWork, getStructure and getModality are read without checks, so each PreOrder
        // must have all four set, or the loop throws NullPointerException before any request is
        // sent.
        for (PreOrder preOrder : preOrders) {
            RequestDmBody dmBody = new RequestDmBody();
            dmBody.setCode(preOrder.getDm().getCode());
            dmBody.setLocation(preOrder.getDm().getLocation());

            RequestCodeNameBody workBody = new RequestCodeNameBody();
            workBody.setCode(preOrder.getWork().getCode());
            workBody.setName(preOrder.getWork().getName());

            RequestCodeNameBody structureBody = new RequestCodeNameBody();
            structureBody.setCode(preOrder.getStructure().getCode());
            structureBody.setName(preOrder.getStructure().getName());

            RequestModalityBody modalityBody = new RequestModalityBody();
            modalityBody.setCode(preOrder.getModality().getCode());
            modalityBody.setName(preOrder.getModality().getName());
            modalityBody.setPumpedType(preOrder.getModality().getPumpedType());

            RequestStartTimeSelectedBody startTimeSelectedBody = new RequestStartTimeSelectedBody();
            // startTimeSelected is the only optional nested part. When it is absent, the field is
            // sent as null instead of as an empty time body.
            if (preOrder.getStartTimeSelected() != null) {
                startTimeSelectedBody.setStartTime(preOrder.getStartTimeSelected().getStartTime());
                startTimeSelectedBody.setEndingTime(preOrder.getStartTimeSelected().getEndingTime());
                startTimeSelectedBody.setTotalTime(preOrder.getStartTimeSelected().getTotalTime());
                startTimeSelectedBody.setStatus(preOrder.getStartTimeSelected().getStatus());
                startTimeSelectedBody.setMixers(preOrder.getStartTimeSelected().getMixers());
                startTimeSelectedBody.setSelectedSince(preOrder.getStartTimeSelected().getSelectedSince());
            } else {
                startTimeSelectedBody = null;
            }

            RequestPreOrderBody formBody = new RequestPreOrderBody();
            formBody.setProgrammingId(preOrder.getProgrammingId());
            formBody.setDate(preOrder.getDate());
            formBody.setFrequency(preOrder.getFrequency());
            formBody.setVolume(preOrder.getVolume());
            formBody.setInterval(preOrder.getInterval());
            formBody.setCenter(preOrder.getCenter());
            formBody.setDm(dmBody);
            formBody.setWork(workBody);
            formBody.setStructure(structureBody);
            formBody.setModality(modalityBody);
            // Here searching keeps the PreOrder's own value; confirmProgramming sets it to false
            // instead.
            formBody.setSearching(preOrder.isSearching());
            formBody.setStartTimeSelected(startTimeSelectedBody);
            // The PreOrder's shortcut value is sent under the packageMobile field.
            formBody.setPackageMobile(preOrder.getShortcut());
            formBody.setTentativeTime(preOrder.getTentativeTime());

            formBodyList.add(formBody);
        }

        RequestPreOrderFormBody formField = new RequestPreOrderFormBody();
        // Every request body built in this class, for pre-orders and for unlocking, carries
        // platform "mobile".
        formField.setPlatform("mobile");
        formField.setPreOrderList(formBodyList);

        // The reply is mapped to a list of AvailableSchedule, which needs
        // mapperProgrammingAvailableScheduleEntity from the third constructor.
        remoteRepository.sendPreOrderForm(formField, "Bearer " + token,
                response -> availableSchedulesResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void getContractorData(String code, String token, CallbackService.SuccessCallback<ContractorData> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The reply is mapped by mapperProgrammingContractorDataEntity, which only the second
        // constructor sets.
        remoteRepository.getContractorData(code, "Bearer " + token,
                response -> contractorDataResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void getMaster(String code, String token, CallbackService.SuccessCallback<MasterData> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The reply is mapped by mapperProgrammingMasterDataEntity, which the second and fifth
        // constructors set.
        remoteRepository.getMaster(code, "Bearer " + token,
                response -> masterDataResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void getAttributes(String token, CallbackService.SuccessCallback<ArrayList<Attribute>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Takes no code, only the token. The payload check sits in this lambda rather than in a
        // handler with an error branch, and the list is mapped by mapperAttributes from the second
        // constructor.
        remoteRepository.getMisAtributos("Bearer " + token,
                response -> {
                    if (response.getData() != null) {
                        attributesResponse(successCallback, response);
                    } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
                }, errorCallback);
    }

    @Override
    public void unlockSchedule(ArrayList<UnlockSchedule> unlockSchedules, String token, CallbackService.SuccessCallback<ArrayList<UnlockScheduleSuccess>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Copies startTime, workCode and unlockAll from each UnlockSchedule into its own body in
        // input order and sends them together, so two entries give a scheduleList of two. An empty
        // list still sends a request, and a null element throws NullPointerException at
        // getStartTime.
        ArrayList<RequestUnlockAllScheduleBody> databaseBodies = new ArrayList<>();

        for (UnlockSchedule unlockSchedule : unlockSchedules) {
            RequestUnlockAllScheduleBody unlockRequest = new RequestUnlockAllScheduleBody();
            unlockRequest.setStartTime(unlockSchedule.getStartTime());
            unlockRequest.setWorkCode(unlockSchedule.getWorkCode());
            unlockRequest.setUnlockAll(unlockSchedule.isUnlockAll());

            databaseBodies.add(unlockRequest);
        }

        RequestUnlockScheduleDataBody databaseBody = new RequestUnlockScheduleDataBody();
        databaseBody.setPlatform("mobile");
        databaseBody.setScheduleList(databaseBodies);

        // The number of results passed on follows the list the server returns, not the number of
        // entries sent.
        remoteRepository.unlockSchedule(databaseBody, "Bearer " + token,
                response -> unlockScheduleResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void checkSchedulesAvailability(ArrayList<PreOrder> preOrders, String token, CallbackService.SuccessCallback<ArrayList<CheckScheduleAvailability>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Builds the same base body as sendPreOrderForm and adds the commercial fields: cm code,
        // channel, order reason, sector, sales organization, material, contact, client and
        // associate data, contractor name, observation and amount. Unlike the other two pre-order
        // requests, it does not copy tentativeTime.
        ArrayList<RequestPreOrderBody> formBodies = new ArrayList<>();

        // As in sendPreOrderForm, dm, work, structure and modality must be non-null on every
        // PreOrder, or the loop throws before the request is built.
        for (PreOrder preOrder : preOrders) {
            RequestDmBody dmBody = new RequestDmBody();
            dmBody.setCode(preOrder.getDm().getCode());
            dmBody.setLocation(preOrder.getDm().getLocation());

            RequestCodeNameBody workBody = new RequestCodeNameBody();
            workBody.setCode(preOrder.getWork().getCode());
            workBody.setName(preOrder.getWork().getName());

            RequestCodeNameBody structureBody = new RequestCodeNameBody();
            structureBody.setCode(preOrder.getStructure().getCode());
            structureBody.setName(preOrder.getStructure().getName());

            RequestModalityBody modalityBody = new RequestModalityBody();
            modalityBody.setCode(preOrder.getModality().getCode());
            modalityBody.setName(preOrder.getModality().getName());
            modalityBody.setPumpedType(preOrder.getModality().getPumpedType());

            RequestStartTimeSelectedBody startTimeSelectedBody = new RequestStartTimeSelectedBody();
            if (preOrder.getStartTimeSelected() != null) {
                startTimeSelectedBody.setStartTime(preOrder.getStartTimeSelected().getStartTime());
                startTimeSelectedBody.setEndingTime(preOrder.getStartTimeSelected().getEndingTime());
                startTimeSelectedBody.setTotalTime(preOrder.getStartTimeSelected().getTotalTime());
                startTimeSelectedBody.setStatus(preOrder.getStartTimeSelected().getStatus());
                startTimeSelectedBody.setMixers(preOrder.getStartTimeSelected().getMixers());
                startTimeSelectedBody.setSelectedSince(preOrder.getStartTimeSelected().getSelectedSince());
            } else {
                startTimeSelectedBody = null;
            }

            RequestPreOrderBody formBody = new RequestPreOrderBody();
            formBody.setProgrammingId(preOrder.getProgrammingId());
            formBody.setDate(preOrder.getDate());
            formBody.setFrequency(preOrder.getFrequency());
            formBody.setVolume(preOrder.getVolume());
            formBody.setInterval(preOrder.getInterval());
            formBody.setCenter(preOrder.getCenter());
            formBody.setDm(dmBody);
            formBody.setWork(workBody);
            formBody.setStructure(structureBody);
            formBody.setModality(modalityBody);
            // searching keeps the PreOrder's own value here, as it does in sendPreOrderForm.
            formBody.setSearching(preOrder.isSearching());
            formBody.setStartTimeSelected(startTimeSelectedBody);
            formBody.setCmCode(preOrder.getCmCode());
            formBody.setChannel(preOrder.getChannel());
            formBody.setOrderReason(preOrder.getOrderReason());
            formBody.setSector(preOrder.getSector());
            formBody.setSellOrganization(preOrder.getSellOrganization());
            formBody.setMaterialCode(preOrder.getMaterialCode());
            formBody.setMaterialName(preOrder.getMaterialName());
            formBody.setMaterialPosition(preOrder.getMaterialPosition());
            formBody.setContactPhone(preOrder.getContactPhone());
            formBody.setContactName(preOrder.getContactName());
            formBody.setContactId(preOrder.getContactId());
            formBody.setSaleMethodCode(preOrder.getSaleMethodCode());
            formBody.setClientCode(preOrder.getClientCode());
            formBody.setClientCodeAssociate(preOrder.getClientCodeAssociate());
            formBody.setClientNameAssociate(preOrder.getClientNameAssociate());
            formBody.setContractorName(preOrder.getContractorName());
            formBody.setObservation(preOrder.getObservation());
            formBody.setAssociate(preOrder.isAssociate());
            formBody.setAmount(preOrder.getAmount());
            formBody.setPackageMobile(preOrder.getShortcut());

            formBodies.add(formBody);
        }

        RequestPreOrderFormBody formField = new RequestPreOrderFormBody();
        formField.setPlatform("mobile");
        formField.setPreOrderList(formBodies);

        // The reply is mapped to one CheckScheduleAvailability per returned entity, using the
        // mapper from the third constructor.
        remoteRepository.checkSchedulesAvailability(formField, "Bearer " + token,
                response -> checkSchedulesAvailabilityResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void confirmProgramming(ArrayList<PreOrder> preOrders, String token, CallbackService.SuccessCallback<ConfirmProgramming> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Sends the fullest body of the three pre-order requests, with
        // checkSchedulesAvailability's commercial fields plus tentativeTime. It yields a single
        // ConfirmProgramming for the whole list rather than one result per pre-order.
        ArrayList<RequestPreOrderBody> formBodies = new ArrayList<>();

        for (PreOrder preOrder : preOrders) {
            RequestDmBody dmBody = new RequestDmBody();
            dmBody.setCode(preOrder.getDm().getCode());
            dmBody.setLocation(preOrder.getDm().getLocation());

            RequestCodeNameBody workBody = new RequestCodeNameBody();
            workBody.setCode(preOrder.getWork().getCode());
            workBody.setName(preOrder.getWork().getName());

            RequestCodeNameBody structureBody = new RequestCodeNameBody();
            structureBody.setCode(preOrder.getStructure().getCode());
            structureBody.setName(preOrder.getStructure().getName());

            RequestModalityBody modalityBody = new RequestModalityBody();
            modalityBody.setCode(preOrder.getModality().getCode());
            modalityBody.setName(preOrder.getModality().getName());
            modalityBody.setPumpedType(preOrder.getModality().getPumpedType());

            RequestStartTimeSelectedBody startTimeSelectedBody = new RequestStartTimeSelectedBody();
            if (preOrder.getStartTimeSelected() != null) {
                startTimeSelectedBody.setStartTime(preOrder.getStartTimeSelected().getStartTime());
                startTimeSelectedBody.setEndingTime(preOrder.getStartTimeSelected().getEndingTime());
                startTimeSelectedBody.setTotalTime(preOrder.getStartTimeSelected().getTotalTime());
                startTimeSelectedBody.setStatus(preOrder.getStartTimeSelected().getStatus());
                startTimeSelectedBody.setMixers(preOrder.getStartTimeSelected().getMixers());
                startTimeSelectedBody.setSelectedSince(preOrder.getStartTimeSelected().getSelectedSince());
            } else {
                startTimeSelectedBody = null;
            }

            RequestPreOrderBody formBody = new RequestPreOrderBody();
            formBody.setProgrammingId(preOrder.getProgrammingId());
            formBody.setDate(preOrder.getDate());
            formBody.setFrequency(preOrder.getFrequency());
            formBody.setVolume(preOrder.getVolume());
            formBody.setInterval(preOrder.getInterval());
            formBody.setCenter(preOrder.getCenter());
            formBody.setDm(dmBody);
            formBody.setWork(workBody);
            formBody.setStructure(structureBody);
            formBody.setModality(modalityBody);
            // searching is fixed to false whatever the PreOrder holds, so a pre-order flagged as
            // searching is sent unflagged when confirmed.
            formBody.setSearching(false);
            formBody.setStartTimeSelected(startTimeSelectedBody);
            formBody.setCmCode(preOrder.getCmCode());
            formBody.setChannel(preOrder.getChannel());
            formBody.setOrderReason(preOrder.getOrderReason());
            formBody.setSector(preOrder.getSector());
            formBody.setSellOrganization(preOrder.getSellOrganization());
            formBody.setMaterialCode(preOrder.getMaterialCode());
            formBody.setMaterialName(preOrder.getMaterialName());
            formBody.setMaterialPosition(preOrder.getMaterialPosition());
            formBody.setContactPhone(preOrder.getContactPhone());
            formBody.setContactName(preOrder.getContactName());
            formBody.setContactId(preOrder.getContactId());
            formBody.setSaleMethodCode(preOrder.getSaleMethodCode());
            formBody.setClientCode(preOrder.getClientCode());
            formBody.setClientCodeAssociate(preOrder.getClientCodeAssociate());
            formBody.setClientNameAssociate(preOrder.getClientNameAssociate());
            formBody.setContractorName(preOrder.getContractorName());
            formBody.setObservation(preOrder.getObservation());
            formBody.setAssociate(preOrder.isAssociate());
            formBody.setAmount(preOrder.getAmount());
            formBody.setPackageMobile(preOrder.getShortcut());
            formBody.setTentativeTime(preOrder.getTentativeTime());

            formBodies.add(formBody);
        }

        RequestPreOrderFormBody formField = new RequestPreOrderFormBody();
        formField.setPlatform("mobile");
        formField.setPreOrderList(formBodies);

        // Needs mapperProgrammingConfirmProgrammingEntity, which only the fourth constructor sets.
        remoteRepository.confirmProgramming(formField, "Bearer " + token,
                response -> confirmProgrammingResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void updateOrder(OrderEdited orderEdited, int orderId, String token, CallbackService.SuccessCallback<OrderUpdated> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Copies the edited fields into one RequestOrderBody. orderId is passed to the remote call
        // as a separate argument and is not placed in the body.
        RequestOrderBody orderEditedBody = new RequestOrderBody();
        orderEditedBody.setDate(orderEdited.getDate());
        orderEditedBody.setMaterialCode(orderEdited.getMaterialCode());
        orderEditedBody.setMaterialName(orderEdited.getMaterialName());
        orderEditedBody.setMaterialPosition(orderEdited.getMaterialPosition());
        orderEditedBody.setCm(orderEdited.getCm());
        orderEditedBody.setCenter(orderEdited.getCenter());
        orderEditedBody.setHour(orderEdited.getHour());
        orderEditedBody.setMinute(orderEdited.getMinute());
        orderEditedBody.setObservation(orderEdited.getObservation());
        orderEditedBody.setTime(orderEdited.getTime());
        orderEditedBody.setFrequency(orderEdited.getFrequency());
        orderEditedBody.setFrequencyUnit(orderEdited.getFrequencyUnit());
        orderEditedBody.setVolume(orderEdited.getVolume());
        orderEditedBody.setVolumeUnit(orderEdited.getVolumeUnit());
        orderEditedBody.setModalityCode(orderEdited.getModalityCode());
        orderEditedBody.setModalityName(orderEdited.getModalityName());
        orderEditedBody.setTypebomba(orderEdited.getTypebomba());
        orderEditedBody.setStructureCode(orderEdited.getStructureCode());
        orderEditedBody.setStructureName(orderEdited.getStructureName());
        orderEditedBody.setContactName(orderEdited.getContactName());
        orderEditedBody.setContactPhone(orderEdited.getContactPhone());
        // contactId is sent as text through String.valueOf, so a contact id of 42 goes out as
        // "42".
        orderEditedBody.setContactId(String.valueOf(orderEdited.getContactId()));
        orderEditedBody.setTentativeTime(orderEdited.getTentativeTime());

        // The reply goes to updateOrderResponse, which reads only the response's success flag.
        remoteRepository.updateOrder(orderEditedBody, orderId, "Bearer " + token,
                response -> updateOrderResponse(successCallback, errorCallback, response), errorCallback);

    }

    @Override
    public void getContacts(String code, String token, CallbackService.SuccessCallback<ArrayList<Contact2>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The reply is mapped by mapperProgrammingContactEntity, which the second and third
        // constructors set.
        remoteRepository.getContacts(code, "Bearer " + token,
                response -> contactsResponse(successCallback, errorCallback, response), errorCallback);
    }

    @Override
    public void getConcretes(String code, String token, CallbackService.SuccessCallback<ArrayList<Concrete>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The reply is mapped by mapperProgrammingConcreteEntity, which the second and third
        // constructors set.
        remoteRepository.getConcretes(code, "Bearer " + token,
                response -> concretesResponse(successCallback, errorCallback, response), errorCallback);
    }

    /**
     * The handlers below use raw callback types, so the compiler does not check the mapped value.
     * Each mapper's output type must match the SuccessCallback type of the public method that
     * routes to it, or the caller fails when it reads the value. A null payload is not treated as
     * an empty result; it goes to AppHelpers.sendError with errorCallback, and successCallback is not called.
     */
    private void programmingWorksResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetListWorkOptionResponse response) {
        // An empty list is not null, so it takes the success branch and is passed to mapArrayList
        // rather than reported as an error.
        List<WorkOptionEntity> listWorkEntities = response.getListWorkEntity();

        if (listWorkEntities != null) {
            successCallback.onSuccess(mapperProgrammingWorkOptionEntity.mapArrayList(listWorkEntities));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void paqueteResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetPaqueteResponse response) {
        // Reached from getPaqueteObra. The mapped single object goes to a
        // SuccessCallback<Paquete>, so map must return a Paquete.
        PaqueteEntity paqueteEntity = response.getPaqueteEntity();

        if (paqueteEntity != null) {
            successCallback.onSuccess(mapperProgrammingPaquete.map(paqueteEntity));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void availableSchedulesResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetListAvailableSchedulesResponse response) {
        // Reached from sendPreOrderForm. The mapped list goes to a
        // SuccessCallback<ArrayList<AvailableSchedule>>, so mapArrayList must return that list
        // type.
        List<AvailableScheduleEntity> availableSchedulesEntities = response.getAvailableScheduleEntityList();

        if (availableSchedulesEntities != null) {
            successCallback.onSuccess(mapperProgrammingAvailableScheduleEntity.mapArrayList(availableSchedulesEntities));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void masterDataResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetDataMasterResponse response) {
        // Reached from getMaster. The single entity is mapped to the MasterData that getMaster's
        // callback expects.
        MasterDataEntity masterDataEntity = response.getMasterDataEntity();

        if (masterDataEntity != null) {
            successCallback.onSuccess(mapperProgrammingMasterDataEntity.map(masterDataEntity));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void contactsResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetListContactsResponse response) {
        // Reached from getContacts. The result must be an ArrayList of Contact2 to match that
        // method's callback type.
        List<Contact2Entity> contactEntities = response.getContactEntity();

        if (contactEntities != null) {
            successCallback.onSuccess(mapperProgrammingContactEntity.mapArrayList(contactEntities));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void contractorDataResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetDataContractorResponse response) {
        // Reached from getContractorData. The single entity is mapped to one ContractorData.
        ContractorDataEntity contractorDataEntity = response.getContractorDataEntity();

        if (contractorDataEntity != null) {
            successCallback.onSuccess(mapperProgrammingContractorDataEntity.map(contractorDataEntity));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void unlockScheduleResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetListUnlockScheduleResponse response) {
        // Reached from unlockSchedule. An empty list maps to an empty success result, not an
        // error.
        List<UnlockScheduleSuccessEntity> unlockScheduleEntities = response.getUnlockScheduleEntityList();

        if (unlockScheduleEntities != null) {
            successCallback.onSuccess(mapperProgrammingUnlockScheduleSuccessEntity.mapArrayList(unlockScheduleEntities));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void checkSchedulesAvailabilityResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetListCheckSchedulesAvailabilityResponse response) {
        // Reached from checkSchedulesAvailability. Its results line up with the server's list, not
        // with the pre-orders that were sent.
        List<CheckScheduleAvailabilityEntity> availabilityEntities = response.getCheckScheduleAvailabilityEntityList();

        if (availabilityEntities != null) {
            successCallback.onSuccess(mapperProgrammingCheckScheduleAvailabilityEntity.mapArrayList(availabilityEntities));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void confirmProgrammingResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetConfirmProgrammingResponse response) {
        // Reached from confirmProgramming. One entity is mapped to the single ConfirmProgramming
        // the caller receives.
        ConfirmProgrammingEntity confirmProgrammingEntity = response.getConfirmProgrammingEntity();

        if (confirmProgrammingEntity != null) {
            successCallback.onSuccess(mapperProgrammingConfirmProgrammingEntity.map(confirmProgrammingEntity));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    private void concretesResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, GetListConcretesResponse response) {
        // Reached from getConcretes. The result must be an ArrayList of Concrete to match that
        // method's callback type.
        List<ConcreteEntity> concreteEntities = response.getConcreteEntity();

        if (concreteEntities != null) {
            successCallback.onSuccess(mapperProgrammingConcreteEntity.mapArrayList(concreteEntities));
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    /**
     * This handler is static because it reads no instance state, which is why
     * handleUpdateOrderResponse needs no target.
     */
    private static void updateOrderResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, UpdatedResponse response) {
        response.getOrderUpdatedEntity();

        // The updated order is not mapped; success is reported without a payload.
        if (response.success) {
            // A SuccessCallback<OrderUpdated> therefore receives null here and must not read
            // fields from the value.
            successCallback.onSuccess(null);
        } else AppHelpers.sendError("Ocurrió un error.", errorCallback);
    }

    /**
     * This handler receives no errorCallback. When the data list is null, this handler calls
     * neither callback; getAttributes checks that case first and reports it to errorCallback.
     */
    private void attributesResponse(CallbackService.SuccessCallback successCallback, GetMisAtributosResponse response) {
        List<AttributeEntity> listAttributes = response.getData();

        if (listAttributes != null) {
            // The raw (ArrayList) cast requires mapList to return an ArrayList; any other List
            // type makes this line throw ClassCastException.
            successCallback.onSuccess((ArrayList) mapperAttributes.mapList(listAttributes));
        }
    }

    /**
     * Each static handle method runs the private handler of the same kind on target, so outside
     * code can reuse that instance's mappers and null checks. target must come from a constructor
     * that set the mapper that handler reads.
     */
    public static void handleConcretesResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetListConcretesResponse getListConcretesResponse) {
        target.concretesResponse(successCallback, errorCallback, getListConcretesResponse);
    }

    /**
     * Needs a target built with the third constructor, the only one that sets the
     * available-schedule mapper.
     */
    public static void handleAvailableSchedulesResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetListAvailableSchedulesResponse getListAvailableSchedulesResponse) {
        target.availableSchedulesResponse(successCallback, errorCallback, getListAvailableSchedulesResponse);
    }

    /**
     * Needs a target built with the second constructor, the only one that sets
     * mapperProgrammingPaquete.
     */
    public static void handlePaqueteResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetPaqueteResponse getPaqueteResponse) {
        target.paqueteResponse(successCallback, errorCallback, getPaqueteResponse);
    }

    public static void handleMasterDataResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetDataMasterResponse getDataMasterResponse) {
        target.masterDataResponse(successCallback, errorCallback, getDataMasterResponse);
    }

    public static void handleUnlockScheduleResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetListUnlockScheduleResponse getListUnlockScheduleResponse) {
        target.unlockScheduleResponse(successCallback, errorCallback, getListUnlockScheduleResponse);
    }

    public static void handleConfirmProgrammingResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetConfirmProgrammingResponse getConfirmProgrammingResponse) {
        target.confirmProgrammingResponse(successCallback, errorCallback, getConfirmProgrammingResponse);
    }

    /**
     * Needs a target built with the first constructor, the only one that sets the work-option
     * mapper.
     */
    public static void handleProgrammingWorksResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetListWorkOptionResponse getListWorkOptionResponse) {
        target.programmingWorksResponse(successCallback, errorCallback, getListWorkOptionResponse);
    }

    public static void handleContactsResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetListContactsResponse getListContactsResponse) {
        target.contactsResponse(successCallback, errorCallback, getListContactsResponse);
    }

    public static void handleContractorDataResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetDataContractorResponse getDataContractorResponse) {
        target.contractorDataResponse(successCallback, errorCallback, getDataContractorResponse);
    }

    public static void handleCheckSchedulesAvailabilityResponse(ProgrammingRepositoryImpl target, com.pe.cp.egipto.domain.callback.CallbackService.SuccessCallback successCallback, com.pe.cp.egipto.domain.callback.CallbackService.ErrorCallback errorCallback, GetListCheckSchedulesAvailabilityResponse getListCheckSchedulesAvailabilityResponse) {
        target.checkSchedulesAvailabilityResponse(successCallback, errorCallback, getListCheckSchedulesAvailabilityResponse);
    }

    /**
     * This wrapper has no errorCallback, so a caller that must report a null data list has to
     * check getData first, as getAttributes does.
     */
    public static void handleMisAtributosResponse(ProgrammingRepositoryImpl target, CallbackService.SuccessCallback successCallback, GetMisAtributosResponse response) {
        target.attributesResponse(successCallback, response);
    }

    /**
     * Takes no target, because updateOrderResponse is static and reads no mapper.
     */
    public static void handleUpdateOrderResponse(CallbackService.SuccessCallback successCallback, CallbackService.ErrorCallback errorCallback, UpdatedResponse response) {
        updateOrderResponse(successCallback, errorCallback, response);
    }
}
