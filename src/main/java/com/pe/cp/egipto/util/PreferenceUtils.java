/*
 * Persists app state in one private SharedPreferences file named "PREFERENCE", exposed as read,
 * write and remove methods whose keys are string literals written inline. Objects and lists are
 * turned into JSON text by Gson on write and decoded on read, with a TypeToken giving the target
 * type. Flags, counters, dates and tokens use the native boolean, int, long and String slots.
 * Every write stages changes on an editor and calls apply(), which updates the in-memory map at
 * once and saves to disk in the background. Readers fall back to a default when a key is absent,
 * and exitSessionPreference clears the session-scoped keys in one pass.
 */
package com.pe.cp.egipto.util;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.domain.model.Corporate;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.Dispatch;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.GroupDateByMonth;
import com.pe.cp.egipto.domain.model.GroupDispatch;
import com.pe.cp.egipto.domain.model.ItemHome;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.ScheduledOrder;
import com.pe.cp.egipto.domain.model.SchedulingByDate;
import com.pe.cp.egipto.domain.model.StateWork;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.dispatch.GroupFilter;
import com.pe.cp.egipto.domain.model.dispatch.NewGroupDispatch;
import com.pe.cp.egipto.domain.model.tracking.DataTracking;
import com.pe.cp.egipto.domain.model.viewModel.UserModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps no decoded values between calls: each read re-parses the stored text. Two reads therefore
 * return separate objects, and changing a returned object saves nothing until the matching write
 * method is called with it.
 */
public class PreferenceUtils {

    /**
     * Opened once in the constructor on the same "PREFERENCE" file that most methods look up again
     * through context. Android hands back one SharedPreferences instance per file name within a
     * process, so writes through this field and through a fresh lookup see each other. Used
     * directly by the FAB flag methods and by both user-data writers.
     */
    private SharedPreferences preferences;
    /**
     * Holds the application context rather than the component passed to the constructor, so this
     * helper keeps no reference to an Activity or similar object.
     */
    private final Context context;

