/*
 * Records the order-programming flow as analytics events through one lazily created instance that
 * holds a FirebaseAnalytics handle. Five methods carry data packed into a Bundle under fixed keys:
 * the full order snapshot, a clicked date, a changed field, a variation and a cancelled id. The
 * rest (buttons, work pick, tooltip, timer, edit and terms screens) send an empty Bundle, so only
 * the event name tells them apart. Every method returns early when
 * DeviceUtil.isFirebaseAnalytics() is false, and otherwise logs through the inherited logUserEvent
 * and then passes the user to setUserProperties.
 */
package com.pe.cp.egipto.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.util.DeviceUtil;

public class NewProgrammingAnalytics extends BaseAnalytics {

    @SuppressLint("StaticFieldLeak")
    private volatile static NewProgrammingAnalytics ourInstance;

    private static          Context                 mContext;

    /**
     * Each constant is used by exactly one method below; the literal is the event name Firebase
     * stores, so editing it logs later events under a new name.
     */
    private final String FB_NEW_PROGRAMMING_ORDER_DETAIL         = "detalle_solicitud";
    private final String FB_NEW_PROGRAMMING_DATE_CLICKED         = "cambio_fecha";
    private final String FB_NEW_PROGRAMMING_ORDER_CHANGED        = "cambio_solicitud";
    private final String FB_NEW_PROGRAMMING_ORDER_VARIATION      = "contraste_solicitud";
    private final String FB_NEW_PROGRAMMING_CANCEL_ORDER         = "cancelar_pedido";
    private final String FB_NEW_PROGRAMMING_BUTTON_CANCEL        = "btn_cancel";
    private final String FB_NEW_PROGRAMMING_BUTTON_BACK          = "btn_back";
    private final String FB_NEW_PROGRAMMING_BUTTON_CONTINUE      = "btn_continue";
    private final String FB_NEW_PROGRAMMING_WORK_CLICKED         = "work_clicked";
    private final String FB_NEW_PROGRAMMING_WORK_SELECTED        = "work_selected";
    private final String FB_NEW_PROGRAMMING_SHOW_TOOLTIP         = "show_tooltip";
    private final String FB_NEW_PROGRAMMING_TIME_LEFT            = "time_left";
    private final String FB_NEW_PROGRAMMING_TIME_IS_UP           = "time_is_up";
    /**
     * "change_date" is a separate event from "cambio_fecha": fbNewProgrammingChangeDate sends this
     * one with no parameters, while fbNewProgrammingDateClicked sends "cambio_fecha" with date,
     * action and timestamp.
     */
    private final String FB_NEW_PROGRAMMING_CHANGE_DATE          = "change_date";
    private final String FB_NEW_PROGRAMMING_BUTTON_EDIT          = "btn_edit";
    private final String FB_NEW_PROGRAMMING_CLOSE_EDIT           = "close_edit";
    private final String FB_NEW_PROGRAMMING_EDIT_SAVE            = "edit_save";
    private final String FB_NEW_PROGRAMMING_SHOW_TERMS_CONDITIONS = "show_terms_conditions";
    private final String FB_NEW_PROGRAMMING_BUTTON_HOME = "btn_home";
    private final String FB_NEW_PROGRAMMING_BUTTON_NEW_PROGRAMMING = "btn_new_programming";

    /**
     * Double-checked locking over the volatile field: only the first caller's Context is passed to
     * FirebaseAnalytics.getInstance, and later calls just overwrite mContext and return the same
     * instance.
     */
    public static NewProgrammingAnalytics getInstance(final Context context) {

        mContext = context;

        if (ourInstance == null) {
            synchronized (NewProgrammingAnalytics.class) {
                if (ourInstance == null) {
                    ourInstance = new NewProgrammingAnalytics(context);
                }
            }
        }

        return ourInstance;
    }

