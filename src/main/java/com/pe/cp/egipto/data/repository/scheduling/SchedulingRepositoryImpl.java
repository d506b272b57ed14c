/*
 * Sends scheduling requests to the remote scheduling source and turns the responses into domain
 * models for the caller's callbacks. A public method builds any request body from ScheduledOrder
 * values and passes the document or date argument through ErrorCodeChecker.withBearer. It then
 * calls the source with a callback object that holds the caller's callbacks and an integer chosen
 * by that method. The callback objects are given this repository where a handler needs it, and the
 * public static forward methods at the bottom are the only way code outside the class can reach
 * the private handlers. Those handlers read mapper fields, so each instance serves only the calls
 * whose mappers its constructor filled. The remote source and the frequency and structure mappers
 * are set on every instance.
 */
package com.pe.cp.egipto.data.repository.scheduling;

import app.callback.ResponseCallbackHandler;

import com.pe.cp.egipto.util.ErrorCodeChecker;

import app.callback.SuccessCallbackForwarder;

import app.dispatch.ResponseRouter;

import app.scheduling.SchedulingByDateCallback;

import app.scheduling.SchedulingResponseCallback;

import com.pe.cp.egipto.data.entity.ContactEntity;
import com.pe.cp.egipto.data.entity.FrequencyEntity;
import com.pe.cp.egipto.data.entity.GroupScheduledEntity;
import com.pe.cp.egipto.data.entity.LimitDateEntity;
import com.pe.cp.egipto.data.entity.MasterEntity;
import com.pe.cp.egipto.data.entity.MaterialEntity;
import com.pe.cp.egipto.data.entity.OldStructureEntity;
import com.pe.cp.egipto.data.entity.ScheduledOrderEntity;
import com.pe.cp.egipto.data.entity.WorkOptionEntity;
import com.pe.cp.egipto.data.mapper.MapperContactEntity;
import com.pe.cp.egipto.data.mapper.MapperFrequencyEntity;
import com.pe.cp.egipto.data.mapper.MapperLimitDateEntity;
import com.pe.cp.egipto.data.mapper.MapperMaterialEntity;
import com.pe.cp.egipto.data.mapper.MapperOldStructureEntity;
import com.pe.cp.egipto.data.mapper.MapperScheduledOrderEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByDateV2Entity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingByWorkEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingMasterEntity;
import com.pe.cp.egipto.data.mapper.MapperSchedulingWorkOptionEntity;
import com.pe.cp.egipto.data.net.response.BaseResponse;
import com.pe.cp.egipto.data.net.response.CreateSchedulingResponse;
import com.pe.cp.egipto.data.net.response.DeletedResponse;
import com.pe.cp.egipto.data.net.response.GetDisableDateResponse;
import com.pe.cp.egipto.data.net.response.GetLimitDatesResponse;
import com.pe.cp.egipto.data.net.response.GetListContactResponse;
import com.pe.cp.egipto.data.net.response.GetListFrequencyResponse;
import com.pe.cp.egipto.data.net.response.GetListMaterialResponse;
import com.pe.cp.egipto.data.net.response.GetListStructureResponse;
import com.pe.cp.egipto.data.net.response.GetListWorkOptionResponse;
import com.pe.cp.egipto.data.net.response.GetMastersResponse;
import com.pe.cp.egipto.data.net.response.GetNumSchedulingSavedResponse;
import com.pe.cp.egipto.data.net.response.GetSchedulingByWorkAndByDateResponse;
import com.pe.cp.egipto.data.net.source.Source;
import com.pe.cp.egipto.data.net.source.SourceFactory;
import com.pe.cp.egipto.data.net.source.interfaces.ISchedulingDataSource;
import com.pe.cp.egipto.data.request.RequestThreeBody;
import com.pe.cp.egipto.data.request.RequestTwoBody;
import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Contact;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.Frequency;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupByWork;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Material;
import com.pe.cp.egipto.domain.model.OldStructure;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.repository.SchedulingRepository;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cloudmessaging.AppHelpers;

/**
 * Repository behind the scheduling screens. Each public method wraps the document number with
 * withBearer and hands the remote source a callback object built from the caller's callbacks. The
 * private handle methods map response entities to domain models. Null payloads go to AppHelpers.sendError with
 * the error callback; empty ones are usually delivered as empty results.
 */
public class SchedulingRepositoryImpl implements SchedulingRepository {

    /**
     * Set only by the six-mapper constructor, from SourceFactory with Source.JSON; on instances
     * built by the other three constructors it stays null.
     */
    private ISchedulingDataSource.IRemoteSchedulingSource jsonRepository;
    /**
     * Looked up from SourceFactory as each instance is created, before any constructor body runs,
     * so every constructor has it and every public method sends its request through it.
     */
    private ISchedulingDataSource.IRemoteSchedulingSource remoteRepository = (ISchedulingDataSource.IRemoteSchedulingSource) SourceFactory.getRepository(Source.REMOTE_SCHEDULING);

    /**
     * Read by handleListMaterial; only the four-mapper constructor sets it.
     */
    private MapperMaterialEntity mapperMaterialEntity;
    /**
     * Read by handleListContacts; only the four-mapper constructor sets it.
     */
    private MapperContactEntity mapperContactEntity;
    /**
     * Shared by handleCreateScheduling and handleSchedulingNotConfirmed; the four-, two- and
     * six-mapper constructors set it, the single-mapper one does not.
     */
    private MapperScheduledOrderEntity mapperScheduledOrderEntity;
    /**
     * Read by handleMasters; set by the four-mapper and six-mapper constructors.
     */
    private MapperSchedulingMasterEntity mapperSchedulingMasterEntity;
    /**
     * Read by handleLimitDate; only the two-mapper constructor sets it.
     */
    private MapperLimitDateEntity mapperLimitDateEntity;
    /**
     * Built with the instance instead of passed in, so handleListFrequency, and
     * handleListStructure through the next field, do not depend on which constructor was used.
     */
    private MapperFrequencyEntity mapperFrequencyEntity = new MapperFrequencyEntity();
    private MapperOldStructureEntity mapperOldStructureEntity = new MapperOldStructureEntity();