    /**
     * The argument must be non-null, because getApplicationContext is called on it straight away.
     */
    public PreferenceUtils(Context context) {
        this.context = context.getApplicationContext();
        // MODE_PRIVATE limits the file to this app; all other lookups in this class repeat the
        // same name and mode, so they reach the same store.
        preferences = this.context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);

    }

    /**
     * Saves the map as indented JSON under GET_NOTIFICATION_DATA, replacing any earlier map.
     * readTxtMapPreference returns this text unchanged, so callers get a JSON string back rather
     * than a Map. A null map is saved as the text "null".
     */
    public void convertMapToString(Map<String, String> data) {

        // Pretty printing only adds whitespace and line breaks to the stored text; the data is the
        // same as compact output.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String imageData = gson.toJson(data);

        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("GET_NOTIFICATION_DATA", imageData);
        prefsEditor.apply();
    }

    /**
     * Clears the per-session keys so the next login starts from reader defaults. Keys not named
     * here keep their values after logout, among them USER_EMAIL, USER_IS_SHOWED_TUTORIAL,
     * USER_IS_NEW_ORDER, APP_VERSION, WIDTH_ITEM_DAY, FAB_BUTTON_VISIBLE, IS_FROM_ONBOARDING,
     * GET_NOTIFICATION_DATA, BUNDLE_WORK_CODE, BUNDLE_LIST_GROUP_DISPATCH and
     * BUNDLE_NEW_LIST_RECORD_DISPATCH.
     */
    public void exitSessionPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // One editor serves every removal. Each apply() commits the removals staged since the
        // previous apply, so every key is gone from memory by the time this method returns.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // USER_DATA is the JSON user that readUserPreference, readIdPreference, readNamePreference
        // and the list readers parse; once it is removed they return null, "" or empty lists.
        prefsEditor.remove("USER_DATA").apply();
        prefsEditor.remove("USER_RUC").apply();
        prefsEditor.remove("USER_IS_SHOWED_SURVEY").apply();
        prefsEditor.remove("USER_IS_SHOWED_SONAR").apply();
        prefsEditor.remove("OBJ_SIGNUP").apply();
        prefsEditor.remove("USER_LIST_ITEMS_DASH").apply();
        // These four token keys are the ones the readToken* methods return; after this they read
        // as "".
        prefsEditor.remove("tokenService").apply();
        prefsEditor.remove("tokenFirebaseAuth").apply();
        prefsEditor.remove("tokenProfesional").apply();
        prefsEditor.remove("tokenDeviceEgipto").apply();
        // Construction selection state: the saved segment, its list position and the cached
        // segment and category lists. The position reader falls back to 0 afterwards.
        prefsEditor.remove("OBJ_CONSTRUCTION_SEGMENT").apply();
        prefsEditor.remove("constructionPositionSegmentSol").apply();
        prefsEditor.remove("constructionListSegmentSol").apply();
        prefsEditor.remove("constructionListCategorySol").apply();
        prefsEditor.remove("USER_NOTIFICATION_SUCCESS").apply();
        prefsEditor.remove("USER_REALTIME_SUCCESS").apply();
        // Scheduling state. Once it is removed, readCurrentPositionWorkOptionPreference returns -1
        // and the scheduling list readers return null.
        prefsEditor.remove("UPDATE_SCHEDULING_SCREEN").apply();
        prefsEditor.remove("SCHEDULING_LIST_WORK_OPTION").apply();
        prefsEditor.remove("SCHEDULING_LIST_SCHEDULED_ORDER").apply();
        prefsEditor.remove("SCHEDULING_LIST_EVENT_DATES").apply();
        prefsEditor.remove("SCHEDULING_LIST_GROUP_DATE_BY_MONTH").apply();
        prefsEditor.remove("SCHEDULING_POSITION_WORK_OPTION").apply();
        prefsEditor.remove("SCHEDULING_ARR_HOLIDAYS").apply();
        prefsEditor.remove("SCHEDULING_ARR_DAYS_EXCLUDED").apply();
        prefsEditor.remove("TYPE_SCHEDULING").apply();
        prefsEditor.remove("UPDATE_MANAGER_SCREEN").apply();
        prefsEditor.remove("SCHEDULING_GROUP_BY_DATE").apply();
        // Cached order, dispatch, filter and tracking data. The list readers that default to an
        // empty list return one after this; readDataTrackingPreference returns a new empty
        // DataTracking.
        prefsEditor.remove("RESTORE_ORDER_HISTORY_ARRAY_ORDER").apply();
        prefsEditor.remove("RESTORE_ORDER_ACTIVE_ARRAY_ORDER").apply();
        prefsEditor.remove("BUNDLE_CURRENT_DATE").apply();
        prefsEditor.remove("BUNDLE_LIST_DEALER_VIEW_MODEL").apply();
        prefsEditor.remove("BUNDLE_PRODUCT_OPTION").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_DISPATCH_ACTIVE").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_DISPATCH_HISTORY").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_TYPE_ACTIVE").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_TYPE_HISTORY").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_FILTER_ACTIVE").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_FILTER_HISTORY").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_TYPE_ACTIVE_FILTERED").apply();
        prefsEditor.remove("BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED").apply();
        prefsEditor.remove("BUNDLE_DATA_TRACKING").apply();
        prefsEditor.remove("BUNDLE_LIST_SCHEDULING_BY_DATE").apply();
        prefsEditor.remove("BUNDLE_SCHEDULING_BY_DATE").apply();
        // IS_SHOW_FLOATING_BANNER reads as true when missing, so after logout the banner flag goes
        // back to true while the onboarding and pop-up flags and CURRENT_STEP read as false or 0.
        prefsEditor.remove("IS_SHOW_FLOATING_BANNER").apply();
        prefsEditor.remove("POP_UP_VIEWED").apply();
        prefsEditor.remove("SHOW_ONBOARDING").apply();
        prefsEditor.remove("CURRENT_STEP").apply();
        prefsEditor.remove("ONBOARDING_VIEWED").apply();
        prefsEditor.remove("IS_FROM_EDIT_ORDER_LIST").apply();
        prefsEditor.remove("CAN_ACCESS_TO_NEW_FLOW").apply();
    }

    /**
     * Returns 0 when no date has been set, after removeCurrentDatePreference and after logout.
     * Callers must therefore treat 0 as "no date". The long is returned exactly as
     * setCurrentDatePreference stored it.
     */
    public long getCurrentDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getLong("BUNDLE_CURRENT_DATE", 0);
    }

    /**
     * Reads FAB_BUTTON_VISIBLE through the cached preferences field and returns false if
     * setFabButtonHide was never called. Logout does not reset this key.
     */
    public boolean isFabButtonHide() {
        return preferences.getBoolean("FAB_BUTTON_VISIBLE", false);
    }

    /**
     * Defaults to true, so before setIsShowedTutorialPreference stores anything the tutorial
     * counts as already shown. Logout leaves the key alone.
     */
    public Boolean isShowedTutorialPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("USER_IS_SHOWED_TUTORIAL", true);
    }

    /**
     * Turns the JSON array written by writeArrDaysExcludedPreference back into a String[]. Returns
     * null when the key is missing or was removed, and also when the stored text is "null", which
     * is what writing a null array produces.
     */
    public String[] readArrDaysExcludedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String arrHolidaysDB = prefs.getString("SCHEDULING_ARR_DAYS_EXCLUDED", "");
        if (!arrHolidaysDB.isEmpty()) {
            Gson gson = new Gson();
            // The empty anonymous subclass is how TypeToken records the generic target type at run
            // time for Gson.
            Type type = new TypeToken<String[]>() {
            }.getType();
            return gson.fromJson(arrHolidaysDB, type);
        }

        return null;
    }

    /**
     * Same decode as the excluded-days reader, but for the SCHEDULING_ARR_HOLIDAYS key that
     * writeArrHolidaysPreference fills. It has the same null results.
     */
    public String[] readArrHolidaysPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String arrHolidaysDB = prefs.getString("SCHEDULING_ARR_HOLIDAYS", "");
        if (!arrHolidaysDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<String[]>() {
            }.getType();
            return gson.fromJson(arrHolidaysDB, type);
        }

        return null;
    }

    /**
     * False until writeCanAccessToNewFlowPreference stores true. Logout resets it to false.
     */
    public Boolean readCanAccessToNewFlowPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("CAN_ACCESS_TO_NEW_FLOW", false);
    }

    /**
     * Decodes the segment saved by writeConstructionSegmentPreference, so only its id, name and
     * image URL were set on write. Returns null when nothing is saved.
     */
    public ConSolSegment readConstructionSegmentPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String objSignUpDB = prefs.getString("OBJ_CONSTRUCTION_SEGMENT", "");
        if (!objSignUpDB.isEmpty()) {
            Gson gson = new Gson();
            return gson.fromJson(objSignUpDB, ConSolSegment.class);
        }

        return null;
    }

    /**
     * -1 is the "no position saved" marker, which keeps it apart from a real first position 0.
     * Callers must check for it before using the value as an index.
     */
    public int readCurrentPositionWorkOptionPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getInt("SCHEDULING_POSITION_WORK_OPTION", -1);
    }

    /**
     * Defaults to 0, so a missing step and an explicitly stored step 0 cannot be told apart.
     */
    public int readCurrentStepPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getInt("CURRENT_STEP", 0);
    }

    /**
     * Unlike most object readers, this one does not return null for a missing key. It starts from
     * a new DataTracking and replaces it only when JSON text is stored. Stored text "null" still
     * decodes to null.
     */
    public DataTracking readDataTrackingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_DATA_TRACKING", "");
        DataTracking object = new DataTracking();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<DataTracking>() {
            }.getType();
            object = gson.fromJson(listDB, type);
        }
        return object;
    }

    /**
     * Returns "" both when nothing is stored and when writeEmailPreference(false) stored an empty
     * address. Logout does not clear this key.
     */
    public String readEmailPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("USER_EMAIL", "");
    }

    /**
     * Reads USER_REALTIME_SUCCESS. Its only writer stores true, so it goes back to false only
     * through exitSessionPreference.
     */
    public Boolean readFirebaseAuthSuccessPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("USER_REALTIME_SUCCESS", false);
    }

    /**
     * Parses the whole USER_DATA JSON into a User just to return its id. Returns "" when no user
     * is stored; otherwise it returns whatever getId gives for the parsed object.
     * readLastNamePreference and readNamePreference follow the same path.
     */
    public String readIdPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            User user = gson.fromJson(userDB, User.class);
            return user.getId();
        }
        return "";
    }

    /**
     * False unless writeIsFromEditOrderListPreference stored true. Logout clears it.
     */
    public Boolean readIsFromEditOrderListPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("IS_FROM_EDIT_ORDER_LIST", false);
    }

    /**
     * Unlike IS_FROM_EDIT_ORDER_LIST, this key survives logout and is cleared only by
     * removeIsFromOnboardingPreference.
     */
    public Boolean readIsFromOnboardingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("IS_FROM_ONBOARDING", false);
    }

    /**
     * False until writeIsPopUpViewedPreference stores true, and reset by logout.
     */
    public Boolean readIsPopUpViewedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("POP_UP_VIEWED", false);
    }

    /**
     * Defaults to true, the opposite of the other flag readers, so a fresh or logged-out state
     * reports the banner as shown.
     */
    public Boolean readIsShowFloatingBanner() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("IS_SHOW_FLOATING_BANNER", true);
    }

    /**
     * Seeded from the user's showedSonar value by writeUserPreference and removed on logout.
     */
    public Boolean readIsShowedSonarPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("USER_IS_SHOWED_SONAR", false);
    }

    /**
     * Seeded from the user's showedSurvey value by writeUserPreference and removed on logout.
     */
    public Boolean readIsShowedSurveyPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("USER_IS_SHOWED_SURVEY", false);
    }

    /**
     * Same USER_DATA parse as readIdPreference, returning the last name, or "" when no user is
     * stored.
     */
    public String readLastNamePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            User user = gson.fromJson(userDB, User.class);
            return user.getLastName();
        }
        return "";
    }

    /**
     * Null rather than empty when nothing is cached, so callers must null-check before iterating.
     * The data comes from writeListConstructionCategoryPreference.
     */
    public List<ConSolCategory> readListConstructionCategoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("constructionListCategorySol", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ConSolCategory>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Null when the segment list has not been cached or after
     * removeBothListConstructionPreference.
     */
    public List<ConSolSegment> readListConstructionSegmentPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("constructionListSegmentSol", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ConSolSegment>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Returns the stored user's corporates, or a new empty list when no user is stored or the
     * user's corporates field is null, so callers can iterate without a null check.
     */
    public List<Corporate> readListCorporatesPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        List<Corporate> listCorporates = new ArrayList<>();
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            User user = gson.fromJson(userDB, User.class);
            listCorporates = user.getCorporates();
            if (listCorporates == null) {
                listCorporates = new ArrayList<>();
            }
        }
        return listCorporates;
    }

    /**
     * Null when absent, unlike the dispatch-group readers further down, which fall back to an
     * empty list.
     */
    public List<Dealer> readListDealerViewModelPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_DEALER_VIEW_MODEL", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Dealer>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Active orders live under RESTORE_ORDER_ACTIVE_ARRAY_ORDER. Null when nothing is saved.
     */
    public List<Dispatch> readListDispatchActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("RESTORE_ORDER_ACTIVE_ARRAY_ORDER", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Dispatch>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * History orders use a separate key, RESTORE_ORDER_HISTORY_ARRAY_ORDER, so the active and
     * history lists are saved and cleared independently.
     */
    public List<Dispatch> readListDispatchHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("RESTORE_ORDER_HISTORY_ARRAY_ORDER", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Dispatch>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * The TypeToken asks for a List, and Gson builds an ArrayList for List targets. That is what
     * lets the result be returned as ArrayList. Null when no event dates are cached.
     */
    public ArrayList<ScheduledDate> readListEventDayPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("SCHEDULING_LIST_EVENT_DATES", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ScheduledDate>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Same pattern for the month grouping under SCHEDULING_LIST_GROUP_DATE_BY_MONTH; null when
     * absent.
     */
    public ArrayList<GroupDateByMonth> readListGroupDateByMonthPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("SCHEDULING_LIST_GROUP_DATE_BY_MONTH", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupDateByMonth>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Defaults to a new empty list, which is built up front but returned only when the key is
     * missing; otherwise Gson's decoded list is returned instead.
     */
    public ArrayList<GroupDispatch> readListGroupDispatchActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_DISPATCH_ACTIVE", "");
        ArrayList<GroupDispatch> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupDispatch>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * History counterpart of the active dispatch groups, stored under
     * BUNDLE_LIST_GROUP_DISPATCH_HISTORY with the same empty-list default.
     */
    public ArrayList<GroupDispatch> readListGroupDispatchHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_DISPATCH_HISTORY", "");
        ArrayList<GroupDispatch> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupDispatch>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * Reads only the BUNDLE_LIST_GROUP_FILTER_ACTIVE key; writeListGroupFiltersPreference is its
     * only writer in this class.
     */
    public ArrayList<GroupFilter> readListGroupFiltersPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_FILTER_ACTIVE", "");
        ArrayList<GroupFilter> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupFilter>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * The "Checked" readers use the *_FILTERED keys, while the plain type readers use
     * BUNDLE_LIST_GROUP_TYPE_ACTIVE and BUNDLE_LIST_GROUP_TYPE_HISTORY. That gives two independent
     * GroupFilter lists per tab, and writing one leaves the other untouched.
     */
    public ArrayList<GroupFilter> readListGroupTypeActiveCheckedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_TYPE_ACTIVE_FILTERED", "");
        ArrayList<GroupFilter> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupFilter>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * Full active type list; empty list when absent.
     */
    public ArrayList<GroupFilter> readListGroupTypeActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_TYPE_ACTIVE", "");
        ArrayList<GroupFilter> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupFilter>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * History-tab counterpart of readListGroupTypeActiveCheckedPreference, using
     * BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED.
     */
    public ArrayList<GroupFilter> readListGroupTypeHistoryCheckedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED", "");
        ArrayList<GroupFilter> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupFilter>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * Full history type list; empty list when absent.
     */
    public ArrayList<GroupFilter> readListGroupTypeHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_TYPE_HISTORY", "");
        ArrayList<GroupFilter> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupFilter>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * Dashboard items cached per user; null when absent, and removed on logout.
     */
    public ArrayList<ItemHome> readListItemsDashPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("USER_LIST_ITEMS_DASH", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ItemHome>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Uses the key BUNDLE_LIST_GROUP_DISPATCH, which is separate from
     * BUNDLE_LIST_GROUP_DISPATCH_ACTIVE. Logout does not remove it; only
     * removeListNewGroupDispatchActivePreference does.
     */
    public ArrayList<NewGroupDispatch> readListNewGroupDispatchActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_GROUP_DISPATCH", "");
        ArrayList<NewGroupDispatch> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<NewGroupDispatch>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * Reads BUNDLE_NEW_LIST_RECORD_DISPATCH, the key that writeListNewGroupDispatchHistory fills
     * and removeListNewGroupDispatchRecordPreference clears. Like the active one, it survives
     * logout.
     */
    public ArrayList<NewGroupDispatch> readListNewGroupDispatchHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_NEW_LIST_RECORD_DISPATCH", "");
        ArrayList<NewGroupDispatch> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<NewGroupDispatch>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * Same shape as readListCorporatesPreference: the user's permission list, or an empty list
     * when there is no user or no permissions.
     */
    public List<UserPermission> readListPermissionsPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        List<UserPermission> listPermissions = new ArrayList<>();
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            User user = gson.fromJson(userDB, User.class);
            listPermissions = user.getPermissions();
            if (listPermissions == null) {
                listPermissions = new ArrayList<>();
            }
        }
        return listPermissions;
    }

    /**
     * Orders grouped by date under SCHEDULING_GROUP_BY_DATE; null when absent.
     */
    public ArrayList<GroupByDate> readListScheduledOrderByDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("SCHEDULING_GROUP_BY_DATE", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupByDate>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Flat scheduled-order list; null when the key is missing or holds an empty string.
     */
    public ArrayList<ScheduledOrder> readListScheduledOrderPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("SCHEDULING_LIST_SCHEDULED_ORDER", "");
        if (listDB != null && !listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ScheduledOrder>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * Defaults to an empty list. Its single-item counterpart, readSchedulingByDatePreference,
     * returns null when absent.
     */
    public ArrayList<SchedulingByDate> readListSchedulingByDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("BUNDLE_LIST_SCHEDULING_BY_DATE", "");
        ArrayList<SchedulingByDate> list = new ArrayList<>();
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SchedulingByDate>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return list;
    }

    /**
     * The user's works list, or an empty list when no user is stored or the field is null.
     */
    public List<StateWork> readListStateWorksPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        List<StateWork> listWork = new ArrayList<>();
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            User user = gson.fromJson(userDB, User.class);
            listWork = user.getWorks();
            if (listWork == null) {
                listWork = new ArrayList<>();
            }
        }
        return listWork;
    }

    /**
     * Returns the first name from USER_DATA, or "" without a stored user.
     */
    public String readNamePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            User user = gson.fromJson(userDB, User.class);
            return user.getName();
        }
        return "";
    }

    /**
     * Mirrors readFirebaseAuthSuccessPreference: its writer only stores true, and logout is what
     * resets it.
     */
    public Boolean readNotificationSuccessPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("USER_NOTIFICATION_SUCCESS", false);
    }

    /**
     * False until writeOnboardingViewedPreference stores a value; reset by logout.
     */
    public Boolean readOnboardingViewedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("ONBOARDING_VIEWED", false);
    }

    /**
     * Defaults to 0, unlike the work-option position, so a missing position reads as the first
     * segment.
     */
    public int readPositionConSolBySegPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getInt("constructionPositionSegmentSol", 0);
    }

    /**
     * The Gson instance is built before the emptiness check, but it is only used when JSON is
     * present; returns null otherwise.
     */
    public Product readProductPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        Gson gson = new Gson();
        String progressDB = prefs.getString("BUNDLE_PRODUCT_OPTION", "");
        if (!progressDB.isEmpty()) {
            return gson.fromJson(progressDB, Product.class);
        }
        return null;
    }

    /**
     * The RUC is stored as its own key by writeUserPreference, not taken from USER_DATA, so
     * writeOnlyUserDataPreference does not change it.
     */
    public String readRucPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("USER_RUC", "");
    }

    /**
     * Single SchedulingByDate under BUNDLE_SCHEDULING_BY_DATE; null when absent.
     */
    public SchedulingByDate readSchedulingByDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        Gson gson = new Gson();
        String progressDB = prefs.getString("BUNDLE_SCHEDULING_BY_DATE", "");
        if (!progressDB.isEmpty()) {
            return gson.fromJson(progressDB, SchedulingByDate.class);
        }
        return null;
    }

    /**
     * Work options for scheduling; null when absent. The index saved by
     * writeCurrentPositionWorkOptionPreference is kept under its own key and is not checked
     * against this list.
     */
    public ArrayList<WorkOption> readSchedulingListWorkPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String listDB = prefs.getString("SCHEDULING_LIST_WORK_OPTION", "");
        if (!listDB.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<WorkOption>>() {
            }.getType();
            return gson.fromJson(listDB, type);
        }

        return null;
    }

    /**
     * False until writeShowOnboardingPreference stores a value; cleared by logout.
     */
    public Boolean readShowOnboardingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("SHOW_ONBOARDING", false);
    }

    /**
     * Written only by writeTokenDeviceEgiptoPreference, not by the user writers; "" when unset or
     * after logout.
     */
    public String readTokenDeviceEgiptoPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String tokenDevice = prefs.getString("tokenDeviceEgipto", "");
        return tokenDevice;
    }

    /**
     * Copied from the user's Firebase token by writeUserPreference. Android treats putString with
     * null as a removal, so a null token reads back as "".
     */
    public String readTokenFirebasePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("tokenFirebaseAuth", "");
    }

    /**
     * Holds "EMPTY_TOKEN" when the last writeUserPreference call received a user without this
     * token, and "" before any login or after logout.
     */
    public String readTokenProfesionalPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("tokenProfesional", "");
    }

    /**
     * Copied from the user's service token at login; "" when absent.
     */
    public String readTokenServicePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("tokenService", "");
    }

    /**
     * Returns the raw JSON text saved by convertMapToString, or "" if nothing was saved.
     */
    public String readTxtMapPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("GET_NOTIFICATION_DATA", "");
    }

    /**
     * "" when no scheduling type is set; cleared by removeTypeBySchedulingPreference and by
     * logout.
     */
    public String readTypeBySchedulingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("TYPE_SCHEDULING", "");
    }

    /**
     * False unless writeUpdateScreenManagerPreference stored true. Callers can clear it with
     * removeUpdateScreenManagerPreference after acting on it.
     */
    public Boolean readUpdateScreenManagerPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("UPDATE_MANAGER_SCREEN", false);
    }

    /**
     * Scheduling-screen counterpart of the manager flag, with the same false default.
     */
    public Boolean readUpdateScreenSchedulingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getBoolean("UPDATE_SCHEDULING_SCREEN", false);
    }

    /**
     * Decodes the object kept under OBJ_SIGNUP; null when absent.
     */
    public UserModel readUserModelPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String objSignUpDB = prefs.getString("OBJ_SIGNUP", "");
        if (!objSignUpDB.isEmpty()) {
            Gson gson = new Gson();
            return gson.fromJson(objSignUpDB, UserModel.class);
        }

        return null;
    }

    /**
     * Full stored user, or null when no user is saved. writeEmailPreference relies on this method.
     */
    public User readUserPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        String userDB = prefs.getString("USER_DATA", "");
        if (!userDB.isEmpty()) {
            Gson gson = new Gson();
            return gson.fromJson(userDB, User.class);
        }
        return null;
    }

    /**
     * -1 until writeVersionCode has run once. The key survives logout, so the stored code persists
     * across sessions.
     */
    public int readVersionCode() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getInt("APP_VERSION", -1);
    }

    /**
     * 0 when no width has been stored; callers get 0 rather than a computed width.
     */
    public int readWidthItemDayPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getInt("WIDTH_ITEM_DAY", 0);
    }

    /**
     * "" when unset. Logout does not clear this key; removeWorkCodePreference does.
     */
    public String readWorkCodePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        return prefs.getString("BUNDLE_WORK_CODE", "");
    }

    /**
     * After this, readArrDaysExcludedPreference returns null.
     */
    public void removeArrDaysExcludedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_ARR_DAYS_EXCLUDED").apply();
    }

    /**
     * After this, readArrHolidaysPreference returns null.
     */
    public void removeArrHolidaysPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_ARR_HOLIDAYS").apply();
    }

    /**
     * Removes the cached segment and category lists; the saved segment and position keys stay.
     */
    public void removeBothListConstructionPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // Each apply commits its removal separately; both keys are gone from memory once the
        // method returns.
        prefsEditor.remove("constructionListSegmentSol").apply();
        prefsEditor.remove("constructionListCategorySol").apply();
    }

    /**
     * After this, readConstructionSegmentPreference returns null.
     */
    public void removeConstructionSegmentPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("OBJ_CONSTRUCTION_SEGMENT").apply();
    }

    /**
     * After this, getCurrentDatePreference returns 0.
     */
    public void removeCurrentDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_CURRENT_DATE").apply();
    }

    /**
     * After this, readCurrentPositionWorkOptionPreference returns -1.
     */
    public void removeCurrentPositionWorkOptionPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_POSITION_WORK_OPTION").apply();
    }

    /**
     * After this, readCurrentStepPreference returns 0.
     */
    public void removeCurrentStepPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("CURRENT_STEP").apply();
    }

    /**
     * After this, readDataTrackingPreference hands back a new empty DataTracking.
     */
    public void removeDataTrackingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_DATA_TRACKING").apply();
    }

    /**
     * Removing the key and calling writeEmailPreference(false) both make readEmailPreference
     * return "".
     */
    public void removeEmailPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("USER_EMAIL").apply();
    }

    public void removeIsFromEditOrderListPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("IS_FROM_EDIT_ORDER_LIST").apply();
    }

    /**
     * This is the only way the IS_FROM_ONBOARDING flag is cleared, since logout leaves it.
     */
    public void removeIsFromOnboardingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("IS_FROM_ONBOARDING").apply();
    }

    public void removeListDealerViewModelPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_DEALER_VIEW_MODEL").apply();
    }

    /**
     * Clears only the active orders; the history list under its own key is untouched.
     */
    public void removeListDispatchActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("RESTORE_ORDER_ACTIVE_ARRAY_ORDER").apply();
    }

    public void removeListDispatchHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("RESTORE_ORDER_HISTORY_ARRAY_ORDER").apply();
    }

    public void removeListEventDayPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_LIST_EVENT_DATES").apply();
    }

    public void removeListGroupDateByMonthPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_LIST_GROUP_DATE_BY_MONTH").apply();
    }

    /**
     * After this, readListGroupDispatchActivePreference returns an empty list.
     */
    public void removeListGroupDispatchActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_DISPATCH_ACTIVE").apply();
    }

    public void removeListGroupDispatchHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_DISPATCH_HISTORY").apply();
    }

    public void removeListGroupFiltersPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_FILTER_ACTIVE").apply();
    }

    /**
     * Clears only the checked active subset; the full active type list stays.
     */
    public void removeListGroupTypeActiveCheckedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_TYPE_ACTIVE_FILTERED").apply();
    }

    public void removeListGroupTypeActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_TYPE_ACTIVE").apply();
    }

    public void removeListGroupTypeHistoryCheckedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED").apply();
    }

    public void removeListGroupTypeHistoryPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_TYPE_HISTORY").apply();
    }

    /**
     * Removes BUNDLE_LIST_GROUP_DISPATCH, the key read by
     * readListNewGroupDispatchActivePreference.
     */
    public void removeListNewGroupDispatchActivePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_GROUP_DISPATCH").apply();
    }

    /**
     * Removes BUNDLE_NEW_LIST_RECORD_DISPATCH, the key read by
     * readListNewGroupDispatchHistoryPreference.
     */
    public void removeListNewGroupDispatchRecordPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_NEW_LIST_RECORD_DISPATCH").apply();
    }

    public void removeListScheduledOrderByDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_GROUP_BY_DATE").apply();
    }

    public void removeListScheduledOrderPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_LIST_SCHEDULED_ORDER").apply();
    }

    public void removeListSchedulingByDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_LIST_SCHEDULING_BY_DATE").apply();
    }

    public void removeOnboardingViewedPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("ONBOARDING_VIEWED").apply();
    }

    /**
     * After this, readPositionConSolBySegPreference returns 0.
     */
    public void removePositionConSolBySegPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("constructionPositionSegmentSol").apply();
    }

    public void removeProductPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_PRODUCT_OPTION").apply();
    }

    public void removeSchedulingByDatePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_SCHEDULING_BY_DATE").apply();
    }

    public void removeSchedulingListWorkPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SCHEDULING_LIST_WORK_OPTION").apply();
    }

    public void removeShowOnboardingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("SHOW_ONBOARDING").apply();
    }

    public void removeTypeBySchedulingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("TYPE_SCHEDULING").apply();
    }

    public void removeUpdateScreenManagerPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("UPDATE_MANAGER_SCREEN").apply();
    }

    public void removeUpdateScreenSchedulingPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("UPDATE_SCHEDULING_SCREEN").apply();
    }

    /**
     * After this, readUserModelPreference returns null.
     */
    public void removeUserModelPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("OBJ_SIGNUP").apply();
    }

    public void removeWorkCodePreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefs.edit().remove("BUNDLE_WORK_CODE").apply();
    }

    /**
     * Stores the long as given; 0 is also what the reader returns when nothing is stored, so
     * storing 0 looks like "unset".
     */
    public void setCurrentDatePreference(long currentDate) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putLong("BUNDLE_CURRENT_DATE", currentDate);
        prefsEditor.apply();
    }

    /**
     * Writes through the cached field, matching isFabButtonHide. The stored value is returned as
     * given by isFabButtonHide.
     */
    public void setFabButtonHide(boolean statusVisible) {
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putBoolean("FAB_BUTTON_VISIBLE", statusVisible);
        prefsEditor.apply();
    }

    /**
     * putBoolean takes a primitive, so a null Boolean here throws NullPointerException on
     * unboxing. The same holds for every Boolean-parameter writer below.
     */
    public void setIsShowedTutorialPreference(Boolean isShowedTutorial) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("USER_IS_SHOWED_TUTORIAL", isShowedTutorial);
        prefsEditor.apply();
    }

    /**
     * Stores the array as JSON text; for example, a two-element array {"x","y"} becomes ["x","y"],
     * and readArrDaysExcludedPreference turns it back into two elements. A null array is stored as
     * "null".
     */
    public void writeArrDaysExcludedPreference(String[] arrHolidays) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_ARR_DAYS_EXCLUDED", new Gson().toJson(arrHolidays));
        prefsEditor.apply();
    }

    /**
     * Same encoding as the excluded-days writer, under SCHEDULING_ARR_HOLIDAYS.
     */
    public void writeArrHolidaysPreference(String[] arrHolidays) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_ARR_HOLIDAYS", new Gson().toJson(arrHolidays));
        prefsEditor.apply();
    }

    public void writeCanAccessToNewFlowPreference(Boolean canAccess) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("CAN_ACCESS_TO_NEW_FLOW", canAccess);
        prefsEditor.apply();
    }

    /**
     * Builds a fresh segment from the three arguments instead of taking an object. id must parse
     * as an int: "12" gives segmentId 12. A non-numeric or null id throws NumberFormatException
     * before apply, so nothing is stored.
     */
    public void writeConstructionSegmentPreference(String id, String name, String url) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        ConSolSegment objSegment = new ConSolSegment();
        objSegment.setSegmentId(Integer.parseInt(id));
        objSegment.setName(name);
        objSegment.setUrlImage(url);
        prefsEditor.putString("OBJ_CONSTRUCTION_SEGMENT", new Gson().toJson(objSegment));
        prefsEditor.apply();
    }

    /**
     * Any int is accepted, including -1, which readCurrentPositionWorkOptionPreference also uses
     * for "not saved".
     */
    public void writeCurrentPositionWorkOptionPreference(int position) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("SCHEDULING_POSITION_WORK_OPTION", position);
        prefsEditor.apply();
    }

    /**
     * Stored as given. 0 matches the reader's default for a missing step.
     */
    public void writeCurrentStepPreference(int step) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("CURRENT_STEP", step);
        prefsEditor.apply();
    }

    /**
     * Replaces the whole tracking object; readDataTrackingPreference returns the decoded copy.
     */
    public void writeDataTrackingPreference(DataTracking objFilters) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_DATA_TRACKING", new Gson().toJson(objFilters));
        prefsEditor.apply();
    }

    /**
     * isAutocomplete must be non-null. When it is true, a user must already be stored, because
     * readUserPreference returns null without one and getEmail is then called on it. When it is
     * false, "" is stored rather than the key being removed.
     */
    public void writeEmailPreference(Boolean isAutocomplete) {
        SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;

        // The user is read before the flag is checked, so this parse runs even when isAutocomplete
        // is false.
        User user = readUserPreference();
        String userEmail = "";
        if (isAutocomplete) {
            userEmail = user.getEmail();
        }

        prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("USER_EMAIL", userEmail);
        prefsEditor.apply();
    }

    /**
     * Takes no argument and stores only true; only logout clears it.
     */
    public void writeFirebaseAuthSuccessPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("USER_REALTIME_SUCCESS", true);
        prefsEditor.apply();
    }

    /**
     * Stores the argument, whatever its parameter name, under IS_FROM_EDIT_ORDER_LIST, the key
     * that readIsFromEditOrderListPreference reads.
     */
    public void writeIsFromEditOrderListPreference(Boolean isFromOnboarding) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("IS_FROM_EDIT_ORDER_LIST", isFromOnboarding);
        prefsEditor.apply();
    }

    /**
     * Stores under IS_FROM_ONBOARDING; logout does not undo this.
     */
    public void writeIsFromOnboardingPreference(Boolean isFromOnboarding) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("IS_FROM_ONBOARDING", isFromOnboarding);
        prefsEditor.apply();
    }

    public void writeIsPopUpViewedPreference(Boolean isPopUpViewed) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("POP_UP_VIEWED", isPopUpViewed);
        prefsEditor.apply();
    }

    /**
     * The argument is stored as-is under IS_SHOW_FLOATING_BANNER and returned unchanged by
     * readIsShowFloatingBanner.
     */
    public void writeIsShowFloatingBanner(Boolean isHideFloatingBanner) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("IS_SHOW_FLOATING_BANNER", isHideFloatingBanner);
        prefsEditor.apply();
    }

    /**
     * Replaces the whole cached category list; a null list is stored as "null", which the reader
     * decodes to null.
     */
    public void writeListConstructionCategoryPreference(List<ConSolCategory> listCategories) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("constructionListCategorySol", new Gson().toJson(listCategories));
        prefsEditor.apply();
    }

    /**
     * Replaces the whole cached segment list, with the same null handling as the category list.
     */
    public void writeListConstructionSegmentPreference(List<ConSolSegment> listSegments) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("constructionListSegmentSol", new Gson().toJson(listSegments));
        prefsEditor.apply();
    }

    public void writeListDealerViewModelPreference(List<Dealer> listDealer) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_DEALER_VIEW_MODEL", new Gson().toJson(listDealer));
        prefsEditor.apply();
    }

    /**
     * Overwrites the active order list in full; nothing is merged with earlier contents.
     */
    public void writeListDispatchActivePreference(List<Dispatch> listOrders) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("RESTORE_ORDER_ACTIVE_ARRAY_ORDER", new Gson().toJson(listOrders));
        prefsEditor.apply();
    }

    public void writeListDispatchHistoryPreference(List<Dispatch> listOrders) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("RESTORE_ORDER_HISTORY_ARRAY_ORDER", new Gson().toJson(listOrders));
        prefsEditor.apply();
    }

    /**
     * The reader returns this list as an ArrayList of ScheduledDate.
     */
    public void writeListEventDayPreference(ArrayList<ScheduledDate> countDays) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_LIST_EVENT_DATES", new Gson().toJson(countDays));
        prefsEditor.apply();
    }

    public void writeListGroupDateByMonthPreference(ArrayList<GroupDateByMonth> listGroupDateByMonth) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_LIST_GROUP_DATE_BY_MONTH", new Gson().toJson(listGroupDateByMonth));
        prefsEditor.apply();
    }

    /**
     * readListGroupDispatchActivePreference falls back to an empty list only when the key is
     * missing. Passing null here stores "null", which that reader decodes to null instead.
     */
    public void writeListGroupDispatchActive(ArrayList<GroupDispatch> listGroupDispatch) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_DISPATCH_ACTIVE", new Gson().toJson(listGroupDispatch));
        prefsEditor.apply();
    }

    /**
     * History counterpart under BUNDLE_LIST_GROUP_DISPATCH_HISTORY, with the same null caveat.
     */
    public void writeListGroupDispatchHistory(ArrayList<GroupDispatch> listGroupDispatch) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_DISPATCH_HISTORY", new Gson().toJson(listGroupDispatch));
        prefsEditor.apply();
    }

    /**
     * Filled only through this method; readListGroupFiltersPreference reads it back.
     */
    public void writeListGroupFiltersPreference(ArrayList<GroupFilter> listGroupFilter) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_FILTER_ACTIVE", new Gson().toJson(listGroupFilter));
        prefsEditor.apply();
    }

    /**
     * Writes only the checked active subset; the full list has its own writer.
     */
    public void writeListGroupTypeActiveCheckedPreference(ArrayList<GroupFilter> listGroupFilter) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_TYPE_ACTIVE_FILTERED", new Gson().toJson(listGroupFilter));
        prefsEditor.apply();
    }

    public void writeListGroupTypeActivePreference(ArrayList<GroupFilter> listGroupFilter) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_TYPE_ACTIVE", new Gson().toJson(listGroupFilter));
        prefsEditor.apply();
    }

    /**
     * Writes only the checked history subset under BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED.
     */
    public void writeListGroupTypeHistoryCheckedPreference(ArrayList<GroupFilter> listGroupFilter) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED", new Gson().toJson(listGroupFilter));
        prefsEditor.apply();
    }

    public void writeListGroupTypeHistoryPreference(ArrayList<GroupFilter> listGroupFilter) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_TYPE_HISTORY", new Gson().toJson(listGroupFilter));
        prefsEditor.apply();
    }

    /**
     * Dashboard items are cleared by logout, so they have to be written again after each login.
     */
    public void writeListItemsDashPreference(ArrayList<ItemHome> listItemsDash) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("USER_LIST_ITEMS_DASH", new Gson().toJson(listItemsDash));
        prefsEditor.apply();
    }

    /**
     * Writes BUNDLE_LIST_GROUP_DISPATCH, a key separate from the one writeListGroupDispatchActive
     * uses.
     */
    public void writeListNewGroupDispatchActive(ArrayList<NewGroupDispatch> listGroup) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_GROUP_DISPATCH", new Gson().toJson(listGroup));
        prefsEditor.apply();
    }

    /**
     * Writes the key that readListNewGroupDispatchHistoryPreference reads and
     * removeListNewGroupDispatchRecordPreference clears.
     */
    public void writeListNewGroupDispatchHistory(ArrayList<NewGroupDispatch> listGroup) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_NEW_LIST_RECORD_DISPATCH", new Gson().toJson(listGroup));
        prefsEditor.apply();
    }

    public void writeListScheduledOrderByDatePreference(ArrayList<GroupByDate> listScheduledOrder) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_GROUP_BY_DATE", new Gson().toJson(listScheduledOrder));
        prefsEditor.apply();
    }

    /**
     * Flat order list; the by-date grouping is stored separately by
     * writeListScheduledOrderByDatePreference.
     */
    public void writeListScheduledOrderPreference(ArrayList<ScheduledOrder> listScheduledOrder) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_LIST_SCHEDULED_ORDER", new Gson().toJson(listScheduledOrder));
        prefsEditor.apply();
    }

    /**
     * The reader's empty-list default applies only when the key is missing, not when null was
     * written here.
     */
    public void writeListSchedulingByDatePreference(ArrayList<SchedulingByDate> listOrder) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_LIST_SCHEDULING_BY_DATE", new Gson().toJson(listOrder));
        prefsEditor.apply();
    }

    /**
     * Stores only true; logout resets it to false.
     */
    public void writeNotificationSuccessPreference() {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("USER_NOTIFICATION_SUCCESS", true);
        prefsEditor.apply();
    }

    public void writeOnboardingViewedPreference(Boolean onboardingViewed) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("ONBOARDING_VIEWED", onboardingViewed);
        prefsEditor.apply();
    }

    /**
     * Replaces only USER_DATA. RUC, tokens and the survey, sonar and new-order flags keep their
     * earlier values, so readTokenServicePreference can differ from the token inside this user.
     */
    public void writeOnlyUserDataPreference(User user) {
        String userDataJson = new Gson().toJson(user);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString("USER_DATA", userDataJson);
        prefsEditor.apply();
    }

    public void writePositionConSolBySegPreference(int position) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("constructionPositionSegmentSol", position);
        prefsEditor.apply();
    }

    /**
     * Replaces the stored product in full; removeProductPreference or logout clears it.
     */
    public void writeProductPreference(Product product) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_PRODUCT_OPTION", new Gson().toJson(product));
        prefsEditor.apply();
    }

    /**
     * Stores a single SchedulingByDate despite the parameter name; readSchedulingByDatePreference
     * decodes it.
     */
    public void writeSchedulingByDatePreference(SchedulingByDate product) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_SCHEDULING_BY_DATE", new Gson().toJson(product));
        prefsEditor.apply();
    }

    public void writeSchedulingListWorkPreference(ArrayList<WorkOption> listOptions) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SCHEDULING_LIST_WORK_OPTION", new Gson().toJson(listOptions));
        prefsEditor.apply();
    }

    /**
     * Stored as given; readShowOnboardingPreference returns false when the key is missing.
     */
    public void writeShowOnboardingPreference(Boolean isShowOnboarding) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("SHOW_ONBOARDING", isShowOnboarding);
        prefsEditor.apply();
    }

    /**
     * A null token makes putString remove the key, so the reader then returns "".
     */
    public void writeTokenDeviceEgiptoPreference(String tokenDeviceEgipto) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("tokenDeviceEgipto", tokenDeviceEgipto);
        prefsEditor.apply();
    }

    /**
     * Stored as given; removeTypeBySchedulingPreference or logout clears it.
     */
    public void writeTypeBySchedulingPreference(String typeScheduling) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("TYPE_SCHEDULING", typeScheduling);
        prefsEditor.apply();
    }

    /**
     * Sets the flag that readUpdateScreenManagerPreference returns.
     */
    public void writeUpdateScreenManagerPreference(Boolean reloadWindow) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("UPDATE_MANAGER_SCREEN", reloadWindow);
        prefsEditor.apply();
    }

    public void writeUpdateScreenSchedulingPreference(Boolean reloadWindow) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean("UPDATE_SCHEDULING_SCREEN", reloadWindow);
        prefsEditor.apply();
    }

    /**
     * Serializes the whole object under OBJ_SIGNUP; logout removes it.
     */
    public void writeUserModelPreference(UserModel userModel) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("OBJ_SIGNUP", new Gson().toJson(userModel));
        prefsEditor.apply();
    }

    /**
     * Writes the user JSON plus copies of the RUC, tokens and flags in one batch, and all of them
     * become visible together on the single apply at the end. An exception before that point
     * leaves every staged value unsaved.
     */
    public void writeUserPreference(User user, String ruc) {
        // The JSON is made before the tokenProfesional fallback below, so USER_DATA keeps the
        // user's original token value. The separate tokenProfesional key and the caller's User
        // object receive "EMPTY_TOKEN".
        String userDataJson = new Gson().toJson(user);
        SharedPreferences.Editor prefsEditor = preferences.edit();
        prefsEditor.putString("USER_DATA", userDataJson);
        prefsEditor.putString("USER_RUC", ruc);
        // A null token passed to putString acts as a removal of that key, so
        // readTokenServicePreference and readTokenFirebasePreference then return "".
        prefsEditor.putString("tokenService", user.getTokenService());
        prefsEditor.putString("tokenFirebaseAuth", user.getTokenFirebase());
        // These getters' results are unboxed for putBoolean, so a null value throws
        // NullPointerException and none of the staged puts are saved.
        prefsEditor.putBoolean("USER_IS_SHOWED_SURVEY", user.getShowedSurvey());
        prefsEditor.putBoolean("USER_IS_SHOWED_SONAR", user.getShowedSonar());
        prefsEditor.putBoolean("USER_IS_NEW_ORDER", user.getNewOrder());
        if (user.getTokenProfesional() != null) {
            prefsEditor.putString("tokenProfesional", user.getTokenProfesional());
        } else {
            // This mutates the caller's User, so later code that reads the same object sees
            // "EMPTY_TOKEN" instead of null.
            user.setTokenProfesional("EMPTY_TOKEN");
            prefsEditor.putString("tokenProfesional", "EMPTY_TOKEN");
        }
        KLog.i("rcprofesional-ruc", ruc);
        // Calling size() requires the corporates, permissions and works lists to be non-null. If
        // one is null, the exception discards all the puts staged above.
        KLog.i("rcprofesional-corporate", user.getCorporates().size() + "");
        KLog.i("rcprofesional-permissions", user.getPermissions().size() + "");
        KLog.i("rcprofesional-works", user.getWorks().size() + "");
        KLog.i("rcprofesional-type", user.getUserType() + "");
        KLog.i("rcprofesional-newOrder", user.getNewOrder() + "");
        // This single apply commits every staged put at once.
        prefsEditor.apply();
    }

    /**
     * Stores the code that readVersionCode returns. It is not part of the logout set, so it
     * persists across sessions.
     */
    public void writeVersionCode(int code) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("APP_VERSION", code);
        prefsEditor.apply();
    }

    /**
     * 0 here reads back the same as a missing width.
     */
    public void writeWidthItemDayPreference(int width) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("WIDTH_ITEM_DAY", width);
        prefsEditor.apply();
    }

    /**
     * The work code survives logout and is cleared only by removeWorkCodePreference.
     */
    public void writeWorkCodePreference(String jobCode) {
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("BUNDLE_WORK_CODE", jobCode);
        prefsEditor.apply();
    }

}
