/*
 * Collects the contracts for scheduling screens: works, masters, contacts, materials, creating,
 * saving, editing and removing scheduled orders, date limits, and views grouped by date or by
 * work. Every nested interface except SchedulingWeek extends BaseView, two of them through another
 * contract. Several outcome methods take an ID String instead of a message.
 */
package com.pe.cp.egipto.view;

import com.pe.cp.egipto.domain.model.Contact;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Material;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.WorkOption;

import java.util.ArrayList;

public interface SchedulingView {

    interface GetListWorks extends BaseView {

        void schedulingListWorkSuccess(ArrayList<WorkOption> works);

        void schedulingListWorkError(String message);

    }

    interface GetMasters extends BaseView {

        void mastersSuccess(Master master);

        void mastersError(String message);

    }

    interface GetListContactScheduling extends BaseView {

        void listContactSuccess(ArrayList<Contact> contacts);

        void listContactError(String message);

    }

    interface GetListMaterialScheduling extends BaseView {

        void listMaterialSuccess(ArrayList<Material> materials);

        void listMaterialError(String message);

    }

    interface CreateScheduling extends BaseView {

        void schedulingCreatedSuccess(ArrayList<ScheduledOrder> scheduledOrders);

        void schedulingCreatedError(String message);

    }

    interface GetSchedulingNotConfirmed extends BaseView {

        void getSchedulingNotConfirmedSuccess(ArrayList<ScheduledOrder> scheduledOrders);

        void getSchedulingNotConfirmedError(String message);

    }

    interface NumSchedulingSaved extends BaseView {

        void getNumSchedulingSavedSuccess(int totalSchedulingOrder);

        void getNumSchedulingSavedError(String message);

    }

    interface SchedulingSaved extends BaseView {

        /**
         * Both outcomes receive the work id, the ScheduledOrder and a message, so the handler gets
         * the same context either way.
         */
        void schedulingSavedSuccess(int workID, ScheduledOrder scheduledOrder, String message);

        void schedulingSavedError(int workID, ScheduledOrder scheduledOrder, String message);

    }

    /**
     * Declared before its parent, RemoveMomentScheduling, which Java allows inside one interface.
     * An implementer must supply the two inherited ID callbacks plus this one, which carries an
     * error text and a message id.
     */
    interface RemoveMomentSchedulingHome extends RemoveMomentScheduling {

        void serviceMomentCallError(String error, String messageID);

    }

    interface ExistsSingleScheduling extends BaseView {

        void existsSingleSchedulingSuccess(String id);

        void existsSingleSchedulingError(String id);

    }

    /**
     * Besides two update callbacks keyed by an int, the view returns its adapter's contact list
     * through getListContactFromAdapter.
     */
    interface RBContactScheduling extends BaseView {

        void updateRBContact(int id);

        void updateListContact(int idCount);

        ArrayList<Contact> getListContactFromAdapter();

    }

    interface DisableDates extends BaseView {

        void setListDisableDates(ArrayList<ScheduledDate> listDisableDates);

    }

    interface GetLimitDate extends BaseView {

        void getLimitDateSuccess(LimitDate limitDate);

        void getLimitDateError(String message);

    }

    interface UpdateScheduling extends BaseView {

        /**
         * Three methods keyed by an ID String: one refreshes the whole list, and the other two
         * report success or error for a single update.
         */
        void updateAllListScheduling(String ID);

        void updateSchedulingSuccess(String ID);

        void updateSchedulingError(String ID);

    }

    interface RemoveScheduling extends BaseView {

        void removeSchedulingSuccess(String ID);

        void removeSchedulingError(String ID);

    }

    interface EditScheduling extends BaseView {

        /**
         * Success and error both receive the ScheduledOrder, its int position and the ID, so the
         * handler can locate the row on either outcome.
         */
        void editSchedulingSuccess(ScheduledOrder scheduledOrder, int position, String ID);

        void editSchedulingError(ScheduledOrder scheduledOrder, int position, String ID);

    }

    interface RemoveMomentScheduling extends BaseView {

        void removeMomentSchedulingSuccess(String ID);

        void removeMomentSchedulingError(String ID);

    }

    interface GetListSchedulingByDate extends BaseView {

        void setListWorkOption(ArrayList<WorkOption> works);

        /**
         * Delivers the grouped orders and the scheduled dates together in one call.
         */
        void getListScheduledOrderByDate(ArrayList<GroupByDate> groupByDates, ArrayList<ScheduledDate> scheduledDates);

        void schedulingByWorkAndByDateError(String message);

    }

    /**
     * Inherits the by-date methods and adds showView and a per-work list of ScheduledOrder.
     */
    interface GetListSchedulingByWorkAndDate extends GetListSchedulingByDate {

        void showView();

        void getListScheduledOrderByWork(ArrayList<ScheduledOrder> scheduledOrders);

    }

    interface ControlListScheduledOrder extends BaseView {

        ArrayList<ScheduledOrder> getListScheduledorderToAnalizeIt();

    }

    interface GetGroupSchedulingByDate extends BaseView {

        void getListSchedulingByDateSuccess(ArrayList<SchedulingByDate> schedulingByDates);

        void getSchedulingBySingleDateSuccess(SchedulingByDate schedulingByDate);

        void getListSchedulingByDateError(String message);

    }

    /**
     * Not a BaseView: it only returns a list of SchedulingByDate.
     */
    interface SchedulingWeek {

        ArrayList<SchedulingByDate> getLastWeek();

    }

    interface NewScheduling extends BaseView {

        /**
         * Takes a boxed Boolean, so null can be passed as well as true and false.
         */
        void newScheduling(Boolean swipe);

    }
}
