/*
 * Sends two analytics events for a pre-order through the NewProgrammingAnalytics instance obtained
 * from the context. Each event carries the user value read from PreferenceUtils and a
 * caller-supplied SKU id. One method forwards nearly every order field as a detail event; the
 * other sends a shorter variation event keyed by a combined date-time string. Both return without
 * sending anything when the order is null.
 */
package com.pe.cp.egipto.util;

import android.content.Context;

import com.pe.cp.egipto.analytics.NewProgrammingAnalytics;
import com.pe.cp.egipto.domain.model.PreOrder;

public class AnalyticsUtil {

    /**
     * Volume, searching, associate and amount are converted with String.valueOf, while the other
     * fields pass as their getters return them. The nested dm, work, structure, modality and
     * selected start-time objects are dereferenced without checks, so each must be non-null.
     */
    public static void sendOrderDetailAnalytics(Context context, PreOrder order, int skuId, PreferenceUtils preferenceUtils) {
        // Only the order itself is guarded; a null nested object still fails further down.
        if (order == null) {
            return;
        }
        NewProgrammingAnalytics.getInstance(context).fbNewProgrammingOrderDetail(
                preferenceUtils.readUserPreference(),
                skuId,
                order.getDate(),
                order.getFrequency(),
                String.valueOf(order.getVolume()),
                order.getInterval(),
                order.getCenter(),
                order.getDm().getCode(),
                order.getDm().getLocation(),
                order.getWork().getCode(),
                order.getWork().getName(),
                order.getStructure().getCode(),
                order.getStructure().getName(),
                order.getModality().getCode(),
                order.getModality().getName(),
                String.valueOf(order.isSearching()),
                order.getStartTimeSelected().getStartTime(),
                order.getStartTimeSelected().getEndingTime(),
                order.getStartTimeSelected().getTotalTime(),
                order.getStartTimeSelected().getStatus(),
                order.getStartTimeSelected().getMixers(),
                order.getStartTimeSelected().getSelectedSince(),
                order.getCmCode(),
                order.getChannel(),
                order.getOrderReason(),
                order.getSector(),
                order.getSellOrganization(),
                order.getMaterialCode(),
                order.getMaterialName(),
                order.getMaterialPosition(),
                order.getContactPhone(),
                order.getContactName(),
                order.getContactId(),
                order.getSaleMethodCode(),
                order.getClientCode(),
                order.getClientCodeAssociate(),
                order.getClientNameAssociate(),
                order.getContractorName(),
                order.getObservation(),
                String.valueOf(order.isAssociate()),
                String.valueOf(order.getAmount())
        );
    }

    /**
     * Needs non-null selected start time, work and modality, since their getters are called
     * without checks.
     */
    public static void sendOrderVariationAnalytics(Context context, PreOrder order, int skuId, PreferenceUtils preferenceUtils) {
        if (order == null) {
            return;
        }
        // Reformat the selected start time before joining it with the order date
        String startTimeNew = ErrorCodeChecker.cutString(3, 0, order.getStartTimeSelected().getStartTime());
        // The result is the order date and the cut start time separated by one space.
        String dateTime = order.getDate() + " " + startTimeNew;
        // Unlike the detail event, frequency is sent here as a string, and a fixed 4 is passed
        // ahead of the SKU id.
        NewProgrammingAnalytics.getInstance(context).fbNewProgrammingOrderVariation(
                preferenceUtils.readUserPreference(),
                dateTime,
                4,
                skuId,
                order.getWork().getCode(),
                String.valueOf(order.getFrequency()),
                String.valueOf(order.getVolume()),
                order.getModality().getCode(),
                order.getModality().getPumpedType()
        );
    }

}