    /**
     * Only reached from getInstance under the class lock while ourInstance is null, so the throw
     * fires only on a second construction made some other way.
     */
    private NewProgrammingAnalytics(Context context) {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        } else {
            analytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Flattens a whole order into one event with 40 parameters. Six of them go through putInt:
     * programmingId, frequency, interval, status, mixers and sendMseToLoggedUser. Their Integer
     * arguments are unboxed, so a null in any of them throws NullPointerException before anything
     * is logged. The 34 string arguments may be null, since putString accepts null.
     */
    public void fbNewProgrammingOrderDetail(
            User user, Integer programmingId, String programmingDate, Integer frequency, String orderVolume, Integer interval, String center,
            String distributionCenterCode, String distributionCenterDescription, String workCode, String workName,
            String structureCode, String structureDescription, String modalityCode, String
            modalityDescription, String isSearchingOrder, String startTime, String endTime, String estimatedTime,
            Integer status, Integer mixers, String selectedSince, String cmCode, String channel, String reasonForOrder,
            String sector, String salesOrganization, String material, String materialDescription, String materialInfo,
            String contactPhone, String contactName, Integer sendMseToLoggedUser, String salesMethod, String clientCode,
            String soldTo, String soldToDescription, String contractor, String observationInfo, String isAssociated, String more) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("programming_id",                      programmingId);
        bundle.putString("date",                             programmingDate);
        bundle.putInt("frequency",                           frequency);
        bundle.putString("volume",                           orderVolume);
        bundle.putInt("interval",                            interval);
        bundle.putString("center",                           center);
        bundle.putString("dm_code",                          distributionCenterCode);
        bundle.putString("dm_location",                      distributionCenterDescription);
        bundle.putString("work_code",                        workCode);
        bundle.putString("work_name",                        workName);
        bundle.putString("structure_code",                   structureCode);
        bundle.putString("structure_name",                   structureDescription);
        bundle.putString("modality_code",                    modalityCode);
        bundle.putString("modality_name",                    modalityDescription);
        // isSearchingOrder and, further down, isAssociated are strings, so the report holds
        // whatever text the caller formats rather than a boolean.
        bundle.putString("is_searching",                     isSearchingOrder);
        bundle.putString("start_time",                       startTime);
        bundle.putString("ending_time",                      endTime);
        bundle.putString("total_time",                       estimatedTime);
        bundle.putInt("status",                              status);
        bundle.putInt("mixers",                              mixers);
        bundle.putString("selected_since",                   selectedSince);
        bundle.putString("cm_code",                          cmCode);
        bundle.putString("channel",                          channel);
        bundle.putString("order_reason",                     reasonForOrder);
        bundle.putString("sector",                           sector);
        bundle.putString("sell_organization",                salesOrganization);
        bundle.putString("material_code",                    material);
        bundle.putString("material_name",                    materialDescription);
        // Several keys differ from their parameter names: materialInfo goes out as
        // "material_position", sendMseToLoggedUser as "contact_id", soldTo and soldToDescription
        // as the associate client code and name, and more as "amount".
        bundle.putString("material_position",                materialInfo);
        bundle.putString("contact_phone",                    contactPhone);
        bundle.putString("contact_name",                     contactName);
        bundle.putInt("contact_id",                          sendMseToLoggedUser);
        bundle.putString("sale_method_code",                 salesMethod);
        bundle.putString("client_code",                      clientCode);
        bundle.putString("client_code_associate",            soldTo);
        bundle.putString("client_name_associate",            soldToDescription);
        bundle.putString("contractor_name",                  contractor);
        bundle.putString("observation",                      observationInfo);
        bundle.putString("is_associate",                     isAssociated);
        bundle.putString("amount",                           more);

        // The event is logged before the user properties are set, in the same order as every other
        // method in these classes.
        super.logUserEvent(FB_NEW_PROGRAMMING_ORDER_DETAIL, bundle);
        super.setUserProperties(user);
    }

    /**
     * title is sent under "date_clicked" and last_date_time under "timestamp"; all three values
     * are strings, so nothing here rejects a null.
     */
    public void fbNewProgrammingDateClicked(User user, String title, String action, String last_date_time) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("date_clicked", title);
        bundle.putString("action", action);
        bundle.putString("timestamp", last_date_time);