    /**
     * Read by handleSchedulingListWork; the six-mapper constructor is the only one that sets this
     * field, the by-work mapper and the V2 mapper.
     */
    private MapperSchedulingWorkOptionEntity mapperSchedulingWorkOptionEntity;
    /**
     * Read together with the by-date mapper by the three handlers that build a DataByScheduling
     * from a work list and a date list.
     */
    private MapperSchedulingByWorkEntity mapperSchedulingByWorkEntity ;
    /**
     * Set by the six-mapper and the single-mapper constructors; it maps the date half of each
     * DataByScheduling.
     */
    private MapperSchedulingByDateEntity mapperSchedulingByDateEntity;
    /**
     * Read only by handleSchedulingByDate, which maps the by-date list without any startDate.
     */
    private MapperSchedulingByDateV2Entity mapperSchedulingByDateV2Entity;

    /**
     * Each constructor fills only the mappers it takes, and every other mapper field stays null,
     * except the frequency and structure mappers, which every instance creates itself. A handler
     * runs only with the mappers of the constructor that built this instance, so pick the
     * constructor whose mappers cover the calls it will serve.
     */
    public SchedulingRepositoryImpl(MapperMaterialEntity mapperMaterialEntity,
                                    MapperContactEntity mapperContactEntity,
                                    MapperScheduledOrderEntity mapperScheduledOrderEntity,
                                    MapperSchedulingMasterEntity mapperSchedulingMasterEntity){
        // This set serves materials, contacts, masters, and the created and not-confirmed order
        // lists, plus frequency and structure lists through the mappers the fields create.
        this.mapperMaterialEntity = mapperMaterialEntity;
        this.mapperContactEntity = mapperContactEntity;
        this.mapperScheduledOrderEntity = mapperScheduledOrderEntity;
        this.mapperSchedulingMasterEntity = mapperSchedulingMasterEntity;
    }

    /**
     * Serves the limit date and the created and not-confirmed order lists; jsonRepository and the
     * grouping mappers stay null on an instance built this way.
     */
    public SchedulingRepositoryImpl(MapperLimitDateEntity mapperLimitDateEntity,
                                    MapperScheduledOrderEntity mapperScheduledOrderEntity){
        this.mapperLimitDateEntity = mapperLimitDateEntity;
        this.mapperScheduledOrderEntity = mapperScheduledOrderEntity;

    }

    public SchedulingRepositoryImpl(MapperSchedulingByWorkEntity mapperSchedulingByWorkEntity,
                                    MapperSchedulingWorkOptionEntity mapperSchedulingWorkOptionEntity,
                                    MapperSchedulingByDateEntity mapperSchedulingByDateEntity,
                                    MapperSchedulingMasterEntity mapperSchedulingMasterEntity,
                                    MapperScheduledOrderEntity mapperScheduledOrderEntity,
                                    MapperSchedulingByDateV2Entity mapperSchedulingByDateV2Entity) {
        // Only this constructor looks up the Source.JSON repository; remoteRepository has already
        // been set by its field initializer by the time this line runs.
        this.jsonRepository = (ISchedulingDataSource.IRemoteSchedulingSource) SourceFactory.getRepository(Source.JSON);
        this.mapperSchedulingByWorkEntity = mapperSchedulingByWorkEntity;
        this.mapperSchedulingWorkOptionEntity = mapperSchedulingWorkOptionEntity;
        this.mapperSchedulingByDateEntity = mapperSchedulingByDateEntity;
        this.mapperSchedulingMasterEntity = mapperSchedulingMasterEntity;
        this.mapperScheduledOrderEntity = mapperScheduledOrderEntity;
        this.mapperSchedulingByDateV2Entity = mapperSchedulingByDateV2Entity;
    }

    /**
     * Only the by-date mapper is set; handlers that also read the by-work or V2 mapper need an
     * instance from the six-mapper constructor.
     */
    public SchedulingRepositoryImpl(MapperSchedulingByDateEntity mapperSchedulingByDateEntity) {
        this.mapperSchedulingByDateEntity = mapperSchedulingByDateEntity;
    }

