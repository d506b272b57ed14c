/*
 * Fronts the order-programming flow by handing every request to one ProgrammingRepository,
 * returning nothing and leaving results to the callbacks. The methods fall into three groups:
 * lookups of user catalogue data (attributes, concretes, contacts, contractor data, master data,
 * work package, works); a pre-order sequence that sends a form, checks schedule availability and
 * confirms; and follow-ups that unlock schedules or update an existing order. This class keeps no
 * state between calls, so whether the pre-order steps must run in that order is decided by the
 * repository.
 */
package com.pe.cp.egipto.domain.interactor;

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

public class ProgrammingInteractor {

    /**
     * The only dependency, assigned once in the constructor; a null value surfaces as a
     * NullPointerException in the first delegated call.
     */
    private ProgrammingRepository programmingRepository;

    public ProgrammingInteractor(ProgrammingRepository programmingRepository) {
        this.programmingRepository = programmingRepository;
    }

    /**
     * sendPreOrderForm, this check and confirmProgramming all take the same ArrayList of PreOrder,
     * so a caller can pass one list through all three; each call forwards it without modifying it.
     */
    public void checkSchedulesAvailability(ArrayList<PreOrder> list, String token, CallbackService.SuccessCallback<ArrayList<CheckScheduleAvailability>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.checkSchedulesAvailability(list, token, successCallback, errorCallback);
    }

    public void confirmProgramming(ArrayList<PreOrder> preOrders, String token, CallbackService.SuccessCallback<ConfirmProgramming> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.confirmProgramming(preOrders, token, successCallback, errorCallback);
    }

    /**
     * Attributes are looked up by token alone, while the other catalogue getters below also take a
     * String userId.
     */
    public void getAttributes(String token, CallbackService.SuccessCallback<ArrayList<Attribute>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getAttributes(token, successCallback, errorCallback);
    }

    public void getConcretes(String userId, String token, CallbackService.SuccessCallback<ArrayList<Concrete>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getConcretes(userId, token, successCallback, errorCallback);
    }

    public void getContacts(String userId, String token, CallbackService.SuccessCallback<ArrayList<Contact2>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getContacts(userId, token, successCallback, errorCallback);
    }

    public void getContractorData(String userId, String token, CallbackService.SuccessCallback<ContractorData> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getContractorData(userId, token, successCallback, errorCallback);
    }

    public void getMaster(String userId, String token, CallbackService.SuccessCallback<MasterData> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getMaster(userId, token, successCallback, errorCallback);
    }

    public void getPaqueteObra(String userId, String token, CallbackService.SuccessCallback<Paquete> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getPaqueteObra(userId, token, successCallback, errorCallback);
    }

    /**
     * userId is an int here, unlike the String userId of the other getters, so callers holding a
     * String id must convert it before calling.
     */
    public void getProgrammingWorks(int userId, String token, CallbackService.SuccessCallback<ArrayList<WorkOption>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.getProgrammingWorks(userId, token, successCallback, errorCallback);
    }

    public void sendPreOrderForm(ArrayList<PreOrder> preOrders, String token, CallbackService.SuccessCallback<ArrayList<AvailableSchedule>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.sendPreOrderForm(preOrders, token, successCallback, errorCallback);
    }

    public void unlockSchedule(ArrayList<UnlockSchedule> unlockSchedules, String token, CallbackService.SuccessCallback<ArrayList<UnlockScheduleSuccess>> successCallback, CallbackService.ErrorCallback errorCallback) {
        programmingRepository.unlockSchedule(unlockSchedules, token, successCallback, errorCallback);
    }

    /**
     * The target order is named by the separate int orderId, the edited fields travel in
     * orderEdited, and success yields an OrderUpdated.
     */
    public void updateOrder(OrderEdited orderEdited, int orderId, String token, CallbackService.SuccessCallback<OrderUpdated> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.programmingRepository.updateOrder(orderEdited, orderId, token, successCallback, errorCallback);
    }
}
