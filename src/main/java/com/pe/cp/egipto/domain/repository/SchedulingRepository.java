/*
 * Declares the scheduling data operations the app calls: masters, work and date groupings,
 * materials, frequencies, structures, contacts and disabled dates, plus creating, saving, editing,
 * updating and removing schedulings. Every method returns void and hands its result to the success
 * callback or its failure to the error callback instead of returning it. The methods up to
 * getListContacts take a token; from createScheduling on, the caller is identified by
 * participantId alone.
 */
package com.pe.cp.egipto.domain.repository;

import com.pe.cp.egipto.domain.callback.CallbackService;
import com.pe.cp.egipto.domain.model.Contact;
import com.pe.cp.egipto.domain.model.DataByScheduling;
import com.pe.cp.egipto.domain.model.Frequency;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.Material;
import com.pe.cp.egipto.domain.model.OldStructure;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.WorkOption;

import java.util.ArrayList;

public interface SchedulingRepository {
    void getMasters(String token, CallbackService.SuccessCallback<Master> success, CallbackService.ErrorCallback error);

    /**
     * Yields a DataByScheduling holding schedulings grouped both by work and by date;
     * NavigationPresenter turns its date groups into ScheduledDate entries.
     */
    void getSchedulingByWorkAndByDate(String token, String participantId, CallbackService.SuccessCallback<DataByScheduling> success, CallbackService.ErrorCallback error);

    void getSchedulingListWork(String token, String participantId, CallbackService.SuccessCallback<ArrayList<WorkOption>> success, CallbackService.ErrorCallback error);

    void removeMomentScheduling(String token, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void getNumSchedulingsSaved(String token, CallbackService.SuccessCallback<Integer> success, CallbackService.ErrorCallback error);

    void getLimitDate(String token, CallbackService.SuccessCallback<LimitDate> success, CallbackService.ErrorCallback error);

    /**
     * Takes a work code and a boxed Boolean flag alongside the token; because the flag is a
     * Boolean object, a caller can pass null as well as true or false.
     */
    void getListMaterial(String token, Boolean requiredCompleteData, String workCode, CallbackService.SuccessCallback<ArrayList<Material>> success, CallbackService.ErrorCallback error);

    void getListFrequency(String token, CallbackService.SuccessCallback<ArrayList<Frequency>> success, CallbackService.ErrorCallback error);

    /**
     * Disabled dates come back as a plain String array, not an ArrayList like the other list
     * results.
     */
    void getListDisableDates(String token, CallbackService.SuccessCallback<String[]> success, CallbackService.ErrorCallback error);

    void getListStructure(String token, CallbackService.SuccessCallback<ArrayList<OldStructure>> success, CallbackService.ErrorCallback error);

    void getListContacts(String token, String framingCode, CallbackService.SuccessCallback<ArrayList<Contact>> success, CallbackService.ErrorCallback error);

    /**
     * Sends a whole list of orders in one call and receives a list of ScheduledOrder back.
     */
    void createScheduling(ArrayList<ScheduledOrder> scheduledOrderList, String participantId, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> success, CallbackService.ErrorCallback error);

    /**
     * saveScheduling, removeScheduling, removeProgramming, editScheduling and
     * existsSingleScheduling each address one programming by an int id or code, while
     * updateScheduling takes several codes at once as an int array.
     */
    void saveScheduling(int programmingId, ScheduledOrder scheduledOrder, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void removeScheduling(int programmingId, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void removeProgramming(int programmingId, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void updateScheduling(int[] listProgrammingCode, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void editScheduling(ScheduledOrder scheduledOrder, int programmingCode, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    void existsSingleScheduling(int programmingCode, String participantId, CallbackService.SuccessCallback<String> success, CallbackService.ErrorCallback error);

    /**
     * The current date is passed as a String, so this interface does not fix its format;
     * getSchedulingByDate additionally narrows by framing code.
     */
    void getProgrammingList(String participantId, String currentDate, CallbackService.SuccessCallback<DataByScheduling> success, CallbackService.ErrorCallback error);

    void getSchedulingByDate(String participantId, String currentDate, String framingCode, CallbackService.SuccessCallback<ArrayList<SchedulingByDate>> success, CallbackService.ErrorCallback error);

    void getSchedulingNotConfirmed(String participantId, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> success, CallbackService.ErrorCallback error);

    /**
     * Same inputs and result type as getProgrammingList, plus a free-form arguments string.
     */
    void getProgrammingListWithArguments(String participantId, String arguments, String currentDate, CallbackService.SuccessCallback<DataByScheduling> success, CallbackService.ErrorCallback error);
}