        super.logUserEvent(FB_NEW_PROGRAMMING_DATE_CLICKED, bundle);
        super.setUserProperties(user);
    }

    /**
     * origin becomes "type", title becomes "value", and the Integer value goes through putInt as
     * "programming_id", so value must not be null.
     */
    public void fbNewProgrammingOrderChanged(User user, String origin, String title, Integer value, String action, String last_date_time) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("type", origin);
        bundle.putString("value", title);
        bundle.putInt("programming_id", value);
        bundle.putString("action", action);
        bundle.putString("timestamp", last_date_time);

        super.logUserEvent(FB_NEW_PROGRAMMING_ORDER_CHANGED, bundle);
        super.setUserProperties(user);
    }

    /**
     * old_times and old_sh are unboxed by putInt, so neither may be null. The callers pass, in
     * order, the date and start time, their step (3 or 4), the programming id, the work code, the
     * frequency, the volume, the modality code and the pumped type; each goes out under its own key.
     */
    public void fbNewProgrammingOrderVariation(User user,
                                               String old_date, Integer old_times, Integer old_sh, String old_volume, String old_dm,
                                               String new_date, String new_volume, String new_dm) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        // "frequency" is put as a string here, while fbNewProgrammingOrderDetail puts the same key
        // as an int, so across the two events one key carries two types.
        bundle.putString("last_date_time", old_date);
        bundle.putInt("value", old_times);
        bundle.putInt("programming_id", old_sh);
        bundle.putString("work_code", old_volume);
        bundle.putString("frequency", old_dm);
        bundle.putString("volume", new_date);
        bundle.putString("modality_code", new_volume);
        bundle.putString("type_bomba", new_dm);


        super.logUserEvent(FB_NEW_PROGRAMMING_ORDER_VARIATION, bundle);
        super.setUserProperties(user);
    }

    /**
     * programming_id is unboxed by putInt, so a null id throws before the event is logged.
     */
    public void fbNewProgrammingCancelOrder(User user, Integer programming_id, String last_date_time) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("programming_id", programming_id);
        bundle.putString("timestamp", last_date_time);

        super.logUserEvent(FB_NEW_PROGRAMMING_CANCEL_ORDER, bundle);
        super.setUserProperties(user);
    }

    /**
     * Sends a new empty Bundle: the event name alone identifies the tap. Every parameterless
     * method through fbNewProgrammingButtonNewProgramming has this same shape.
     */
    public void fbNewProgrammingButtonCancel(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_BUTTON_CANCEL, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingButtonBack(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_BUTTON_BACK, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingButtonContinue(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_BUTTON_CONTINUE, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingWorkClicked(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_WORK_CLICKED, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingWorkSelected(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_WORK_SELECTED, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingShowTooltip(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_SHOW_TOOLTIP, bundle);
        super.setUserProperties(user);
    }

    /**
     * No remaining-time value is attached; the event only counts that the warning happened, as
     * fbNewProgrammingTimeIsUp does for the expiry.
     */
    public void fbNewProgrammingTimeLeft(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_TIME_LEFT, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingTimeIsUp(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_TIME_IS_UP, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingChangeDate(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_CHANGE_DATE, bundle);
        super.setUserProperties(user);
    }

    /**
     * Opening, closing and saving an edit are three separate events with no shared parameter, so
     * nothing in the payload links an open to its save.
     */
    public void fbNewProgrammingButtonEdit(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_BUTTON_EDIT, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingCloseEdit(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_CLOSE_EDIT, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingEditSave(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_EDIT_SAVE, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingShowTermsConditions(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_SHOW_TERMS_CONDITIONS, bundle);
        super.setUserProperties(user);
    }

    public void fbNewProgrammingButtonHome(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_BUTTON_HOME, bundle);
        super.setUserProperties(user);
    }

    /**
     * Like every parameterless method here, it builds an empty Bundle rather than passing none, so
     * logUserEvent always receives a non-null Bundle from this class.
     */
    public void fbNewProgrammingButtonNewProgramming(User user) {

        if (!DeviceUtil.isFirebaseAnalytics())
            return;

        Bundle bundle = new Bundle();

        super.logUserEvent(FB_NEW_PROGRAMMING_BUTTON_NEW_PROGRAMMING, bundle);
        super.setUserProperties(user);
    }
}
