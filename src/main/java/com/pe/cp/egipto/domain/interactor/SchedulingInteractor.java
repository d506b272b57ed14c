/*
 * Sits between the scheduling screens and SchedulingRepository: each public method forwards its
 * arguments unchanged and lets the repository answer through the success or error callback. It
 * covers creating, editing, saving, confirming and removing scheduled orders, and paged listings
 * by work, date, contact and unconfirmed state. It also serves the reference data those forms
 * need, such as frequencies, materials, structures, masters, the limit date and disabled dates.
 * The class holds only the repository reference, so at this layer calls may be made in any order.
 */
package com.pe.cp.egipto.domain.interactor;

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
import com.pe.cp.egipto.domain.repository.SchedulingRepository;

import java.util.ArrayList;

public class SchedulingInteractor {

    /**
     * Assigned once in the constructor and never checked, so a null repository fails on the first
     * call.
     */
    private SchedulingRepository schedulingRepository;

    public SchedulingInteractor(SchedulingRepository schedulingRepository) {
        this.schedulingRepository = schedulingRepository;
    }

    /**
     * Sends a whole list in one call and, on success, receives a list of ScheduledOrder back
     * rather than a message.
     */
    public void createScheduling(ArrayList<ScheduledOrder> requestList, String token, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.createScheduling(requestList, token, successCallback, errorCallback);
    }

    /**
     * The id travels as a separate int next to the request object, and success returns only a
     * String.
     */
    public void editScheduling(ScheduledOrder request, int schedulingId, String token, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.editScheduling(request, schedulingId, token, successCallback, errorCallback);
    }

    /**
     * Checks one scheduling by int id; the answer is a String, not a boolean, so callers must
     * interpret its content.
     */
    public void existsSingleScheduling(int schedulingId, String token, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.existsSingleScheduling(schedulingId, token, successCallback, errorCallback);
    }

    public void getLimitDate(String token, CallbackService.SuccessCallback<LimitDate> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getLimitDate(token, successCallback, errorCallback);
    }

    /**
     * Disabled dates come back as a plain String array, and the request uses userId without a
     * token.
     */
    public void getListDisableDates(String userId, CallbackService.SuccessCallback<String[]> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getListDisableDates(userId, successCallback, errorCallback);
    }

    public void getMasters(String token, CallbackService.SuccessCallback<Master> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getMasters(token, successCallback, errorCallback);
    }

    public void getNumSchedulingsSaved(String token, CallbackService.SuccessCallback<Integer> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getNumSchedulingsSaved(token, successCallback, errorCallback);
    }

    /**
     * page is a String and is forwarded as given, with no parsing or bounds check here, so paging
     * rules belong to the repository.
     */
    public void getProgrammingList(String token, String page, CallbackService.SuccessCallback<DataByScheduling> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getProgrammingList(token, page, successCallback, errorCallback);
    }

    /**
     * Filters by contactId and date instead of a page, and returns the same DataByScheduling type
     * as getProgrammingList.
     */
    public void getProgrammingListWithArguments(String contactId, String date, String token, CallbackService.SuccessCallback<DataByScheduling> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getProgrammingListWithArguments(contactId, date, token, successCallback, errorCallback);
    }

    public void getSchedulingByDate(String date, String token, String page, CallbackService.SuccessCallback<ArrayList<SchedulingByDate>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getSchedulingByDate(date, token, page, successCallback, errorCallback);
    }

    /**
     * Queries by date and workId without any token.
     */
    public void getSchedulingByWorkAndByDate(String date, String workId, CallbackService.SuccessCallback<DataByScheduling> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getSchedulingByWorkAndByDate(date, workId, successCallback, errorCallback);
    }

    /**
     * Delegates to getListContacts; the public name differs from the repository's, so a search by
     * one name will not find the other.
     */
    public void getSchedulingListContact(String token, String page, CallbackService.SuccessCallback<ArrayList<Contact>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getListContacts(token, page, successCallback, errorCallback);
    }

    public void getSchedulingListFrequency(String token, CallbackService.SuccessCallback<ArrayList<Frequency>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getListFrequency(token, successCallback, errorCallback);
    }

    /**
     * missingFlag is a boxed Boolean and is passed through as is, including null.
     */
    public void getSchedulingListMaterial(String userId, Boolean missingFlag, String token, CallbackService.SuccessCallback<ArrayList<Material>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getListMaterial(userId, missingFlag, token, successCallback, errorCallback);
    }

    /**
     * Looks structures up by eventId only, with no token.
     */
    public void getSchedulingListStructure(String eventId, CallbackService.SuccessCallback<ArrayList<OldStructure>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getListStructure(eventId, successCallback, errorCallback);
    }

    public void getSchedulingListWork(String token, String page, CallbackService.SuccessCallback<ArrayList<WorkOption>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getSchedulingListWork(token, page, successCallback, errorCallback);
    }

    /**
     * page is the only filter, and no token is sent.
     */
    public void getSchedulingNotConfirmed(String page, CallbackService.SuccessCallback<ArrayList<ScheduledOrder>> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.getSchedulingNotConfirmed(page, successCallback, errorCallback);
    }

    /**
     * Takes a String schedulingId, while removeScheduling below takes an int momentId and a token;
     * the two call different repository methods.
     */
    public void removeMomentScheduling(String schedulingId, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.removeMomentScheduling(schedulingId, successCallback, errorCallback);
    }

    /**
     * Removes by int programmingId through removeProgramming, which is separate from both
     * scheduling removals.
     */
    public void removeProgramming(int programmingId, String token, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.removeProgramming(programmingId, token, successCallback, errorCallback);
    }

    public void removeScheduling(int momentId, String token, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.removeScheduling(momentId, token, successCallback, errorCallback);
    }

    /**
     * Combines momentId with the full ScheduledOrder, and success yields a String.
     */
    public void saveScheduling(int momentId, ScheduledOrder scheduledOrder, String token, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.saveScheduling(momentId, scheduledOrder, token, successCallback, errorCallback);
    }

    /**
     * Updates several schedulings in one request, identified by the ids array; an empty array is
     * forwarded like any other.
     */
    public void updateScheduling(int[] ids, String token, CallbackService.SuccessCallback<String> successCallback, CallbackService.ErrorCallback errorCallback) {
        this.schedulingRepository.updateScheduling(ids, token, successCallback, errorCallback);
    }
}
