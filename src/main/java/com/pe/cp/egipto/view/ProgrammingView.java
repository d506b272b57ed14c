/*
 * Contracts for the order programming flow: works, contractor data, concretes, master data,
 * contacts, package and attributes, then pre-order schedules, availability checks, unlocking,
 * confirmation and order update. Every nested interface extends BaseView and pairs a success
 * method with an error method that takes a message.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.OrderUpdated;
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
import com.pe.cp.egipto.domain.model.programming.UnlockScheduleSuccess;

import java.util.ArrayList;
import java.util.List;

public interface ProgrammingView {

    interface GetWorksList extends BaseView{

        void programmingWorksSuccess(ArrayList<WorkOption> works);

        void programmingWorksError(String message);

    }

    interface GetContractorData extends BaseView{

        void programmingContractorDataSuccess(ContractorData contractorData);

        void programmingContractorDataError(String message);

    }

    interface GetConcretesList extends BaseView{

        void programmingConcretesSuccess(ArrayList<Concrete> concretes);

        void programmingConcretesError(String message);

    }

    interface GetMasterData extends BaseView{

        void programmingMasterSuccess(MasterData masterData);

        void programmingMasterError(String message);

    }

    interface GetContactsList extends BaseView{

        /**
         * Uses Contact2, a different type from the Contact in SchedulingView, so the two contact
         * callbacks take different element types.
         */
        void programmingContactsSuccess(ArrayList<Contact2> contacts);

        void programmingContactsError(String message);

    }

    interface GetPaqueteObra extends BaseView {

        /**
         * Pairs packageSuccess with paqueteError, so an implementer must match these exact names.
         */
        void packageSuccess (Paquete paquete);

        void paqueteError (String message);

    }

    interface GetAttributes extends BaseView {

        /**
         * Takes a List rather than the ArrayList that the other list callbacks here use.
         */
        void attributeSuccess (List<Attribute> attributeList);

        void attributeError (String message);

    }

    interface PreOrder extends BaseView{

        void programmingPreOrderSuccess(ArrayList<AvailableSchedule> schedules);

        void programmingPreOrderError(String message);

    }

    interface CheckSchedule extends BaseView{

        void programmingCheckScheduleSuccess(ArrayList<CheckScheduleAvailability> checkScheduleAvailabilities);

        void programmingCheckScheduleError(String message);

    }

    interface UnlockAllSchedule extends BaseView{

        /**
         * The result element type is UnlockScheduleSuccess; failure still arrives separately as a
         * message.
         */
        void programmingUnlockScheduleSuccess(ArrayList<UnlockScheduleSuccess> unlockSchedules);

        void programmingUnlockScheduleError(String message);

    }

    interface Confirm extends BaseView{

        /**
         * Confirmation delivers a single ConfirmProgramming object rather than a list.
         */
        void programmingConfirmSuccess(ConfirmProgramming confirmProgramming);

        void programmingConfirmError(String message);

    }

    interface Update extends BaseView{

        /**
         * Success returns both the OrderUpdated result and an int order id.
         */
        void programmingUpdateOrderSuccess(OrderUpdated orderStatus, int orderId);

        void programmingUpdateOrderError(String message);

    }
}