    @Override
    public void getSchedulingListWork(String endDate, String nroDocument, CallbackService.SuccessCallback<ArrayList<WorkOption>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // endDate is sent unchanged next to the wrapped document number. The error callback goes
        // both into SchedulingResponseCallback, where the handler can reach it, and straight to
        // the source as a separate argument. Nine methods in this class build
        // SchedulingResponseCallback, each with a different integer from 0 to 8, and this one uses
        // 1.
        this.remoteRepository.getSchedulingListWork(endDate, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 1), errorCallback);
    }

    @Override
    public void getSchedulingByWorkAndByDate(String startDate, String nroDocument, CallbackService.SuccessCallback< DataByScheduling > successCallback, CallbackService.ErrorCallback errorCallback) {
        // Only the wrapped document reaches the source; startDate is not sent and is kept in
        // SchedulingByDateCallback, built here with 0. The three methods that build
        // SchedulingByDateCallback pass 0, 2 and 1, and three forward methods take a startDate to
        // hand to their handlers.
        this.remoteRepository.getSchedulingByWorkAndByDate( ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingByDateCallback(this, successCallback, startDate, errorCallback, 0), errorCallback);
    }

    @Override
    public void getProgrammingList(String startDate, String nroDocument, CallbackService.SuccessCallback<DataByScheduling> success, CallbackService.ErrorCallback error) {
       // As in getSchedulingByWorkAndByDate, only the wrapped document is sent and startDate stays
       // in the callback, here with the integer 2.
       this.remoteRepository.getProgrammingList( ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingByDateCallback(this, success, startDate, error, 2), error);
    }

    @Override
    public void getProgrammingListWithArguments(String endDate, String startDate, String nroDocument, CallbackService.SuccessCallback<DataByScheduling> successCallback, CallbackService.ErrorCallback errorCallback) {
        // endDate goes to the source while startDate stays in the callback with 1, so the date
        // given to the mappers is not the date that was sent.
        this.remoteRepository.getProgrammingListWithArguments(endDate, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingByDateCallback(this, successCallback, startDate, errorCallback, 1), errorCallback);
    }

    /**
     * startDate is not part of the remote request; the callback keeps it and it reaches both
     * mappers here. Both lists must be non-null and non-empty to be mapped. If either is missing
     * or empty the caller gets two empty lists, so a filled work list is discarded when the date
     * list is empty. A null group is not treated as empty: it goes to AppHelpers.sendError with the error
     * callback and onSuccess is not called.
     */
    private void handleProgrammingListWithArguments(CallbackService.SuccessCallback<DataByScheduling> successCallback, String startDate, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse response) {
        final GroupScheduledEntity groupScheduledEntity = response.getGroupScheduledEntity();
        if (groupScheduledEntity != null) {
            // All four clauses must hold. Example: 3 work groups and 0 date groups pass the first
            // three clauses, fail the last, and the else branch delivers two empty lists.
            if (groupScheduledEntity.getListGroupByWorkEntity() != null && !groupScheduledEntity.getListGroupByWorkEntity().isEmpty() && groupScheduledEntity.getListGroupByDateEntity() != null && !groupScheduledEntity.getListGroupByDateEntity().isEmpty()) {
                // Both mappers get the same startDate, and each reads only its own list from the
                // group, so the two calls can run in either order.
                ArrayList<GroupByWork> groupByWorks =  this.mapperSchedulingByWorkEntity.reverseMapArrayList(groupScheduledEntity.getListGroupByWorkEntity(), startDate);
                ArrayList<GroupByDate> groupByDates = this.mapperSchedulingByDateEntity.reverseMapArrayList(groupScheduledEntity.getListGroupByDateEntity(), startDate);
                successCallback.onSuccess(new DataByScheduling(groupByWorks, groupByDates));
            } else {
                successCallback.onSuccess(new DataByScheduling( new ArrayList<>(), new ArrayList<>() ));
            }
        } else {
            // Every failing handler in this class sends this same fixed text, so the text alone
            // does not tell the caller which request failed.
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * Same rules as handleProgrammingListWithArguments: both lists are needed or both come back
     * empty, and a null group goes to AppHelpers.sendError.
     */
    private void handleProgrammingList(CallbackService.SuccessCallback<DataByScheduling> successCallback, String startDate, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse response) {
        final GroupScheduledEntity groupScheduledEntity = response.getGroupScheduledEntity();
        if (groupScheduledEntity != null) {
            // The condition and both branches match handleProgrammingListWithArguments and
            // handleSchedulingByWorkAndByDate line for line, so a change to one rule has to be
            // made in all three handlers.
            if (groupScheduledEntity.getListGroupByWorkEntity() != null && !groupScheduledEntity.getListGroupByWorkEntity().isEmpty() && groupScheduledEntity.getListGroupByDateEntity() != null && !groupScheduledEntity.getListGroupByDateEntity().isEmpty()) {
                ArrayList<GroupByWork> groupByWorks =  this.mapperSchedulingByWorkEntity.reverseMapArrayList(groupScheduledEntity.getListGroupByWorkEntity(), startDate);
                ArrayList<GroupByDate> groupByDates = this.mapperSchedulingByDateEntity.reverseMapArrayList(groupScheduledEntity.getListGroupByDateEntity(), startDate);
                successCallback.onSuccess(new DataByScheduling(groupByWorks, groupByDates));
            } else {
                successCallback.onSuccess(new DataByScheduling( new ArrayList<>(), new ArrayList<>() ));
            }
        } else {
            // A null group is the only case that reaches the error callback; missing or empty
            // lists inside a non-null group still end in onSuccess.
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getSchedulingByDate(String startDate, String endDate, String nroDocument, CallbackService.SuccessCallback<ArrayList<SchedulingByDate>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Both dates are sent here, unlike the programming-list calls, and the handler that runs
        // receives no date, so the V2 mapper works only from the response contents.
        this.remoteRepository.getSchedulingByDate(startDate, endDate, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 5), errorCallback);
    }

    /**
     * Only the by-date list is read, through the V2 mapper and without a startDate. The work list
     * in the same response type is ignored. A null or empty list yields an empty result, and only
     * a null group goes to AppHelpers.sendError.
     */
    private void handleSchedulingByDate(CallbackService.SuccessCallback<ArrayList<SchedulingByDate>> successCallback, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse response) {
        final GroupScheduledEntity groupScheduledEntity = response.getGroupScheduledEntity();
        if (groupScheduledEntity != null) {
            // Only the date list is tested. Example: a filled work list and an empty date list
            // give onSuccess with an empty list, and the work list is never read.
            if (groupScheduledEntity.getListGroupByDateEntity() != null && !groupScheduledEntity.getListGroupByDateEntity().isEmpty()) {
                // mapArrayList is used here, while the DataByScheduling handlers call
                // reverseMapArrayList with a startDate on the other by-date mapper.
                successCallback.onSuccess( this.mapperSchedulingByDateV2Entity.mapArrayList(groupScheduledEntity.getListGroupByDateEntity()));
            } else {
                successCallback.onSuccess( new ArrayList<>());
            }
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getListStructure(String endDate, CallbackService.SuccessCallback<ArrayList<OldStructure>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The single String parameter, named endDate, is what goes through withBearer, and nothing
        // else is sent; getListDisableDates and getLimitDate follow the same pattern. The callback
        // is built with 8.
        this.remoteRepository.getListStructure( ErrorCodeChecker.withBearer("Bearer ", endDate), new SchedulingResponseCallback(this, successCallback, errorCallback, 8), errorCallback);
    }

    /**
     * A null entity list goes to AppHelpers.sendError, while an empty list is still mapped and delivered as
     * success. The material, contact, frequency and not-confirmed handlers follow the same rule.
     */
    private void handleListStructure(CallbackService.SuccessCallback<ArrayList<OldStructure>> successCallback, CallbackService.ErrorCallback errorCallback, GetListStructureResponse response) {
        final List<OldStructureEntity> listOldStructureEntities = response.getListStructureEntities();
        if (listOldStructureEntities != null) {
            // mapperOldStructureEntity is created by its field, so this line never depends on
            // which constructor built the instance.
            successCallback.onSuccess( this.mapperOldStructureEntity.mapArrayList(listOldStructureEntities));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getListDisableDates(String endDate, CallbackService.SuccessCallback<String[]> callback, CallbackService.ErrorCallback error) {
        // SuccessCallbackForwarder carries this call, with 4, and it receives no repository; the
        // matching forwardListDisableDates is static and needs none.
        this.remoteRepository.getListDisableDates( ErrorCodeChecker.withBearer("Bearer ", endDate), new SuccessCallbackForwarder(callback, error, 4), error);
    }

    @Override
    public void getLimitDate(String endDate, CallbackService.SuccessCallback<LimitDate> callback, CallbackService.ErrorCallback error) {
        // SchedulingResponseCallback is built with 3 here; handleLimitDate reads
        // mapperLimitDateEntity, which only the two-mapper constructor sets.
        this.remoteRepository.getLimitDate(ErrorCodeChecker.withBearer("Bearer ", endDate), new SchedulingResponseCallback(this, callback, error, 3), error);
    }

    /**
     * A null limit-date entity goes to AppHelpers.sendError; otherwise the single mapped value is delivered.
     */
    private void handleLimitDate(CallbackService.SuccessCallback<LimitDate> successCallback, CallbackService.ErrorCallback errorCallback, GetLimitDatesResponse response) {
        final LimitDateEntity limitDateEntity = response.getDateEntities();
        if (limitDateEntity != null) {
            successCallback.onSuccess( this.mapperLimitDateEntity.map(limitDateEntity));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void createScheduling(ArrayList<ScheduledOrder> scheduledOrders, String nroDocument, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> callback, CallbackService.ErrorCallback error) {
        // One RequestThreeBody is built per order, kept in the input list's order; contact and
        // work fields are not set on these bodies and are sent once on the outer RequestTwoBody.
        final ArrayList<RequestThreeBody> orders = new ArrayList<>();
        for (ScheduledOrder scheduledOrder : scheduledOrders) {
            final RequestThreeBody requestThreeBody = new RequestThreeBody();
            // The date is taken already formatted through getFormatDateByHyphen, not from a raw
            // date field.
            requestThreeBody.setDate(scheduledOrder.getFormatDateByHyphen());
            requestThreeBody.setMaterialCode(scheduledOrder.getMaterialCode());
            requestThreeBody.setMaterialName(scheduledOrder.getMaterialName());
            requestThreeBody.setMaterialPosition(scheduledOrder.getMaterialPosition());
            requestThreeBody.setCenter(scheduledOrder.getCenter());
            // The order's agreement value is sent in the cm field of the body.
            requestThreeBody.setCm(scheduledOrder.getAgreement());
            requestThreeBody.setTime(scheduledOrder.getTime());
            requestThreeBody.setFrequency(scheduledOrder.getFrequency());
            // Volume is held as text and parsed here. Example: "12.5" becomes 12.5, null throws
            // NullPointerException, and "abc" throws NumberFormatException; either exception stops
            // the whole batch before the source is called.
            requestThreeBody.setVolume(Double.parseDouble(scheduledOrder.getVolume()));
            requestThreeBody.setModalityName(scheduledOrder.getModalityName());
            // Structure code must be plain integer text. Example: "7" becomes 7, while "7.0" or ""
            // throws NumberFormatException and no request is sent.
            requestThreeBody.setStructureCode(Integer.parseInt(scheduledOrder.getStructureCode()));
            requestThreeBody.setObservation(scheduledOrder.getObservation());
            orders.add(requestThreeBody);
        }
        // Contact and work data are taken from the first order
        final RequestTwoBody request = new RequestTwoBody();
        // A contact id of -1 leaves setContactId uncalled, so the request carries no id set here.
        // With an empty order list the loop builds nothing and get(0) throws
        // IndexOutOfBoundsException at this line, before any request goes out.
        if (scheduledOrders.get(0).getContactId() != -1) {
            request.setContactId(scheduledOrders.get(0).getContactId());
        }
        request.setWorkCode(scheduledOrders.get(0).getWorkCode());
        // Only the first order's name and phone are sent; those of later orders are never read.
        request.setContactName(scheduledOrders.get(0).getPersonName());
        request.setContactPhone(scheduledOrders.get(0).getNumberPhone());
        request.setOrders(orders);
        // The platform text is fixed to mobile here and in the edit, save and update requests
        // alike.
        request.setPlatform("mobile");

        // The request goes through confirmScheduling. ResponseCallbackHandler is built with 3,
        // this repository and the success callback only, so the error callback reaches the source
        // and nothing else.
        this.remoteRepository.confirmScheduling(request, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseCallbackHandler(3, this, callback), error);
    }

    /**
     * A null order list is replaced by an empty one, so this handler always calls onSuccess.
     * handleSchedulingNotConfirmed reads the same response type but sends a null list to AppHelpers.sendError
     * instead.
     */
    private void handleCreateScheduling(CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CreateSchedulingResponse createSchedulingResponse) {
        // Example: a response with no order list maps an empty list, so the caller receives an
        // empty success instead of an error.
        final List<ScheduledOrderEntity> schedulingOrdersEntity = createSchedulingResponse.getListScheduledOrderEntity() != null ? createSchedulingResponse.getListScheduledOrderEntity() : new ArrayList();
        successCallback.onSuccess( this.mapperScheduledOrderEntity.mapArrayList(schedulingOrdersEntity));
    }

    @Override
    public void editScheduling(ScheduledOrder scheduledOrder, int programmingId, String nroDocument, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Edit puts the contact fields on the order body itself, adds the app value and leaves
        // workCode unset; programmingId travels as a separate argument to the source.
        final RequestThreeBody requestThreeBody = new RequestThreeBody();
        if (scheduledOrder.getContactId() != -1) {
            requestThreeBody.setContactId(scheduledOrder.getContactId());
        }
        requestThreeBody.setContactName(scheduledOrder.getPersonName());
        requestThreeBody.setContactPhone(scheduledOrder.getNumberPhone());
        requestThreeBody.setDate(scheduledOrder.getFormatDateByHyphen());
        requestThreeBody.setMaterialCode(scheduledOrder.getMaterialCode());
        requestThreeBody.setMaterialName(scheduledOrder.getMaterialName());
        requestThreeBody.setMaterialPosition(scheduledOrder.getMaterialPosition());
        requestThreeBody.setCenter(scheduledOrder.getCenter());
        requestThreeBody.setCm(scheduledOrder.getAgreement());
        requestThreeBody.setTime(scheduledOrder.getTime());
        requestThreeBody.setFrequency(scheduledOrder.getFrequency());
        requestThreeBody.setVolume(Double.parseDouble(scheduledOrder.getVolume()));
        requestThreeBody.setModalityName(scheduledOrder.getModalityName());
        requestThreeBody.setStructureCode(Integer.parseInt(scheduledOrder.getStructureCode()));
        requestThreeBody.setObservation(scheduledOrder.getObservation());
        requestThreeBody.setPlatform("mobile");
        // Of the request builders here, only this one sets the app value; saveScheduling and
        // createScheduling never call setApp.
        requestThreeBody.setApp(scheduledOrder.getApp());

        // ResponseRouter gets only the success callback and 11; the error callback goes to the
        // source alone. The seven write calls in this class use ResponseRouter with 11 to 17, one
        // value each.
        this.remoteRepository.editScheduling(requestThreeBody, programmingId, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(successCallback, 11), errorCallback);
    }

    /**
     * Only the response message reaches the caller. No field is checked first, so whatever
     * getMessage returns, null included, is delivered as success, and this path never calls an
     * error callback.
     */
    private static void handleEditScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess( baseResponse.getMessage());
    }

    @Override
    public void removeScheduling(int programmingId, String nroDocument, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback errorCallback) {
        // Only the id and the wrapped document are sent, with ResponseRouter built with 12.
        this.remoteRepository.removeScheduling(programmingId, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(callback, 12), errorCallback);
    }

    @Override
    public void removeProgramming(int programmingId, String nroDocument, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error) {
        // Same shape as removeScheduling, with 13, but its handler reads a DeletedResponse instead
        // of a BaseResponse.
        this.remoteRepository.removeProgramming(programmingId, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(callback, 13), error);
    }

    @Override
    public void existsSingleScheduling(int programmingId, String nroDocument, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
       // The result reaches the caller as the response message String, not as a boolean;
       // ResponseRouter is built with 15.
       this.remoteRepository.exitsSingleScheduling( programmingId, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(successCallback, 15), errorCallback);
    }

    @Override
    public void getNumSchedulingsSaved(String nroDocument, CallbackService.SuccessCallback<Integer> callback, CallbackService.ErrorCallback error) {
        // SuccessCallbackForwarder carries this call with 3; the handler it can reach through
        // forwardNumSchedulingsSaved is static and needs no repository.
        this.remoteRepository.getNumSchedulingsSaved(ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SuccessCallbackForwarder(callback, error, 3), error);
    }

    @Override
    public void removeMomentScheduling(String nroDocument, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Only the wrapped document is sent, with no id and no body; ResponseRouter is built with
        // 14.
        this.remoteRepository.removeMomentScheduling( ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(successCallback, 14), errorCallback);
    }

    @Override
    public void saveScheduling(int programmingId, ScheduledOrder scheduledOrder, String nroDocument, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error) {
        // Save sends workCode and the contact fields on one body, with programmingId separate;
        // unlike editScheduling it sets workCode and never sets the app value.
        final RequestThreeBody requestThreeBody = new RequestThreeBody();
        requestThreeBody.setWorkCode(scheduledOrder.getWorkCode());
        requestThreeBody.setContactName(scheduledOrder.getPersonName());
        requestThreeBody.setContactPhone(scheduledOrder.getNumberPhone());
        if (scheduledOrder.getContactId() != -1) {
            requestThreeBody.setContactId(scheduledOrder.getContactId());
        }
        requestThreeBody.setDate(scheduledOrder.getFormatDateByHyphen());
        requestThreeBody.setMaterialCode(scheduledOrder.getMaterialCode());
        requestThreeBody.setMaterialName(scheduledOrder.getMaterialName());
        requestThreeBody.setMaterialPosition(scheduledOrder.getMaterialPosition());
        requestThreeBody.setCenter(scheduledOrder.getCenter());
        requestThreeBody.setCm(scheduledOrder.getAgreement());
        requestThreeBody.setTime(scheduledOrder.getTime());
        requestThreeBody.setFrequency(scheduledOrder.getFrequency());
        // Same parsing as createScheduling: volume or structure text that does not parse throws
        // before the source is called.
        requestThreeBody.setVolume(Double.parseDouble(scheduledOrder.getVolume()));
        requestThreeBody.setModalityName(scheduledOrder.getModalityName());
        requestThreeBody.setStructureCode(Integer.parseInt(scheduledOrder.getStructureCode()));
        requestThreeBody.setObservation(scheduledOrder.getObservation());
        requestThreeBody.setPlatform("mobile");
        // programmingId comes before the body in this call, the reverse of the argument order
        // editScheduling passes to its source method.
        this.remoteRepository.saveScheduling(programmingId, requestThreeBody, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(callback, 16), error);
    }

    @Override
    public void updateScheduling(int[] programming_ids, String nroDocument, CallbackService.SuccessCallback<String> callback, CallbackService.ErrorCallback error) {
        final RequestTwoBody requestTwoBody = new RequestTwoBody();
        // The id array is set as given; it is not copied and a null or empty array is not checked
        // before sending.
        requestTwoBody.setProgrammingIds(programming_ids);
        requestTwoBody.setPlatform("mobile");
        this.remoteRepository.updateScheduling(requestTwoBody, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new ResponseRouter(callback, 17), error);
    }

    /**
     * Reads the message from a DeletedResponse; like the other message handlers it has no error
     * branch and no error callback.
     */
    private static void handleRemoveProgramming(CallbackService.SuccessCallback<String> callback, DeletedResponse deletedResponse) {
        callback.onSuccess( deletedResponse.getMessage());
    }

    /**
     * Delivers the message text as is; no status field is read before onSuccess.
     */
    private static void handleExistsSingleScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess( baseResponse.getMessage());
    }

    /**
     * Delivers the message text as is, with no error branch.
     */
    private static void handleRemoveScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess( baseResponse.getMessage());
    }


    /**
     * Zero is a valid count and is delivered as success. Only a negative value goes to AppHelpers.sendError.
     */
    private static void handleNumSchedulingsSaved(CallbackService.SuccessCallback<Integer> successCallback, CallbackService.ErrorCallback errorCallback, GetNumSchedulingSavedResponse response) {
        final int numSchedulingSaved = response.getNumSchedulingSaved();
        // Example: a count of 0 gives onSuccess(0), a count of 3 gives onSuccess(3), and -1 sends
        // the fixed error text.
        if (numSchedulingSaved >= 0) {
            successCallback.onSuccess( numSchedulingSaved);
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }


    /**
     * Delivers the message text as is, with no error branch.
     */
    private static void handleRemoveMomentScheduling(CallbackService.SuccessCallback<String> callback, BaseResponse baseResponse) {
        callback.onSuccess( baseResponse.getMessage());
    }

    /**
     * Delivers the message text as is, with no error branch.
     */
    private static void handleSaveScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess( baseResponse.getMessage());
    }

    /**
     * Delivers the message text as is, with no error branch.
     */
    private static void handleUpdateScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse baseResponse) {
        successCallback.onSuccess( baseResponse.getMessage());
    }

    @Override
    public void getListMaterial(String workCode, Boolean flag, String nroDocument, CallbackService.SuccessCallback<ArrayList<Material>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // workCode and flag are sent unchanged beside the wrapped document; flag is a boxed
        // Boolean, so a null value is passed on to the source as well. The callback is built with
        // 4.
        this.remoteRepository.getListMaterial(workCode, flag, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 4), errorCallback);
    }

    private void handleListMaterial(CallbackService.SuccessCallback<ArrayList<Material>> successCallback, CallbackService.ErrorCallback errorCallback, GetListMaterialResponse response) {
        final List<MaterialEntity> listMaterialEntity = response.getListMaterialEntities();
        if (listMaterialEntity != null) {
            // mapperMaterialEntity is set only by the four-mapper constructor, so this call needs
            // an instance built that way.
            successCallback.onSuccess( this.mapperMaterialEntity.mapArrayList(listMaterialEntity));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getListContacts(String workCode, String nroDocument, CallbackService.SuccessCallback<ArrayList<Contact>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // workCode is sent unchanged beside the wrapped document, and the callback is built with
        // 0.
        this.remoteRepository.getListContact(workCode, ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 0), errorCallback);
    }

    private void handleListContacts(CallbackService.SuccessCallback<ArrayList<Contact>> successCallback, CallbackService.ErrorCallback errorCallback, GetListContactResponse response) {
        final List<ContactEntity> listContactEntity = response.getListContactEntities();
        if (listContactEntity != null) {
            // mapperContactEntity is set only by the four-mapper constructor, so this call needs
            // an instance built that way.
            successCallback.onSuccess( this.mapperContactEntity.mapArrayList(listContactEntity));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getMasters(String nroDocument, CallbackService.SuccessCallback<Master> successCallback, CallbackService.ErrorCallback errorCallback) {
        // SchedulingResponseCallback is built with 2; handleMasters needs an instance from the
        // four-mapper or six-mapper constructor, the two that set the master mapper.
        this.remoteRepository.getMasters(ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 2), errorCallback);
    }

    /**
     * A null master entity goes to AppHelpers.sendError; otherwise one mapped Master is delivered.
     */
    private void handleMasters(CallbackService.SuccessCallback<Master> successCallback, CallbackService.ErrorCallback errorCallback, GetMastersResponse response) {
        final MasterEntity masterEntity = response.getMastersEntity();
        if (masterEntity != null) {
            successCallback.onSuccess( this.mapperSchedulingMasterEntity.map(masterEntity));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getListFrequency(String nroDocument, CallbackService.SuccessCallback<ArrayList<Frequency>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Only the wrapped document is sent, with 6; the frequency mapper is created by its field,
        // so any instance can serve this call.
        this.remoteRepository.getListFrequency(ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 6), errorCallback);
    }

    private void handleListFrequency(CallbackService.SuccessCallback<ArrayList<Frequency>> successCallback, CallbackService.ErrorCallback errorCallback, GetListFrequencyResponse response) {
        final List<FrequencyEntity> frequencyEntities = response.getListFrequencyEntities();
        if (frequencyEntities != null) {
            successCallback.onSuccess( this.mapperFrequencyEntity.mapArrayList(frequencyEntities));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * The same array the response holds is passed on, not a copy. Null goes to AppHelpers.sendError, and an empty
     * array counts as success.
     */
    private static void handleListDisableDates(CallbackService.SuccessCallback<String[]> callback, CallbackService.ErrorCallback errorCallback, GetDisableDateResponse response) {
        final String[] listDisableDate = response.getListDisableDate();
        if (listDisableDate != null) {
            callback.onSuccess( listDisableDate);
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    @Override
    public void getSchedulingNotConfirmed(String nroDocument, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CallbackService.ErrorCallback errorCallback) {
        // Built with 7; the handler reads the scheduled-order mapper, which the four-, two- and
        // six-mapper constructors set.
        this.remoteRepository.getSchedulingNotConfirmed(ErrorCodeChecker.withBearer("Bearer ", nroDocument), new SchedulingResponseCallback(this, successCallback, errorCallback, 7), errorCallback);
    }

    /**
     * Unlike handleCreateScheduling on the same response type, a null list here goes to AppHelpers.sendError
     * rather than becoming an empty success.
     */
    private void handleSchedulingNotConfirmed(CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CallbackService.ErrorCallback errorCallback, CreateSchedulingResponse response) {
        final List<ScheduledOrderEntity> listScheduledOrderEntity = response.getListScheduledOrderEntity();
        if (listScheduledOrderEntity != null) {
            successCallback.onSuccess( this.mapperScheduledOrderEntity.mapArrayList(listScheduledOrderEntity));
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * Same rules as the programming-list handlers: both lists are needed or both come back empty,
     * and a null group goes to AppHelpers.sendError.
     */
    private void handleSchedulingByWorkAndByDate(CallbackService.SuccessCallback<DataByScheduling> successCallback, String startDate, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse response) {
        final GroupScheduledEntity groupScheduledEntity = response.getGroupScheduledEntity();
        if (groupScheduledEntity != null) {
            // Example: 2 work groups and 4 date groups run both mappers; a null date list still
            // ends in onSuccess, carrying two empty lists.
            if (groupScheduledEntity.getListGroupByWorkEntity() != null && !groupScheduledEntity.getListGroupByWorkEntity().isEmpty() && groupScheduledEntity.getListGroupByDateEntity() != null && !groupScheduledEntity.getListGroupByDateEntity().isEmpty()) {
                ArrayList<GroupByWork> groupByWorks =  this.mapperSchedulingByWorkEntity.reverseMapArrayList(groupScheduledEntity.getListGroupByWorkEntity(), startDate);
                ArrayList<GroupByDate> groupByDates = this.mapperSchedulingByDateEntity.reverseMapArrayList(groupScheduledEntity.getListGroupByDateEntity(), startDate);
                successCallback.onSuccess(new DataByScheduling(groupByWorks, groupByDates));
            } else {
                successCallback.onSuccess(new DataByScheduling( new ArrayList<>(), new ArrayList<>() ));
            }
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * A null list goes to AppHelpers.sendError; otherwise the mapped list is delivered after its
     * first element is marked checked. Example: three options come back with index 0 set to
     * checked and indexes 1 and 2 left as the mapper built them.
     */
    private void handleSchedulingListWork(CallbackService.SuccessCallback<ArrayList<WorkOption>> successCallback, CallbackService.ErrorCallback errorCallback, GetListWorkOptionResponse listWorkOptionResponse) {
        final List<WorkOptionEntity> listWorkOptionEntity = listWorkOptionResponse.getListWorkEntity();
        if (listWorkOptionEntity != null) {
            final ArrayList<WorkOption> listWorkOption = this.mapperSchedulingWorkOptionEntity.mapArrayList(listWorkOptionEntity);
            // The isEmpty test keeps get(0) from throwing on an empty list, which is then
            // delivered as success with nothing marked.
            if (!listWorkOption.isEmpty()) {
                listWorkOption.get(0).setCheckState(true);
            }
            successCallback.onSuccess( listWorkOption);
        } else {
            AppHelpers.sendError("Ocurrió un error.", errorCallback);
        }
    }

    /**
     * This and the following public static methods let code outside the class reach the private
     * handlers. Forwards whose handler reads a mapper take the repository instance as an argument,
     * and the rest take only callbacks and the response.
     */
    public static void forwardSchedulingNotConfirmed(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CallbackService.ErrorCallback errorCallback, CreateSchedulingResponse message) {
        schedulingRepositoryImpl.handleSchedulingNotConfirmed(successCallback, errorCallback, message);
    }

    /**
     * No repository argument: handleListDisableDates reads no instance field and is static.
     */
    public static void forwardListDisableDates(CallbackService.SuccessCallback<String[]> successCallback, CallbackService.ErrorCallback errorCallback, GetDisableDateResponse message) {
        handleListDisableDates(successCallback, errorCallback, message);
    }

    /**
     * Works on any instance, since the frequency mapper is created by its field.
     */
    public static void forwardListFrequency(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<Frequency>> successCallback, CallbackService.ErrorCallback errorCallback, GetListFrequencyResponse message) {
        schedulingRepositoryImpl.handleListFrequency(successCallback, errorCallback, message);
    }

    /**
     * The instance passed in must have the master mapper set, so it has to come from the
     * four-mapper or six-mapper constructor.
     */
    public static void forwardMasters(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<Master> successCallback, CallbackService.ErrorCallback errorCallback, GetMastersResponse message) {
        schedulingRepositoryImpl.handleMasters(successCallback, errorCallback, message);
    }

    /**
     * The instance passed in must come from the four-mapper constructor, the only one that sets
     * the contact mapper.
     */
    public static void forwardListContacts(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<Contact>> successCallback, CallbackService.ErrorCallback errorCallback, GetListContactResponse message) {
        schedulingRepositoryImpl.handleListContacts(successCallback, errorCallback, message);
    }

    /**
     * The instance passed in must come from the four-mapper constructor, the only one that sets
     * the material mapper.
     */
    public static void forwardListMaterial(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<Material>> successCallback, CallbackService.ErrorCallback errorCallback, GetListMaterialResponse message) {
        schedulingRepositoryImpl.handleListMaterial(successCallback, errorCallback, message);
    }

    /**
     * Message-only forwards like this one take no error callback, so they can only report success.
     */
    public static void forwardExistsSingleScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse message) {
        handleExistsSingleScheduling(successCallback, message);
    }

    /**
     * Takes a DeletedResponse, not a BaseResponse, matching removeProgramming's handler.
     */
    public static void forwardRemoveProgramming(CallbackService.SuccessCallback<String> successCallback, DeletedResponse message) {
        handleRemoveProgramming(successCallback, message);
    }

    public static void forwardRemoveScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse message) {
        handleRemoveScheduling(successCallback, message);
    }

    public static void forwardRemoveMomentScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse message) {
        handleRemoveMomentScheduling(successCallback, message);
    }

    public static void forwardSaveScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse message) {
        handleSaveScheduling(successCallback, message);
    }

    public static void forwardUpdateScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse message) {
        handleUpdateScheduling(successCallback, message);
    }

    /**
     * The instance passed in must come from the two-mapper constructor, the only one that sets
     * mapperLimitDateEntity.
     */
    public static void forwardLimitDate(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<LimitDate> successCallback, CallbackService.ErrorCallback errorCallback, GetLimitDatesResponse message) {
        schedulingRepositoryImpl.handleLimitDate(successCallback, errorCallback, message);
    }

    /**
     * No error callback is taken, since handleCreateScheduling turns a null order list into an
     * empty success and has no error branch.
     */
    public static void forwardCreateScheduling(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CreateSchedulingResponse message) {
        schedulingRepositoryImpl.handleCreateScheduling(successCallback, message);
    }

    public static void forwardEditScheduling(CallbackService.SuccessCallback<String> successCallback, BaseResponse message) {
        handleEditScheduling(successCallback, message);
    }

    /**
     * Forwards the raw response; the negative-count check lives in the handler.
     */
    public static void forwardNumSchedulingsSaved(CallbackService.SuccessCallback<Integer> successCallback, CallbackService.ErrorCallback errorCallback, GetNumSchedulingSavedResponse message) {
        handleNumSchedulingsSaved(successCallback, errorCallback, message);
    }

    /**
     * Takes no startDate, matching handleSchedulingByDate, and needs an instance that has the V2
     * mapper.
     */
    public static void forwardSchedulingByDate(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<SchedulingByDate>> successCallback, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse message) {
        schedulingRepositoryImpl.handleSchedulingByDate(successCallback, errorCallback, message);
    }

    /**
     * Needs the six-mapper instance, the only one that sets the work-option mapper.
     */
    public static void forwardSchedulingListWork(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<WorkOption>> successCallback, CallbackService.ErrorCallback errorCallback, GetListWorkOptionResponse message) {
        schedulingRepositoryImpl.handleSchedulingListWork(successCallback, errorCallback, message);
    }

    /**
     * startDate is handed unchanged to the handler, which gives it to both mappers.
     */
    public static void forwardProgrammingListWithArguments(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<DataByScheduling> successCallback, String startDate, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse message) {
        schedulingRepositoryImpl.handleProgrammingListWithArguments(successCallback, startDate, errorCallback, message);
    }

    /**
     * Same signature as forwardProgrammingListWithArguments, and the handlers behind the two share
     * identical logic.
     */
    public static void forwardProgrammingList(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<DataByScheduling> successCallback, String startDate, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse message) {
        schedulingRepositoryImpl.handleProgrammingList(successCallback, startDate, errorCallback, message);
    }

    /**
     * Same signature and handler logic as the two programming-list forwards above.
     */
    public static void forwardSchedulingByWorkAndByDate(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<DataByScheduling> successCallback, String startDate, CallbackService.ErrorCallback errorCallback, GetSchedulingByWorkAndByDateResponse message) {
        schedulingRepositoryImpl.handleSchedulingByWorkAndByDate(successCallback, startDate, errorCallback, message);
    }

    /**
     * Works on any instance, since the structure mapper is created by its field.
     */
    public static void forwardListStructure(SchedulingRepositoryImpl schedulingRepositoryImpl, CallbackService.SuccessCallback<ArrayList<OldStructure>> successCallback, CallbackService.ErrorCallback errorCallback, GetListStructureResponse message) {
        schedulingRepositoryImpl.handleListStructure(successCallback, errorCallback, message);
    }

}
