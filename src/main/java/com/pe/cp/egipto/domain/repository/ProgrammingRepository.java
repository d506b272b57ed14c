/*
 * Defines the asynchronous contract for programming orders: picking works, loading contractor,
 * master, package, attribute, concrete and contact data, then sending pre-orders, checking and
 * unlocking schedules, confirming the programming and updating an order. Each method returns void
 * and reports through a typed success callback and an ErrorCallback. The pre-order, availability
 * and confirm calls share the same list of PreOrder plus a token. Ids are mostly Strings, but the
 * user id in getProgrammingWorks and the order id in updateOrder are ints.
 */
package com.pe.cp.egipto.domain.repository;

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

import java.util.ArrayList;

public interface ProgrammingRepository {

    /**
     * Takes the user id as an int here, while getConcretes and getContacts take it as a String, so
     * callers convert between the two forms.
     */
    void getProgrammingWorks(
            int userId,
            String search,
            CallbackService.SuccessCallback<ArrayList<WorkOption>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * This method and the two below share the same id and search parameters and differ only in
     * what they deliver: ContractorData, MasterData or Paquete.
     */
    void getContractorData(
            String id,
            String search,
            CallbackService.SuccessCallback<ContractorData> success,
            CallbackService.ErrorCallback error
    );

    void getMaster(
            String id,
            String search,
            CallbackService.SuccessCallback<MasterData> success,
            CallbackService.ErrorCallback error
    );

    void getPaqueteObra(
            String id,
            String search,
            CallbackService.SuccessCallback<Paquete> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Keyed by the token alone, with no id or search text.
     */
    void getAttributes(
            String token,
            CallbackService.SuccessCallback<ArrayList<Attribute>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes an id before the user id, as getContacts does.
     */
    void getConcretes(
            String id,
            String userId,
            CallbackService.SuccessCallback<ArrayList<Concrete>> success,
            CallbackService.ErrorCallback error
    );

    void getContacts(
            String id,
            String userId,
            CallbackService.SuccessCallback<ArrayList<Contact2>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Sends the pre-order list and receives a list of AvailableSchedule, not a confirmation.
     */
    void sendPreOrderForm(
            ArrayList<PreOrder> preOrder,
            String token,
            CallbackService.SuccessCallback<ArrayList<AvailableSchedule>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes the same PreOrder list type as sendPreOrderForm but delivers CheckScheduleAvailability
     * entries.
     */
    void checkSchedulesAvailability(
            ArrayList<PreOrder> preOrder,
            String token,
            CallbackService.SuccessCallback<ArrayList<CheckScheduleAvailability>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Takes a list of UnlockSchedule entries rather than PreOrder, and yields one
     * UnlockScheduleSuccess per result in a list.
     */
    void unlockSchedule(
            ArrayList<UnlockSchedule> dataUnlockSchedule,
            String token,
            CallbackService.SuccessCallback<ArrayList<UnlockScheduleSuccess>> success,
            CallbackService.ErrorCallback error
    );

    /**
     * Yields a single ConfirmProgramming rather than a list.
     */
    void confirmProgramming(
            ArrayList<PreOrder> preOrder,
            String token,
            CallbackService.SuccessCallback<ConfirmProgramming> success,
            CallbackService.ErrorCallback error
    );

    /**
     * The order id is passed as an int next to the OrderEdited data, not read from it.
     */
    void updateOrder(
            OrderEdited data,
            int orderid,
            String token,
            CallbackService.SuccessCallback<OrderUpdated> success,
            CallbackService.ErrorCallback error
    );
}
