/*
 * Collects app-wide constants: API result strings, status values, request and permission codes,
 * integer tags for child layout kinds, and string keys. PreferencesManager reads and writes using
 * the KEY_PREFERENCES_ location, catalogue, category, product, dealer and segment keys. Changing
 * one of those strings leaves data stored under the old key unread.
 */
package com.pe.cp.egipto.domain;

public class Constants {

    public static final String API_RESULT_SUCCESS = "ok";
    public static final String API_RESULT_ERROR = "error";

    //ChannelNotification
    public static final boolean EMAIL_CHANNEL_NOTIFICATION = true;

    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    /**
     * These codes must be told apart in result callbacks. Fragment-based AndroidX calls accept
     * only the lower 16 bits, so a value must stay at or below 65535; the largest here is 55234.
     */
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 155;
    public static final int REQUEST_CODE_MAP_BOARD = 150;
    public static final int REQUEST_CODE_APP_UPDATE = 777;
    public static final int REQUEST_CODE_PROFILE_ACTIVITY = 55234;
    public static final int PERMISSION_FINE_LOCATION_REQUEST = 2213;
    public static final int PERMISSION_WRITE_CALENDAR_REQUEST = 3231;
    public static final int PERMISSION_CAMERA = 1731;

    /**
     * These run from 101 to 106 and then 110, so 107 to 109 are still free and clash with no other
     * code in this file.
     */
    public static final int REQUEST_CODE_USER_PROFILE_PROFESSION = 101;
    public static final int REQUEST_CODE_USER_PROFILE_OCCUPATION_AREA = 102;
    public static final int REQUEST_CODE_USER_PROFILE_SECTOR = 103;
    public static final int REQUEST_CODE_USER_PROFILE_PROVINCE = 104;
    public static final int REQUEST_CODE_USER_PROFILE_HOW_MEET_APP = 105;
    public static final int REQUEST_CODE_USER_PROFILE_SELLER = 106;
    public static final int REQUEST_CODE_USER_PROFILE_REGION = 110;

    /**
     * Each child layout tag is distinct, including the question tags 27 and 29, so a switch on
     * them can tell every kind apart.
     */
    public static final int CHILD_LAYOUT_BENEFIT = 9;
    public static final int CHILD_LAYOUT_COMPETITOR = 16;
    public static final int CHILD_LAYOUT_TECH_INFO = 7;
    public static final int CHILD_lAYOUT_VIDEO = 10;
    public static final int CHILD_lAYOUT_MAP = 8;
    public static final int CHILD_LAYOUT_WORK = 6;
    public static final int CHILD_LAYOUT_GALLERY = 23;

    //Question
    public static final int CHILD_LAYOUT_QUESTION = 27;
    public static final int CHILD_LAYOUT_QUESTION_HEADER = 29;

    public static final int RESULT_CODE_SELECT_ITEM_PROFILE_SUCCESS = 1000;
    public static final int PERMISSION_READ_EXTERNAL_STORAGE = 6631;
    public static final int ACTIVITY_REQUEST_CODE_LOCATION = 2233;
    /**
     * Package name used to target the Google Maps app directly.
     */
    public static final String PACKAGE_NAME_GOOGLE_MAPS = "com.google.android.apps.maps";
    public static final String NAME_PROJECT = "egipto_project";
    /**
     * A video code appended to this prefix forms a watch address.
     */
    public static final String BASE_URL_YOUTUBE_FOR_CODE = "https://www.youtube.com/watch?v=";


    //Geofences
    public static final String KEY_PREFERENCES_GEOFENCES = "geofences";
    /**
     * String keys for geofence data, its version, a pending-registration flag and a button
     * visibility flag.
     */
    public static final String KEY_PREFERENCES_GEOFENCES_VERSION = "geofences_version";
    public static final String KEY_PREFERENCES_NEED_TO_REGISTER_GEOFENCES = "need_to_register_geofences";
    public static final String KEY_PREFERENCES_FAB_BUTTON_VISIBLE = "FAB_BUTTON_VISIBLE";

    public static final String KEY_PREFERENCES_LOCATION_LATITUDE = "loc_lat";
    public static final String KEY_PREFERENCES_LOCATION_LONGITUDE = "loc_lon";
    /**
     * These keys are the exact names PreferencesManager stores under, so renaming one loses access
     * to data already saved.
     */
    public static final String KEY_PREFERENCES_CATALOGUE_VERSION = "catalovers";
    public static final String KEY_PREFERENCES_CATEGORIES = "cat22";
    public static final String KEY_PREFERENCES_PRODUCTS = "products123";
    public static final String KEY_PREFERENCES_DEALERS = "dealerse222";
    public static final String KEY_PREFERENCES_SEGMENTS = "segments22";
    /**
     * Plain string keys; unlike the preference keys above, PreferencesManager does not use them.
     */
    public static final String KEY_PRODUCT_OBJECT = "PRODUCT_OBJECT";
    public static final String KEY_PRODUCT_ID = "PRODUCT_ID";
    public static final String KEY_PRODUCT_NAME = "PRODUCT_NAME";

    public static final String KEY_USER_OBJECT = "USER_OBJECT";

    //Scheduling
    public static final String KEY_SCHEDULING_NOW_DATE = "schedulingNowDate";

    //User perfil user
    public static final String KEY_USER_PROFILE_PROFESSION = "up_profession";
    /**
     * One key per profile field; each suffix matches a REQUEST_CODE_USER_PROFILE_ constant above.
     */
    public static final String KEY_USER_PROFILE_OCCUPATION_AREA = "up_occupation_area";
    public static final String KEY_USER_PROFILE_SECTOR = "up_sector";
    public static final String KEY_USER_PROFILE_PROVINCE = "up_province";
    public static final String KEY_USER_PROFILE_HOW_MEET_APP = "up_how_meet_app";
    public static final String KEY_USER_PROFILE_SELLER = "up_seller";
    public static final String KEY_USER_PROFILE_REGION = "up_region";
}
