/*
 * Gathers the fixed values that other classes share into one class whose members are all static.
 * The string values serve as keys under which data is stored and read back, or as codes compared
 * against incoming data. The int values number screens, menu entries, statuses, user types and
 * request results, and three int arrays list NAV codes in order. Each static final String or int
 * with a literal initializer is a compile-time constant, so javac copies its value into every
 * class that reads it. MAP_TYPE_DEFAULT, MAP_TYPE_GRAY, BASIC_SELECTED_STATE and the array
 * elements are instead read at run time and can be changed by any code.
 */
package com.pe.cp.egipto.util;

/**
 * Has no instance state. Because no constructor is written, Java supplies a public no-argument
 * one, so new Constant() compiles and yields an object with nothing of its own. Members are read
 * as Constant.NAME, the same form the navigation arrays at the end use.
 */
public class Constant {

    /**
     * The first five view names are single lowercase words, while the later ones are Spanish
     * phrases with capitals and spaces. A comparison with equals is exact and case-sensitive, so
     * "Login" would not match VIEW_LOGIN.
     */
    public static final String VIEW_LOGIN = "login";
    public static final String VIEW_ORDER = "order";
    /**
     * Holds "tracking", the same text as NOTIF_SCREEN_TRACKING. equals cannot tell the two apart,
     * so a string taken from either context matches both constants.
     */
    public static final String VIEW_TRACKING = "tracking";
    public static final String VIEW_SURVEY = "survey";
    public static final String VIEW_HOME = "home";
    /**
     * From here to VIEW_EVENT_DETAIL the values are human-readable phrases and contain
     * non-ASCII-free Spanish words with spaces. A match needs every space and capital to agree, so
     * trimming or lowercasing the other string would break it.
     */
    public static final String VIEW_CONSTRUCTIVE_SOLUTIONS = "Inicio Soluciones Constructivas";
    public static final String VIEW_PRODUCT_LIST_BY_CATEGORY = "Lista de productos por categoria";
    public static final String VIEW_PRODUCT_LIST_BY_WORK_TYPE = "Lista de productos por tipo de obra";
    public static final String VIEW_DETAIL_PRODUCT = "Detalle de producto";
    public static final String VIEW_DISTRIBUTORS_LIST = "Lista de distribuidores";
    public static final String VIEW_DISTRIBUTOR_DETAIL = "Detalle de distribuidores";
    public static final String VIEW_EVENT_LIST = "Lista de eventos";
    public static final String VIEW_EVENT_DETAIL = "Detalle de eventos";


    /**
     * Key strings whose values repeat their field names. A lookup uses the value and not the field
     * name. Renaming a field is harmless, but changing its string means a value kept under the old
     * string is not found with the new one.
     */
    public static final String PREFERENCE = "PREFERENCE";
    public static final String APP_VERSION = "APP_VERSION";
    /**
     * Unlike its neighbours, holds plain capitalized text rather than an upper-case key that
     * repeats the field name.
     */
    public static final String DEVICE_NAME = "Mobile";
    public static final String USER_DATA = "USER_DATA";
    /**
     * These three token keys hold camelCase values (tokenService, tokenFirebaseAuth,
     * tokenDeviceEgipto), while the other USER_ keys hold upper-case copies of their names. A key
     * spelled from the field name would therefore not match, so readers must go through the
     * constants.
     */
    public static final String USER_TOKEN_SERVICE = "tokenService";
    public static final String USER_TOKEN_FIREBASE = "tokenFirebaseAuth";
    public static final String USER_TOKEN_DEVICE_EGIPTO = "tokenDeviceEgipto";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_RUC = "USER_RUC";
    /**
     * Two flag keys that differ only in NOTIFICATION and REALTIME. Each names its own stored
     * value, and neither implies the other.
     */
    public static final String USER_NOTIFICATION_SUCCESS = "USER_NOTIFICATION_SUCCESS";
    public static final String USER_REALTIME_SUCCESS = "USER_REALTIME_SUCCESS";

    /** REMOTE CONFIG KEYS **/
    public static final String REMOTE_IS_REQUIRED_UPDATE = "isRequiredUpdate";
    /**
     * Like REMOTE_IS_REQUIRED_UPDATE above, the remote-config keys are camelCase strings. They
     * must equal the remote parameter names character for character, because a differently cased
     * name is a different key.
     */
    public static final String REMOTE_IS_SHOWED_DIALOG = "isShowedDialog";
    public static final String REMOTE_MESSAGE_TEXT = "messageText";
    public static final String REMOTE_VERSION_CODE = "versionCode";
    public static final String REMOTE_VERSION_NAME = "versionName";

    /** USER LIST PROFESIONAL **/
    public static final String USER_TOKEN_DEVICE_PROFESIONAL = "tokenDeviceProfesional";
    /**
     * Together with USER_TOKEN_DEVICE_PROFESIONAL above, these are camelCase keys in the same
     * style as the USER_TOKEN_ keys earlier. They are separate strings, so a token saved under
     * tokenDeviceEgipto is not visible under tokenDeviceProfesional.
     */
    public static final String USER_TOKEN_PROFESIONAL = "tokenProfesional";
    public static final String USER_IS_SHOWED_SURVEY = "USER_IS_SHOWED_SURVEY";
    /**
     * The USER_IS_ keys here and USER_IS_SHOWED_TUTORIAL below repeat their names as values. They
     * are kept apart so that each shown-once state can be read and reset on its own.
     */
    public static final String USER_IS_NEW_ORDER = "USER_IS_NEW_ORDER";
    public static final String USER_IS_SHOWED_SONAR = "USER_IS_SHOWED_SONAR";

    /** CORPORATIVE PROFILE **/
    public static final String OBJ_PROFILE_CORPORATE = "OBJ_PROFILE_CORPORATE";

    /** USER LIST DASHBOARD **/
    public static final String USER_LIST_ITEMS_DASH = "USER_LIST_ITEMS_DASH";
    /**
     * Shares the USER_IS_SHOWED_ prefix with the survey and sonar keys above but holds its own
     * distinct string.
     */
    public static final String USER_IS_SHOWED_TUTORIAL = "USER_IS_SHOWED_TUTORIAL";

    // Items navigation
    public static final int ITEM_DISPATCH = 0;
    /**
     * ITEM_ codes, from ITEM_DISPATCH at 0 up to ITEM_SETTING at 7, number a different list from
     * the NAV_ codes below. ITEM_PRODUCTS is 1, which is NAV_DISPATCH, while NAV_PRODUCTS is 2. An
     * ITEM value passed where a NAV value is expected therefore picks the wrong entry.
     */
    public static final int ITEM_PRODUCTS = 1;
    public static final int ITEM_EVENTS = 2;
    public static final int ITEM_MANAGER = 3;
    public static final int ITEM_SCHEDULING = 4;
    public static final int ITEM_GUIDES = 5;
    public static final int ITEM_PLACEHOLDER = 6;
    public static final int ITEM_SETTING = 7;
    /**
     * NAV_ codes run without gaps from NAV_HOME at 0 to NAV_SETTING at 13, and each value is used
     * once. NAV_PROFILE, NAV_SUPPORT, NAV_LOCATION, NAV_NOTIFICATION and NAV_CLOSE appear in none
     * of the three arrays at the end of the class.
     */
    public static final int NAV_HOME = 0;
    public static final int NAV_DISPATCH = 1;
    public static final int NAV_PRODUCTS = 2;
    public static final int NAV_EVENTS = 3;
    public static final int NAV_GUIDES = 4;
    public static final int NAV_PROFILE = 5;
    public static final int NAV_MANAGER = 6;
    public static final int NAV_SCHEDULING = 7;
    public static final int NAV_SUPPORT = 8;
    public static final int NAV_LOCATION = 9;
    public static final int NAV_NOTIFICATION = 10;
    public static final int NAV_CLOSE = 11;
    public static final int NAV_PLACEHOLDER = 12;
    public static final int NAV_SETTING = 13;
    /**
     * Indexes 0 to 3 in the order left, top, right, bottom. They fit a four-element array laid out
     * in that same order, and an index of 4 or more would fall outside it.
     */
    public static final int DRAWABLE_LEFT = 0;
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_BOTTOM = 3;

    // Permissions
    public static final int PERMISSION_DISPATCH = 1;
    /**
     * With PERMISSION_DISPATCH above, the permission codes run from 1 to 4. None is 0, so an int
     * field that was never set, which Java defaults to 0, matches no permission.
     */
    public static final int PERMISSION_GUIDES = 2;
    public static final int PERMISSION_SCHEDULING = 3;
    public static final int PERMISSION_MANAGER = 4;

    /** USER RESTORE VALUES SUPPORT **/
    public static final String RESTORE_SCREEN_LOGIN = "RESTORE_SCREEN_LOGIN";
    /**
     * Login and recovery restore keys. Each value is its field name, and no two share a value, so
     * each entry can be saved and restored on its own.
     */
    public static final String RESTORE_LOGIN_EMAIL = "RESTORE_LOGIN_EMAIL";
    public static final String RESTORE_LOGIN_PASSWORD = "RESTORE_LOGIN_PASSWORD";
    public static final String RESTORE_RECOVERY_EMAIL = "RESTORE_RECOVERY_EMAIL";
    public static final String RESTORE_CHECK_EMAIL = "RESTORE_CHECK_EMAIL";

    /** USER RESTORE VALUES SIGNUP **/
    public static final String RESTORE_STEP_SIGNUP = "RESTORE_STEP_SIGNUP";
    /**
     * Signup restore keys come in two kinds: entered values (NAME, RUC, EMAIL and so on) and
     * matching STATE_ keys for some of those fields. A field and its STATE_ partner are different
     * strings and must be saved and restored separately.
     */
    public static final String RESTORE_SIGNUP_NAME = "RESTORE_SIGNUP_NAME";
    public static final String RESTORE_SIGNUP_LASTNAME = "RESTORE_SIGNUP_LASTNAME";
    public static final String RESTORE_SIGNUP_RUC = "RESTORE_SIGNUP_RUC";
    public static final String RESTORE_SIGNUP_CORPORATENAME = "RESTORE_SIGNUP_CORPORATENAME";
    public static final String RESTORE_SIGNUP_LIST_REGION = "RESTORE_SIGNUP_LIST_REGION";
    public static final String RESTORE_SIGNUP_CODE_REGION = "RESTORE_SIGNUP_CODE_REGION";
    public static final String RESTORE_SIGNUP_ADDRESS = "RESTORE_SIGNUP_ADDRESS";
    public static final String RESTORE_SIGNUP_NUMBERPHONE = "RESTORE_SIGNUP_NUMBERPHONE";
    public static final String RESTORE_SIGNUP_EMAIL = "RESTORE_SIGNUP_EMAIL";
    public static final String RESTORE_SIGNUP_PASSWORD = "RESTORE_SIGNUP_PASSWORD";
    public static final String RESTORE_SIGNUP_REPEAT_PASSWORD = "RESTORE_SIGNUP_REPEAT_PASSWORD";
    public static final String RESTORE_SIGNUP_CONDITION_ONE = "RESTORE_SIGNUP_CONDITION_ONE";
    /**
     * The STATE_ keys from here to STATE_REPEAT_PASSWORD cover name, last name, phone, email,
     * password and repeat password, but not RUC, address or region.
     */
    public static final String RESTORE_SIGNUP_STATE_NAME = "RESTORE_SIGNUP_STATE_NAME";
    public static final String RESTORE_SIGNUP_STATE_LASTNAME = "RESTORE_SIGNUP_STATE_LASTNAME";
    public static final String RESTORE_SIGNUP_STATE_NUMBER_PHONE = "RESTORE_SIGNUP_STATE_NUMBER_PHONE";
    public static final String RESTORE_SIGNUP_STATE_EMAIL = "RESTORE_SIGNUP_STATE_EMAIL";
    public static final String RESTORE_SIGNUP_STATE_PASSWORD = "RESTORE_SIGNUP_STATE_PASSWORD";
    public static final String RESTORE_SIGNUP_STATE_REPEAT_PASSWORD = "RESTORE_SIGNUP_STATE_REPEAT_PASSWORD";

    /** USER RESTORE VALUES PROFILE **/
    public static final String RESTORE_PROFILE_NAME = "RESTORE_PROFILE_NAME";
    /**
     * Profile restore keys mirror the signup ones, but their values use the PROFILE prefix. A
     * value saved under RESTORE_SIGNUP_NAME is therefore not read by RESTORE_PROFILE_NAME.
     */
    public static final String RESTORE_PROFILE_LASTNAME = "RESTORE_PROFILE_LASTNAME";
    public static final String RESTORE_PROFILE_RUC = "RESTORE_PROFILE_RUC";
    public static final String RESTORE_PROFILE_CORPORATENAME = "RESTORE_PROFILE_CORPORATENAME";
    public static final String RESTORE_PROFILE_ADDRESS = "RESTORE_PROFILE_ADDRESS";
    public static final String RESTORE_PROFILE_REGION = "RESTORE_PROFILE_REGION";
    public static final String RESTORE_PROFILE_PROVINCE = "RESTORE_PROFILE_PROVINCE";
    public static final String RESTORE_PROFILE_DISTRICT = "RESTORE_PROFILE_DISTRICT";
    public static final String RESTORE_PROFILE_NUMBERPHONE = "RESTORE_PROFILE_NUMBERPHONE";
    public static final String RESTORE_PROFILE_EMAIL = "RESTORE_PROFILE_EMAIL";
    public static final String RESTORE_PROFILE_STATE_REGION = "RESTORE_PROFILE_STATE_REGION";
    /**
     * Toolbar restore key for the profile screen, separate from RESTORE_SUBUSER_TOOLBAR and
     * RESTORE_SHEDULING_TOOLBAR.
     */
    public static final String RESTORE_PROFILE_TOOLBAR = "RESTORE_PROFILE_TOOLBAR";

    /**
     * Order restore keys. Active corporate, active order and history arrays each have their own
     * key, so restoring one list leaves the others untouched.
     */
    public static final String RESTORE_ORDER_ACTIVE_ARRAY_CORPORATE = "RESTORE_ORDER_ACTIVE_ARRAY_CORPORATE";
    public static final String RESTORE_ORDER_ACTIVE_ARRAY_ORDER = "RESTORE_ORDER_ACTIVE_ARRAY_ORDER";
    public static final String RESTORE_ORDER_HISTORY_ARRAY_ORDER = "RESTORE_ORDER_HISTORY_ARRAY_ORDER";
    public static final String RESTORE_ORDER_TXT_MESSAGE = "RESTORE_ORDER_TXT_MESSAGE";

    /** USER SUBUSER RESTORE VALUES **/

    // Variable que guarda la lista de usuarios
    public static final String RESTORE_SUBUSER_LIST = "RESTORE_SUBUSER_LIST";
    /**
     * Holds one object, while RESTORE_SUBUSER_LIST above holds the whole list. Both are needed
     * when a selected entry and its list are restored together.
     */
    public static final String RESTORE_SUBUSER_OBJ = "RESTORE_SUBUSER_OBJ";
    // Variables que guarda los datos ingresados
    public static final String RESTORE_SUBUSER_NAME = "RESTORE_SUBUSER_NAME";
    public static final String RESTORE_SUBUSER_EMAIL = "RESTORE_SUBUSER_EMAIL";
    public static final String RESTORE_SUBUSER_DATE = "RESTORE_SUBUSER_DATE";
    // Variable que guarda la posición del item seleccionado
    public static final String RESTORE_SUBUSER_POSITION_FILTER = "RESTORE_SUBUSER_POSITION_FILTER";

    /**
     * Screen position for the sub-user flow. It is distinct from RESTORE_SUBUSER_POSITION_FILTER,
     * which holds the selected filter item.
     */
    public static final String RESTORE_SUBUSER_SCREEN_POSITION = "RESTORE_SUBUSER_SCREEN_POSITION";

    public static final String RESTORE_SUBUSER_STATE_WORK = "RESTORE_SUBUSER_STATE_WORK";
    public static final String RESTORE_SUBUSER_TOOLBAR = "RESTORE_SUBUSER_TOOLBAR";
    /**
     * The permission keys split shown state (SHOW) from checked state (CHECK), so each is stored
     * under its own string.
     */
    public static final String RESTORE_SUBUSER_PERMISSION_SHOW = "RESTORE_SUBUSER_PERMISSION_SHOW";
    public static final String RESTORE_SUBUSER_PERMISSION_CHECK = "RESTORE_SUBUSER_PERMISSION_CHECK";
    public static final String RESTORE_SUBUSER_SERVICE_GETSUBUSER = "RESTORE_SUBUSER_SERVICE_GETSUBUSER";

    /** USER RESTORE VALUES TOOLBAR **/
    // Bundle para guardar los items seleccionados del menú.
    public static final String RESTORE_ITEM_MENU = "RESTORE_ITEM_MENU";
    /**
     * Active-item keys for the order and tracking menus, next to RESTORE_ITEM_MENU above. Each
     * menu's selection survives on its own.
     */
    public static final String RESTORE_ORDER_ACTIVE_ITEM = "RESTORE_ORDER_ACTIVE_ITEM";
    public static final String RESTORE_TRACKING_ACTIVE_ITEM = "RESTORE_TRACKING_ACTIVE_ITEM";

    // Bundle para guardar las opciones de búsqueda de los DROPDOWN
    public static final String RESTORE_POSITION_MENU = "RESTORE_POSITION_MENU";
    /**
     * Drawer position, kept apart from RESTORE_POSITION_MENU above so that the drawer and dropdown
     * selections do not overwrite each other.
     */
    public static final String RESTORE_POSITION_MENU_DRAWER = "RESTORE_POSITION_MENU_DRAWER";

    // Bundle para guardar la posición de los items en los adapters
    public static final String RESTORE_ORDER_ACTIVE_POSITION_ITEM_A = "RESTORE_ORDER_ACTIVE_POSITION_ITEM_A";
    /**
     * Tab and item-id positions. RESTORE_POSITION_ITEM_ID and its _DRAWER variant are separate
     * keys, so the same id slot exists once for the main menu and once for the drawer.
     */
    public static final String RESTORE_POSITION_TAB = "RESTORE_POSITION_TAB";
    public static final String RESTORE_POSITION_ITEM_ID = "RESTORE_POSITION_ITEM_ID";
    public static final String RESTORE_POSITION_ITEM_ID_DRAWER = "RESTORE_POSITION_ITEM_ID_DRAWER";
    public static final String RESTORE_POSITION_ITEM_WORK = "RESTORE_POSITION_ITEM_WORK";

    public static final String RESTORE_STATUS_EDIT = "RESTORE_STATUS_EDIT";
    public static final String RESTORE_ORDER_HISTORY_DATE = "RESTORE_ORDER_HISTORY_DATE";
    public static final String RESTORE_ORDER_HISTORY_CODEWORK = "RESTORE_ORDER_HISTORY_CODEWORK";
    public static final String RESTORE_ORDER_HISTORY_NAMEWORK = "RESTORE_ORDER_HISTORY_NAMEWORK";
    /**
     * RESTORE_CURRENT_STEP and CURRENT_STEP just below are different strings, so the step saved
     * under one is not read back under the other.
     */
    public static final String RESTORE_CURRENT_STEP = "RESTORE_CURRENT_STEP";
    public static final String CURRENT_STEP = "CURRENT_STEP";

    // State: Refresh Company
    public static final String RESTORE_PROFILE_COMPANY_REFRESH = "RESTORE_PROFILE_COMPANY_REFRESH";

    // State: Refresh Active Orders
    public static final String RESTORE_ORDER_ACTIVE_REFRESH = "RESTORE_ORDER_ACTIVE_REFRESH";

    // Variables para restaurar soluciones constructivas
    public static final String RESTORE_CONSTRUCTION_URL_IMAGE = "restoreUrlCategory";
    /**
     * Construction restore keys hold camelCase values that do not repeat their field names.
     * RESTORE_CONSTRUCTION_URL_IMAGE above holds "restoreUrlCategory". A lookup must use the
     * constant, because a string rebuilt from the field name would not match.
     */
    public static final String RESTORE_CONSTRUCTION_SCREEN_POSITION = "constructionScreenPosition";
    public static final String RESTORE_CONSTRUCTION_ID_CATEGORY = "restoreIdCategory";
    public static final String RESTORE_CONSTRUCTION_NAME_CATEGORY = "restoreNameCategory";
    public static final String RESTORE_CONSTRUCTION_ID_SEGMENT = "restoreIdSegment";
    public static final String RESTORE_CONSTRUCTION_NAME_SEGMENT = "restoreNameSegment";
    /**
     * These list keys end in "Sol" and differ from CONSTRUCTION_LIST_CATEGORY_SOL and
     * CONSTRUCTION_LIST_SEGMENT_SOL further down only by the leading "restore". The two pairs are
     * therefore separate keys.
     */
    public static final String RESTORE_CONSTRUCTION_LIST_CATEGORY = "restoreConstructionListCategorySol";
    public static final String RESTORE_CONSTRUCTION_LIST_SEGMENT = "restoreConstructionListSegmentSol";
    public static final String RESTORE_CONSTRUCTION_VIEW_MODEL_SEGMENT = "segmentViewModel";
    /**
     * The four RESTORE_LIST_CONSTRUCTION_ keys from here to RESTORE_LIST_CONSTRUCTION_PRODUCT hold
     * distinct camelCase strings, so category, product-category, segment and product lists are
     * saved side by side.
     */
    public static final String RESTORE_LIST_CONSTRUCTION_CATEGORY = "listConstructionCategory";
    public static final String RESTORE_LIST_CONSTRUCTION_PRODUCT_CATEGORY = "listConstructionProductCat";
    public static final String RESTORE_LIST_CONSTRUCTION_SEGMENT = "listConstructionSegment";
    public static final String RESTORE_LIST_CONSTRUCTION_PRODUCT = "listConstructionCategoryProduct";
    public static final String RESTORE_CONSTRUCTION_PRODUCT_DETAIL_ID = "restoreConstructionProductDetailId";
    public static final String RESTORE_CONSTRUCTION_PRODUCT_DETAIL_NAME_PRODUCT = "restoreConstructionDetailNameProduct";
    public static final String RESTORE_CONSTRUCTION_INFO_SEGMENT_TITLE = "titleSegment";

    // Variables para refrescar mapa
    public static final String RESTORE_PRODUCT_MAP_SCREEN_POSITION = "restoreProductMapScreenPosition";
    /**
     * Toolbar key for the product map, alongside its screen-position key above. Both values are
     * camelCase and do not repeat the field names.
     */
    public static final String RESTORE_PRODUCT_MAP_TOOLBAR = "restoreProductMapToolbar";

    /**
     * OBJ_ keys repeat their field names as values. Each carries one whole object rather than a
     * single field.
     */
    public static final String OBJ_PRODUCT = "OBJ_PRODUCT";
    public static final String OBJ_USER = "OBJ_USER";
    public static final String OBJ_SIGNUP = "OBJ_SIGNUP";
    public static final String OBJ_SUB_USER = "OBJ_SUB_USER";
    public static final String OBJ_TRACKING_DATA = "OBJ_TRACKING_DATA";

    /** SCHEDULING RESTORE VALUES **/
    public static final String RESTORE_SCHEDULING_ORIGIN = "RESTORE_SCHEDULING_ORIGIN";
    /**
     * Scheduling restore keys. RESTORE_SCHEDULING_POSITION here and
     * RESTORE_SCHEDULING_SCREEN_POSITION below are separate keys.
     */
    public static final String RESTORE_SCHEDULING_POSITION = "RESTORE_SCHEDULING_POSITION";
    public static final String RESTORE_SCHEDULING_REMOVE_POSITION = "RESTORE_SCHEDULING_REMOVE_POSITION";
    public static final String RESTORE_SCHEDULING_SCREEN_POSITION = "RESTORE_SCHEDULING_SCREEN_POSITION";
    /**
     * Differs from RESTORE_SCHEDULING_POSITION by one letter in both name and value, so the two
     * are separate keys. A read with one does not see a value written with the other, and the same
     * holds for RESTORE_SHEDULING_TOOLBAR.
     */
    public static final String RESTORE_SHEDULING_POSITION = "RESTORE_SHEDULING_POSITION";
    public static final String RESTORE_SHEDULING_TOOLBAR = "RESTORE_SHEDULING_TOOLBAR";
    public static final String RESTORE_CHECK_TERMS_SCHEDULING = "RESTORE_CHECK_TERMS_SCHEDULING";

    /**
     * Form-field restore keys for scheduling. Codes and names are kept under separate keys, such
     * as WORK_CODE and WORK_NAME or MATERIAL_CODE and MATERIAL_NAME, so restoring one does not
     * restore the other.
     */
    public static final String RESTORE_SCHEDULING_WORK_OPTION = "RESTORE_SCHEDULING_WORK_OPTION";
    public static final String RESTORE_SCHEDULING_MATERIAL_POSITION = "RESTORE_SCHEDULING_MATERIAL_POSITION";
    public static final String RESTORE_SCHEDULING_TXT_DATE = "RESTORE_SCHEDULING_TXT_DATE";
    public static final String RESTORE_SCHEDULING_PERSON_NAME = "RESTORE_SCHEDULING_PERSON_NAME";
    public static final String RESTORE_SCHEDULING_WORK_CODE = "RESTORE_SCHEDULING_WORK_CODE";
    public static final String RESTORE_SCHEDULING_WORK_NAME = "RESTORE_SCHEDULING_WORK_NAME";
    public static final String RESTORE_SCHEDULING_MATERIAL_CODE = "RESTORE_SCHEDULING_MATERIAL_CODE";
    public static final String RESTORE_SCHEDULING_MATERIAL_NAME = "RESTORE_SCHEDULING_MATERIAL_NAME";
    public static final String RESTORE_SCHEDULING_MATERIAL_AGREEMENT = "RESTORE_SCHEDULING_MATERIAL_AGREEMENT";
    public static final String RESTORE_SCHEDULING_MATERIAL_CENTER = "RESTORE_SCHEDULING_MATERIAL_CENTER";
    public static final String RESTORE_SCHEDULING_MATERIAL_ERROR = "RESTORE_SCHEDULING_MATERIAL_ERROR";
    public static final String RESTORE_SCHEDULING_VOLUME = "RESTORE_SCHEDULING_VOLUME";
    public static final String RESTORE_SCHEDULING_NUMBER_PHONE = "RESTORE_SCHEDULING_NUMBER_PHONE";
    public static final String RESTORE_SCHEDULING_ADDRESS = "RESTORE_SCHEDULING_ADDRESS";
    public static final String RESTORE_SCHEDULING_CONTACT_ID = "RESTORE_SCHEDULING_CONTACT_ID";
    public static final String RESTORE_SCHEDULING_OBSERVATION = "RESTORE_SCHEDULING_OBSERVATION";
    public static final String RESTORE_SCHEDULING_MULTIPLES_DAYS = "RESTORE_SCHEDULING_MULTIPLES_DAYS";
    public static final String RESTORE_SCHEDULING_CURRENT_POSITION = "RESTORE_SCHEDULING_CURRENT_POSITION";
    public static final String RESTORE_SCHEDULING_CURRENT_DATE = "RESTORE_SCHEDULING_CURRENT_DATE";
    public static final String RESTORE_SCHEDULING_DEPARTMENT = "RESTORE_SCHEDULING_DEPARTMENT";
    public static final String RESTORE_SCHEDULING_COUNT_ONSERVATION = "RESTORE_SCHEDULING_COUNT_ONSERVATION";
    public static final String RESTORE_SCHEDULING_DATE = "RESTORE_SCHEDULING_DATE";
    public static final String RESTORE_SCHEDULING_SUPPLY_DATE = "RESTORE_SCHEDULING_SUPPLY_DATE";
    /**
     * Hour and minute have separate keys. A time restored from them must read both, and a missing
     * minute key leaves only the hour.
     */
    public static final String RESTORE_SCHEDULING_HOUR = "RESTORE_SCHEDULING_HOUR";
    public static final String RESTORE_SCHEDULING_MINUTE = "RESTORE_SCHEDULING_MINUTE";
    public static final String RESTORE_SCHEDULING_STRUCTURE_ERROR = "RESTORE_SCHEDULING_STRUCTURE_ERROR";
    public static final String RESTORE_SCHEDULING_STATUS_ID = "RESTORE_SCHEDULING_STATUS_ID";
    public static final String RESTORE_SCHEDULING_ORDER_ID = "RESTORE_SCHEDULING_ORDER_ID";
    public static final String RESTORE_SCHEDULING_FREQUENCY_NAME = "RESTORE_SCHEDULING_FREQUENCY_NAME";
    public static final String RESTORE_SCHEDULING_FREQUENCY_ID = "RESTORE_SCHEDULING_FREQUENCY_ID";
    public static final String RESTORE_SCHEDULING_FREQUENCY_ERROR = "RESTORE_SCHEDULING_FREQUENCY_ERROR";
    public static final String RESTORE_SCHEDULING_STRUCTURE_NAME = "RESTORE_SCHEDULING_STRUCTURE_NAME";
    public static final String RESTORE_SCHEDULING_STRUCTURE_CODE = "RESTORE_SCHEDULING_STRUCTURE_CODE";
    /**
     * From here down, the LIST_ keys hold whole collections and the STATE_ keys hold field states.
     * RESTORE_SCHEDULING_LIST_SCHEDULED and RESTORE_SCHEDULING_LIST_TEMP_SCHEDULED are different
     * strings, so a temporary list and a saved list can coexist.
     */
    public static final String RESTORE_SCHEDULING_SWITCH_STATE = "RESTORE_SCHEDULING_SWITCH_STATE";
    public static final String RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER = "RESTORE_SCHEDULING_CURRENT_SCHEDULED_ORDER";
    public static final String RESTORE_SCHEDULING_LIST_TEMP_SCHEDULED = "RESTORE_SCHEDULING_LIST_TEMP_SCHEDULED";
    public static final String RESTORE_SCHEDULING_LIST_SCHEDULED = "RESTORE_SCHEDULING_LIST_SCHEDULED";
    public static final String RESTORE_SCHEDULING_LIST_SCHEDULED_DATES = "RESTORE_SCHEDULING_LIST_SCHEDULED_DATES";
    public static final String RESTORE_SCHEDULING_LIST_ORDER = "RESTORE_SCHEDULING_LIST_ORDER";
    public static final String RESTORE_SCHEDULING_LIST_WORK = "RESTORE_SCHEDULING_LIST_WORK";
    public static final String RESTORE_SCHEDULING_LIST_WORK_OPTION = "RESTORE_SCHEDULING_LIST_WORK_OPTION";
    public static final String RESTORE_SCHEDULING_LIST_FREQUENCY = "RESTORE_SCHEDULING_LIST_FREQUENCY";
    public static final String RESTORE_SCHEDULING_LIST_STRUCTURE = "RESTORE_SCHEDULING_LIST_STRUCTURE";
    public static final String RESTORE_SCHEDULING_LIST_MATERIAL = "RESTORE_SCHEDULING_LIST_MATERIAL";
    public static final String RESTORE_SCHEDULING_STATE_NAME_AND_LASTNAME = "RESTORE_SCHEDULING_STATE_NAME_AND_LASTNAME";
    public static final String RESTORE_SCHEDULING_STATE_NUMBER_PHONE = "RESTORE_SCHEDULING_STATE_NUMBER_PHONE";
    public static final String RESTORE_SCHEDULING_STATE_COPY = "RESTORE_SCHEDULING_STATE_COPY";
    public static final String RESTORE_SCHEDULING_LIST_DATES = "RESTORE_SCHEDULING_LIST_DATES";
    public static final String RESTORE_SCHEDULING_LIMIT_DATES = "RESTORE_SCHEDULING_LIMIT_DATES";
    public static final String RESTORE_SCHEDULING_ARRAY_LIMIT_DATE = "RESTORE_SCHEDULING_ARRAY_LIMIT_DATE";
    public static final String RESTORE_SCHEDULING_LIST_CALENDAR = "RESTORE_SCHEDULING_LIST_CALENDAR";
    public static final String RESTORE_SCHEDULING_LIST_CALENDAR_OPTION = "RESTORE_SCHEDULING_LIST_CALENDAR_OPTION";
    /**
     * The backup calendar list has its own key, separate from RESTORE_SCHEDULING_LIST_CALENDAR, so
     * both a working copy and a backup can be stored at once.
     */
    public static final String RESTORE_SCHEDULING_BACKUP_LIST_CALENDAR = "RESTORE_SCHEDULING_BACKUP_LIST_CALENDAR";
    public static final String RESTORE_SCHEDULING_OBJ_CALENDAR = "RESTORE_SCHEDULING_OBJ_CALENDAR";
    public static final String RESTORE_SCHEDULING_LIST_EVENT_CALENDAR = "RESTORE_SCHEDULING_LIST_EVENT_CALENDAR";
    public static final String RESTORE_SCHEDULING_LIST_EVENT_DATES = "RESTORE_SCHEDULING_LIST_EVENT_DATES";
    public static final String RESTORE_SCHEDULING_LIST_GROUP_DATE_BY_MONTH = "RESTORE_SCHEDULING_LIST_GROUP_DATE_BY_MONTH";
    public static final String RESTORE_SCHEDULING_FILTER_POSITION = "RESTORE_SCHEDULING_FILTER_POSITION";
    public static final String RESTORE_SCHEDULING_START_FILTER = "RESTORE_SCHEDULING_START_FILTER";
    public static final String RESTORE_SCHEDULING_SCHEDULED_ANALYTICS = "RESTORE_SCHEDULING_SCHEDULED_ANALYTICS";
    /**
     * The SET_POS_ keys for frequency, structure and material are separate from the value keys
     * above, such as RESTORE_SCHEDULING_FREQUENCY_ID, so a list position and a chosen value are
     * stored independently.
     */
    public static final String RESTORE_SCHEDULING_SET_POS_FREQUENCY = "RESTORE_SCHEDULING_SET_POS_FREQUENCY";
    public static final String RESTORE_SCHEDULING_SET_POS_STRUCTURE = "RESTORE_SCHEDULING_SET_POS_STRUCTURE";
    public static final String RESTORE_SCHEDULING_SET_POS_MATERIAL = "RESTORE_SCHEDULING_SET_POS_MATERIAL";
    public static final String RESTORE_SCHEDULING_WORK_HEADER = "RESTORE_SCHEDULING_WORK_HEADER";
    public static final String RESTORE_SCHEDULING_LIST_CONTACT = "RESTORE_SCHEDULING_LIST_CONTACT";
    public static final String RESTORE_SCHEDULING_IS_DIRECT = "RESTORE_SCHEDULING_IS_DIRECT";
    public static final String RESTORE_SCHEDULING_NUM_SCHEDULINGS = "RESTORE_SCHEDULING_NUM_SCHEDULINGS";
    public static final String RESTORE_SCHEDULING_GO_TO_SCHEDULING_CONFIRMED = "RESTORE_SCHEDULING_GO_TO_SCHEDULING_CONFIRMED";
    public static final String RESTORE_SCHEDULING_GO_TO_SCHEDULING_LIST = "RESTORE_SCHEDULING_GO_TO_SCHEDULING_LIST";
    public static final String RESTORE_SCHEDULING_CURRENT_CALENDAR_HEIGHT = "RESTORE_SCHEDULING_CURRENT_CALENDAR_HEIGHT";
    public static final String RESTORE_SCHEDULING_CONTROL_MATERIAL_CODE = "RESTORE_SCHEDULING_CONTROL_MATERIAL_CODE";
    public static final String RESTORE_SCHEDULING_STATE_FOR_ACTIVITY_CLOSE = "RESTORE_SCHEDULING_STATE_FOR_ACTIVITY_CLOSE";

    /** USER RESTORE VALUES PROGRAMMING **/
    public static final String RESTORE_PROGRAMMING_POSITION = "RESTORE_PROGRAMMING_POSITION";
    /**
     * Programming restore keys use the PROGRAMMING prefix, so they do not overlap with the
     * scheduling keys even where the field names match, such as OBSERVATION and VOLUME.
     */
    public static final String RESTORE_PROGRAMMING_CONTACT_NUMBER = "RESTORE_PROGRAMMING_CONTACT_NUMBER";
    public static final String RESTORE_PROGRAMMING_CONTACT_NAME = "RESTORE_PROGRAMMING_CONTACT_NAME";
    public static final String RESTORE_PROGRAMMING_OBSERVATION = "RESTORE_PROGRAMMING_OBSERVATION";
    public static final String RESTORE_PROGRAMMING_VOLUME = "RESTORE_PROGRAMMING_VOLUME";
    public static final String RESTORE_PROGRAMMING_SELECTED_SINCE = "RESTORE_PROGRAMMING_SELECTED_SINCE";
    public static final String RESTORE_PROGRAMMING_LIST_CONTACTS = "RESTORE_PROGRAMMING_LIST_CONTACTS";
    public static final String RESTORE_PROGRAMMING_PRE_ORDER = "RESTORE_PROGRAMMING_PRE_ORDER";
    public static final String RESTORE_PROGRAMMING_LIST_PRE_ORDER = "RESTORE_PROGRAMMING_LIST_PRE_ORDER";
    public static final String RESTORE_PROGRAMMING_LIST_CONCRETES = "RESTORE_PROGRAMMING_LIST_CONCRETES";
    /**
     * The value carries the SCHEDULING prefix although the field name says PROGRAMMING. A lookup
     * must use this constant, because the string "RESTORE_PROGRAMMING_DISPATCH_DATE" is a
     * different key.
     */
    public static final String RESTORE_PROGRAMMING_DISPATCH_DATE = "RESTORE_SCHEDULING_DISPATCH_DATE";
    public static final String RESTORE_PROGRAMMING_WORK_OPTION = "RESTORE_PROGRAMMING_WORK_OPTION";
    public static final String RESTORE_PROGRAMMING_WORK_LIST = "RESTORE_PROGRAMMING_WORK_LIST";
    public static final String RESTORE_PROGRAMMING_WORK_HEADER = "RESTORE_PROGRAMMING_WORK_HEADER";

    /** USER RESTORE VALUES TRACKING **/
    public static final String RESTORE_TXT_NUMBER_MIXER = "RESTORE_TXT_NUMBER_MIXER";
    /**
     * Mixer number, timer text and a timer-on flag are three keys. A restored timer needs both the
     * text and the flag.
     */
    public static final String RESTORE_TXT_TIMER_MIXER = "RESTORE_TXT_TIMER_MIXER";
    public static final String RESTORE_IS_TIMER_MIXER_ON = "RESTORE_IS_TIMER_MIXER_ON";

    /**
     * Active-tracking restore keys. Addresses, volumes, work data and separate mixer and bomb
     * lists, including their GPS lists, each have their own string.
     */
    public static final String RESTORE_TRACKING_ACTIVE_ADDRESS_ORIGIN = "RESTORE_TRACKING_ACTIVE_ADDRESS_ORIGIN";
    public static final String RESTORE_TRACKING_ACTIVE_ADDRESS_DESTINATION = "RESTORE_TRACKING_ACTIVE_ADDRESS_DESTINATION";
    public static final String RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME = "RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME";
    public static final String RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME_UNIT = "RESTORE_TRACKING_ACTIVE_DISPATCHED_VOLUME_UNIT";
    public static final String RESTORE_TRACKING_ACTIVE_DISPATCHED_ORDER = "RESTORE_TRACKING_ACTIVE_DISPATCHED_ORDER";
    public static final String RESTORE_TRACKING_ACTIVE_VOLUME = "RESTORE_TRACKING_ACTIVE_VOLUME";
    public static final String RESTORE_TRACKING_ACTIVE_WORKCODE = "RESTORE_TRACKING_ACTIVE_WORKCODE";
    public static final String RESTORE_TRACKING_ACTIVE_WORKNAME = "RESTORE_TRACKING_ACTIVE_WORKNAME";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_MIXERS = "RESTORE_TRACKING_ACTIVE_LIST_MIXERS";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_BOMBS = "RESTORE_TRACKING_ACTIVE_LIST_BOMBS";
    public static final String RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING = "RESTORE_TRACKING_ACTIVE_CURRENT_ORDER_TRACKING";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING = "RESTORE_TRACKING_ACTIVE_LIST_TOTAL_TRACKING";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING = "RESTORE_TRACKING_ACTIVE_LIST_D1D2F1_TRACKING";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING = "RESTORE_TRACKING_ACTIVE_LIST_BOMBS_TRACKING";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS = "RESTORE_TRACKING_ACTIVE_LIST_MIXER_GPS";
    public static final String RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS = "RESTORE_TRACKING_ACTIVE_LIST_BOMB_GPS";
    public static final String RESTORE_TRACKING_ACTIVE_DISPATCH_ID = "RESTORE_TRACKING_ACTIVE_DISPATCH_ID";
    public static final String RESTORE_TRACKING_HISTORY_ARRAY_TRACKING = "RESTORE_TRACKING_HISTORY_ARRAY_TRACKING";
    /**
     * The mixer-fragment keys repeat the order and work fields under their own prefix, so they do
     * not collide with RESTORE_TRACKING_ACTIVE_WORKCODE and its neighbours.
     */
    public static final String RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID = "RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_ID";
    public static final String RESTORE_TRACKING_MIXER_FRAGMENT_CLICK = "RESTORE_TRACKING_MIXER_FRAGMENT_CLICK";
    public static final String RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE = "RESTORE_TRACKING_MIXER_FRAGMENT_ORDER_CODE";
    public static final String RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE = "RESTORE_TRACKING_MIXER_FRAGMENT_WORK_CODE";
    public static final String RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME = "RESTORE_TRACKING_MIXER_FRAGMENT_WORK_NAME";

    /** USER CALENDAR **/
    public static final String SCHEDULING_GROUP_BY_DATE = "SCHEDULING_GROUP_BY_DATE";
    /**
     * Calendar keys without the RESTORE_ prefix. SCHEDULING_LIST_EVENT_DATES and
     * SCHEDULING_LIST_GROUP_DATE_BY_MONTH differ from their RESTORE_SCHEDULING_ namesakes, so each
     * pair names two separate entries.
     */
    public static final String SCHEDULING_ARR_HOLIDAYS = "SCHEDULING_ARR_HOLIDAYS";
    public static final String SCHEDULING_ARR_DAYS_EXCLUDED = "SCHEDULING_ARR_DAYS_EXCLUDED";
    public static final String SCHEDULING_LIST_SCHEDULED_ORDER = "SCHEDULING_LIST_SCHEDULED_ORDER";
    public static final String SCHEDULING_LIST_EVENT_DATES = "SCHEDULING_LIST_EVENT_DATES";
    public static final String SCHEDULING_LIST_GROUP_DATE_BY_MONTH = "SCHEDULING_LIST_GROUP_DATE_BY_MONTH";
    public static final String SCHEDULING_POSITION_WORK_OPTION = "SCHEDULING_POSITION_WORK_OPTION";
    public static final String SCHEDULING_WORK_OPTION = "SCHEDULING_WORK_OPTION";
    public static final String MY_CURRENT_DATE = "MY_CURRENT_DATE";

    /** ZOOM **/
    public static final String TYPE_ZOOM = "TYPE_ZOOM";
    /**
     * TYPE_ZOOM above, TYPE_BLUR, TYPE_SCHEDULING and TYPE_RESET are string tags compared with
     * equals. Each value is its own name.
     */
    public static final String TYPE_BLUR = "TYPE_BLUR";
    public static final String TYPE_SCHEDULING = "TYPE_SCHEDULING";
    public static final String TYPE_RESET = "TYPE_RESET";

    /** SCHEDULING MAIN **/
    public static final String CALENDAR_EVENTS = "listDateEvents";
    /**
     * Event keys hold camelCase values that do not repeat the field names. EVENT_PAST_YEAR holds
     * "anioEventPast".
     */
    public static final String EVENT_LIST_FUTURE = "eventsInFuture";
    public static final String EVENT_LIST_PAST = "eventsInPast";
    public static final String EVENT_LIST_FUTURE_PAST_RESTORE = "eventListFuturePast";
    public static final String EVENT_PAST_YEAR = "anioEventPast";
    public static final String EVENT_POSITION = "positionEvent";
    /**
     * Past, present and future are 1, 2 and 3 in time order. A check such as type <
     * TYPE_EVENT_PRESENT therefore selects only past events. The same numbers are used by
     * TYPE_CONTRACTOR, TYPE_ASSOCIATE and TYPE_CONCRETE, so a bare int does not say which set it
     * belongs to.
     */
    public static final int TYPE_EVENT_PAST = 1;
    public static final int TYPE_EVENT_PRESENT = 2;
    public static final int TYPE_EVENT_FUTURE = 3;
    /**
     * Dispatch keys hold order date, date id, work code and dispatch id separately.
     */
    public static final String DISPATCH_ACTIVE_DATE_ORDER = "DISPATCH_ACTIVE_DATE_ORDER";
    public static final String DISPATCH_ACTIVE_DATE_ID = "DISPATCH_ACTIVE_DATE_ID";
    public static final String DISPATCH_ACTIVE_WORK_CODE = "DISPATCH_ACTIVE_WORK_CODE";
    public static final String DISPATCH_ACTIVE_ID = "DISPATCH_ACTIVE_ID";
    /**
     * Screen tags for the scheduling dashboard, list and calendar, followed by two update tags for
     * the manager and scheduling screens.
     */
    public static final String SCREEN_SCHEDULING_DASHBOARD = "SCREEN_SCHEDULING_DASHBOARD";
    public static final String SCREEN_SCHEDULING_LIST = "SCREEN_SCHEDULING_LIST";
    public static final String SCREEN_SCHEDULING_CALENDAR = "SCREEN_SCHEDULING_CALENDAR";
    public static final String UPDATE_MANAGER_SCREEN = "UPDATE_MANAGER_SCREEN";
    public static final String UPDATE_SCHEDULING_SCREEN = "UPDATE_SCHEDULING_SCREEN";

    /**
     * The SHOWED, STOPPED_SHIMMER and SERVICE_ERROR flag keys each cover scheduling, dispatch,
     * events and construction. SHOWED also has LAST_POSITION and CALENDAR, which the other two
     * groups lack.
     */
    public static final String BUNDLE_IS_SHOWED_LAST_POSITION = "BUNDLE_IS_SHOWED_LAST_POSITION";
    public static final String BUNDLE_IS_SHOWED_SCHEDULING = "BUNDLE_IS_SHOWED_SCHEDULING";
    public static final String BUNDLE_IS_SHOWED_DISPATCH = "BUNDLE_IS_SHOWED_DISPATCH";
    public static final String BUNDLE_IS_SHOWED_CALENDAR = "BUNDLE_IS_SHOWED_CALENDAR";
    public static final String BUNDLE_IS_SHOWED_EVENTS = "BUNDLE_IS_SHOWED_EVENTS";
    public static final String BUNDLE_IS_SHOWED_CONSTRUCTION = "BUNDLE_IS_SHOWED_CONSTRUCTION";

    public static final String BUNDLE_IS_STOPPED_SHIMMER_SCHEDULING = "BUNDLE_IS_STOPPED_SHIMMER_SCHEDULING";
    public static final String BUNDLE_IS_STOPPED_SHIMMER_DISPATCH = "BUNDLE_IS_STOPPED_SHIMMER_DISPATCH";
    public static final String BUNDLE_IS_STOPPED_SHIMMER_EVENTS = "BUNDLE_IS_STOPPED_SHIMMER_EVENTS";
    public static final String BUNDLE_IS_STOPPED_SHIMMER_CONSTRUCTION = "BUNDLE_IS_STOPPED_SHIMMER_CONSTRUCTION";

    public static final String BUNDLE_IS_SERVICE_SCHEDULING_ERROR = "BUNDLE_IS_SERVICE_SCHEDULING_ERROR";
    public static final String BUNDLE_IS_SERVICE_DISPATCH_ERROR = "BUNDLE_IS_SERVICE_DISPATCH_ERROR";
    public static final String BUNDLE_IS_SERVICE_EVENTS_ERROR = "BUNDLE_IS_SERVICE_EVENTS_ERROR";
    public static final String BUNDLE_IS_SERVICE_CONSTRUCTION_ERROR = "BUNDLE_IS_SERVICE_CONSTRUCTION_ERROR";

    public static final String BUNDLE_IS_DASHBOARD = "BUNDLE_IS_DASHBOARD";
    /**
     * Marks that a screen was entered from a notification. It is separate from
     * BUNDLE_NOTIFICATION_FLAG_STATE, which holds "stateNotification".
     */
    public static final String BUNDLE_IS_FROM_NOTIFICATION = "BUNDLE_IS_FROM_NOTIFICATION";
    public static final String IS_FROM_EDIT_ORDER_LIST = "IS_FROM_EDIT_ORDER_LIST";

    /** EXCEPTIONS **/
    public static final String EMPTY_TOKEN = "EMPTY_TOKEN";
    /**
     * Error tags, with EMPTY_TOKEN above, are plain strings that code compares with equals. Each
     * value repeats its name.
     */
    public static final String ERROR_EXCEPTION_NOT_FOUND_SERVER = "ERROR_EXCEPTION_NOT_FOUND_SERVER";
    public static final String ERROR_EXCEPTION_TOKEN_SERVER = "ERROR_EXCEPTION_TOKEN_SERVER";

    /** STATUS CODE ORDER **/
    // Estatus General de Pedido
    public static final int STATUS_AVAILABLE = 1;   // Disponible
    /**
     * Order statuses run from STATUS_AVAILABLE at 1 to STATUS_MODIFIED_P2 at 9, with no gaps and
     * no repeats, so a switch can take every one of them as a case.
     */
    public static final int STATUS_SENT = 2;        // Enviado
    public static final int STATUS_RESERVED = 3;    // Reservado
    public static final int STATUS_UNAVAILABLE = 4; // No Disponible
    public static final int STATUS_REVIEW = 5;      // En Revisión
    public static final int STATUS_CONFIRMED = 6;   // Confirmado
    public static final int STATUS_MODIFIED_P1 = 7; // Modificado por el Planner
    public static final int STATUS_REFUTED = 8;     // Refutado
    public static final int STATUS_MODIFIED_P2 = 9; // Modificado por el cliente

    // Estatus de la Obra
    public static final int STATUS_SELECTED = 2;    // Seleccionado
    /**
     * The work-status group reuses order-status numbers. STATUS_SELECTED is 2 like STATUS_SENT,
     * STATUS_PROGRAMMED is 5 like STATUS_REVIEW, and STATUS_APPROVED is 6 like STATUS_CONFIRMED. A
     * status int alone therefore does not say which group it comes from.
     */
    public static final int TYPE_PENDING = 3;       // Pendiente
    /**
     * Both this and TYPE_PENDING above are 3, as is STATUS_RESERVED. Java rejects duplicate case
     * labels, so one switch cannot list TYPE_PENDING and STATUS_CANCELED as separate cases.
     */
    public static final int STATUS_CANCELED = 3;    // Cancelado
    /**
     * Uses 10, outside the 1 to 9 range of the order statuses, so it never equals STATUS_RESERVED
     * (3) even though both comments read Reservado.
     */
    public static final int STATUS_RESERVED2 = 10;  // Reservado
    public static final int STATUS_PROGRAMMED = 5;  // Programada
    public static final int STATUS_APPROVED = 6;    // Aprobada

    /** GRIS MAP TYPE **/
    public static int MAP_TYPE_DEFAULT = 1;
    /**
     * This field and MAP_TYPE_DEFAULT above lack final, so they are not compile-time constants.
     * Each read fetches the current field, any class can assign it, and neither can serve as a
     * switch case label.
     */
    public static int MAP_TYPE_GRAY = 2;

    /** KEY VALUES **/
    public static final String MIXER_D2_WAITING_START = "MIXER_D2_WAITING_START";
    /**
     * Mixer phase tags, with MIXER_D2_WAITING_START above, pair a D2 or F1 stage with START or
     * SONAR. MIXER_NOTHING is the tag for none of them.
     */
    public static final String MIXER_D2_WAITING_SONAR = "MIXER_D2_WAITING_SONAR";
    public static final String MIXER_F1_DISPATCHING_START = "MIXER_F1_DISPATCHING_START";
    public static final String MIXER_F1_DISPATCHING_SONAR = "MIXER_F1_DISPATCHING_SONAR";
    public static final String MIXER_NOTHING = "MIXER_NOTHING";
    /**
     * Read as hours:minutes:seconds, this is twenty minutes and the dispatching default below is
     * forty-five minutes. Both are text, so they must be parsed before any arithmetic.
     */
    public static final String TIME_DEFAULT_TRACKING_WAITING = "00:20:00";
    public static final String TIME_DEFAULT_TRACKING_DISPATCHING = "00:45:00";
    public static final String USER_MANAGER_CALL_GETSUBUSER = "USER_MANAGER_CALL_GETSUBUSER";
    /**
     * MIME type strings. The DOCX value is the registered type for Word Open XML documents, and
     * PDF is application/pdf.
     */
    public static final String TYPE_PDF = "application/pdf";
    public static final String TYPE_DOC = "application/doc";
    public static final String TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    /**
     * TYPE_CREDIT holds an accented é. The source must be compiled with the encoding it was saved
     * in, or the literal's characters change and it no longer equals the same text from elsewhere.
     */
    public static final String TYPE_CREDIT = "Al Crédito";
    public static final String TYPE_CASH = "Al Contado";
    public static final String TYPE_STATIONARY = "E";
    public static final String TYPE_TELESCOPIC = "T";
    /**
     * Payment codes. Credit is ZCS2 and cash is ZCS1, in the same order as the display labels
     * TYPE_CREDIT and TYPE_CASH above.
     */
    public static final String TYPE_PAY_CREDIT = "ZCS2";
    public static final String TYPE_PAY_CASH = "ZCS1";
    /**
     * Display labels for the two modalities. The matching codes are CODE_DIRECT "01" and
     * CODE_PUMPED "02" further down.
     */
    public static final String MODALITY_DIRECT = "Directo";
    public static final String MODALITY_PUMPED = "Bombeado";
    public static final String QUALIFICATION_CHARACTER = "?";
    public static final String QUALIFICATION_WORK_NAME = "XXXX";
    public static final String QUALIFICATION_DEFAULT_RUC = "000000";
    /**
     * QUALIFICATION_EDIT and QUALIFICATION_DETAIL are mode tags compared by equals. Their values
     * repeat their names.
     */
    public static final String QUALIFICATION_EDIT = "QUALIFICATION_EDIT";
    public static final String QUALIFICATION_DETAIL = "QUALIFICATION_DETAIL";
    public static final String QUALIFICATION_DISPATCH_DATE = "DD/MM/AAAA";
    public static final String QUALIFICATION_TXT_WORK_NAME = "obra";
    public static final String QUALIFICATION_GO_TO_TRACKING_ACTIVE = "QUALIFICATION_GO_TO_TRACKING_ACTIVE";
    public static final String QUALIFICATION_GO_TO_TRACKING_HISTORY = "QUALIFICATION_GO_TO_TRACKING_HISTORY";
    /**
     * Held as a String rather than an int. Numeric use needs Integer.parseInt, which turns "200"
     * into 200.
     */
    public static final String QUANTIFY_OBSERVATION = "200";

    /** PACAKGE VALUES **/
    public static final  String PAQUETE_BASICO = "B";
    /**
     * Package letters B and P pair in order with CODIGO_PAQUETE_BASICO 1 and
     * CODIGO_PAQUETE_PREMIUM 2 below. A letter and a number for the same package are different
     * types and are never equal.
     */
    public static final String PAQUETE_PREMIUM = "P";
    public static final String CAN_ACCESS_TO_NEW_FLOW = "CAN_ACCESS_TO_NEW_FLOW";
    public static final String BUNDLE_HOME_IS_TOMORROW = "BUNDLE_HOME_IS_TOMORROW";
    public static final String IS_FROM_ONBOARDING = "IS_FROM_ONBOARDING";

    /**
     * Numeric package codes 1 and 2. They line up with PAQUETE_BASICO and PAQUETE_PREMIUM only by
     * position, and nothing in this class maps one to the other.
     */
    public static final  int CODIGO_PAQUETE_BASICO = 1;
    public static final  int CODIGO_PAQUETE_PREMIUM = 2;

    public static final String BUNDLE_DATA_TRACKING = "BUNDLE_DATA_TRACKING";

    /**
     * Center codes are kept as strings. Comparing them with an int needs parsing, and comparing
     * them as text needs the exact four digits.
     */
    public static final String CENTER_TRUJILLO_1219 = "1219";
    public static final String CENTER_TRUJILLO_1213 = "1213";
    /**
     * Codes keep a leading zero. Integer.parseInt("01") gives 1 and String.valueOf(1) gives "1",
     * so a round trip through int no longer equals CODE_DIRECT.
     */
    public static final String CODE_DIRECT = "01";
    public static final String CODE_PUMPED = "02";

    public static final String OBJ_CONSTRUCTION_SEGMENT = "OBJ_CONSTRUCTION_SEGMENT";
    public static final String RESTORE_FORMATTED_DATE = "RESTORE_FORMATTED_DATE";

    /**
     * WEEK VALUES
     */
    public static final int MINIMUM_SCREEN_SIZE_IN_DP = 700;
    /**
     * Plain day counts, 14 and 3, next to the basic-package variant. They are ints, so any code
     * that uses them as dates must add them through a calendar type.
     */
    public static final int DAYS_OF_INTERVAL = 14;
    public static final int DAYS_OF_INTERVAL_BASIC = 3;
    /**
     * Equals java.util.Calendar.SUNDAY, which is 1, but differs from java.time
     * DayOfWeek.SUNDAY.getValue(), which is 7. It fits only day numbers taken from Calendar.
     */
    public static final int DAY_SUNDAY = 1;
    public static final String SCHEDULING_LIST_WORK_OPTION = "SCHEDULING_LIST_WORK_OPTION";

    /**
     * WEEK VIEW BUNDLES
     **/

    // Para ver su tamaño en XML
    public static final String WIDTH_ITEM_DAY = "WIDTH_ITEM_DAY";

    // Día sobre el que se hace clic
    public static final String OBJ_SCHEDULE_DATE = "OBJ_SCHEDULE_DATE";

    // Código del pedido
    public static final String OBJ_SCHEDULE_ORDER = "OBJ_SCHEDULE_ORDER";

    /**
     * FLAVOR
     **/
    public static final String DEFAULT_CODE_STRING = "-9999";
    /**
     * DEFAULT_CODE_STRING above equals String.valueOf(DEFAULT_CODE_NUMBER), so "-9999" and -9999
     * convert into each other. DEFAULT_CODE_NUMBER1 is a separate default of -1.
     */
    public static final int DEFAULT_CODE_NUMBER1 = -1;
    public static final int DEFAULT_CODE_NUMBER = -9999;
    /**
     * Flavor ids 0 to 3 are distinct, with production at 0, which is also Java's default for an
     * int field that was never set.
     */
    public static final int TYPE_FLAVOR_PRODUCTION = 0;
    public static final int TYPE_FLAVOR_DEVELOPMENT = 1;
    public static final int TYPE_FLAVOR_QA_DEV = 2;
    public static final int TYPE_FLAVOR_QA_PROD = 3;

    /**
     * SCREEN SUBUSER
     */
    public static final int SCREEN_SUBUSER_ADD = 1;
    /**
     * Sub-user screen modes 1 to 4, from SCREEN_SUBUSER_ADD above. None is 0, so an unset int
     * selects no mode.
     */
    public static final int SCREEN_SUBUSER_DETAIL = 2;
    public static final int SCREEN_SUBUSER_EDIT = 3;
    public static final int SCREEN_SUBUSER_EDIT_PENDING = 4;

    /**
     * Flag key for the floating banner, followed by the origin key for the add-company flow.
     */
    public static final String IS_SHOW_FLOATING_BANNER = "IS_SHOW_FLOATING_BANNER";

    public static final String BUNDLE_ORIGIN_ADD_COMPANY = "BUNDLE_ORIGIN_ADD_COMPANY";

    /**
     * USER TYPE
     */
    public static final int TYPE_USER_MANAGER = 1;
    /**
     * User types 1 to 6, starting with TYPE_USER_MANAGER above, with no repeats, so each type can
     * be a separate switch case.
     */
    public static final int TYPE_USER_COMPANY = 2;
    public static final int TYPE_USER_PERSON = 3;
    public static final int TYPE_USER_SUBUSER = 4;
    public static final int TYPE_USER_SELLER = 5;
    public static final int TYPE_USER_PACASMAYO = 6;

    /**
     * PAGINATION
     */
    public static final int INIT_PAGE = 1;

    /**
     * BUNDLE ERRORS
     */
    public static final String BUNDLE_MESSAGE_ERROR = "BUNDLE_MESSAGE_ERROR";
    /**
     * Title and message have separate error keys, so a screen reading only BUNDLE_MESSAGE_ERROR
     * gets no title.
     */
    public static final String BUNDLE_MESSAGE_TITLE = "BUNDLE_MESSAGE_TITLE";

    /**
     * PROFILE SCREEN
     */
    public static final int SCREEN_PERSONAL_PASSWORD = 2;
    /**
     * Profile screen codes 2 to 5, starting with SCREEN_PERSONAL_PASSWORD above.
     * BUNDLE_PROFILE_SCREEN_POSITION below is the key under which such a code is stored.
     */
    public static final int SCREEN_PERSONAL_EDIT = 3;
    public static final int SCREEN_COMPANY_ADD = 4;
    public static final int SCREEN_COMPANY_REMOVE = 5;

    public static final String BUNDLE_PROFILE_SCREEN_POSITION = "BUNDLE_PROFILE_SCREEN_POSITION";

    /**
     * REQUEST PERMISSION
     */
    public static final int REQUEST_CODE_PERMISSION = 1000;
    /**
     * Request codes 100 to 105 here, REQUEST_CODE_PERMISSION 1000 above and the pick codes 848 and
     * 849 are all distinct, so a result handler can tell each request apart by its code.
     */
    public static final int REQUEST_CODE = 100;
    public static final int REQUEST_CODE1 = 101;
    public static final int REQUEST_CODE2 = 102;
    public static final int REQUEST_CODE3 = 103;
    public static final int REQUEST_CODE4 = 104;
    public static final int REQUEST_CODE5 = 105;

    /**
     * Construction keys without the RESTORE prefix hold camelCase values, except
     * CONSTRUCTION_POSITION, which repeats its upper-case name.
     */
    public static final String CONSTRUCTION_ID_SEGMENT = "constructionIdSegment";
    public static final String CONSTRUCTION_NAME_SEGMENT = "constructionNameSegment";
    public static final String CONSTRUCTION_ID_CATEGORY = "constructionIdCategory";
    public static final String CONSTRUCTION_NAME_CATEGORY = "constructionNameCategory";
    public static final String CONSTRUCTION_URL_IMAGE = "constructionUrlImageWork";
    /**
     * The field name reads CATERGORY but its value is "constructionCategory". Code must use the
     * constant, because a string written from the field name would not match.
     */
    public static final String CONSTRUCTION_CATERGORY = "constructionCategory";
    public static final String CONSTRUCTION_SEGMENT = "constructionSegment";
    public static final String CONSTRUCTION_LIST_CATEGORY_SOL = "constructionListCategorySol";
    public static final String CONSTRUCTION_LIST_SEGMENT_SOL = "constructionListSegmentSol";
    public static final String CONSTRUCTION_POSITION = "CONSTRUCTION_POSITION";
    public static final String CONSTRUCTION_POSITION_SEGMENT_SOL = "constructionPositionSegmentSol";

    public static final String BUNDLE_DISPATCH_ACTIVE = "BUNDLE_DISPATCH_ACTIVE";
    public static final String REQUEST_KEY_SPINNER = "REQUEST_KEY_SPINNER";

    /**
     * Holds two state letters joined by a comma. Splitting on "," gives ["A", "B"], while the
     * history state below is the single letter "C".
     */
    public static final String STATE_DISPATCH_ACTIVE = "A,B";
    public static final String STATE_DISPATCH_HISTORY = "C";

    /**
     * Selector types 1 to 7, from TYPE_CONTRACTOR to TYPE_TENTATIVE_HOUR.
     */
    public static final int TYPE_CONTRACTOR = 1;
    public static final int TYPE_ASSOCIATE = 2;
    public static final int TYPE_CONCRETE = 3;
    /**
     * TYPE_ENABLE and TYPE_STRUCTURE below are both 4. Equal values cannot both be case labels in
     * one switch, and a check against one also matches the other.
     */
    public static final int TYPE_ENABLE = 4;
    public static final int TYPE_STRUCTURE = 4;
    public static final int TYPE_FREQUENCY = 5;
    public static final int TYPE_CONTACT = 6;
    public static final int TYPE_TENTATIVE_HOUR = 7;

    // Estado para guardar que el usuario vio el onboarding desplegable desde su home
    public static final String SHOW_ONBOARDING = "SHOW_ONBOARDING";
    /**
     * The value "OBJ_ONBOARDING_DATA" adds a suffix to the field name, so a lookup by the bare
     * field name finds nothing stored under this key.
     */
    public static final String OBJ_ONBOARDING = "OBJ_ONBOARDING_DATA";
    public static final String ONBOARDING_VIEWED = "ONBOARDING_VIEWED";

    // Estado para registrar que se desplegó el popup
    public static final String POP_UP_VIEWED = "POP_UP_VIEWED";

    /**
     * Product type names are upper-case Spanish text. PREFABRICADOS LIVIANOS contains a space, so
     * an exact equals comparison must keep it.
     */
    public static final String TYPE_PRODUCT_CONCRETE = "CONCRETO";
    public static final String TYPE_PRODUCT_CEMENT = "CEMENTO";
    public static final String TYPE_PRODUCT_MORTERO = "MORTERO";
    public static final String TYPE_PRODUCT_PREFABRICATED = "PREFABRICADOS LIVIANOS";

    // MARKETING
    public static final String MARKETING_TYPE_POPUP = "popup";
    /**
     * Holds "intern" although the field name says BANNER. Matching must use the value, alongside
     * "popup" for MARKETING_TYPE_POPUP above.
     */
    public static final String MARKETING_TYPE_BANNER = "intern";

    /*** MIXER OPEN ***/
    public static final String ICON_MAP_START = "start";
    /**
     * Map icon tags "start", "end" and "mixer", with ICON_MAP_START above, are lowercase words
     * compared by exact text.
     */
    public static final String ICON_MAP_END = "end";
    public static final String ICON_MAP_MIXER = "mixer";
    /**
     * An IANA region id. ZoneId.of accepts it and throws on a misspelled id, while
     * TimeZone.getTimeZone returns GMT for an id it does not know.
     */
    public static final String MY_TIME_ZONE = "America/Lima";
    /**
     * camelCase keys for map and notification state, followed by upper-case restore keys. The two
     * styles never share a value.
     */
    public static final String NOT_MAP_STATE_NOTIFICATION = "stateMapNotification";
    public static final String BUNDLE_NOTIFICATION_FLAG_STATE = "stateNotification";
    public static final String RESTORE_NOT_TRACK_STATE_NOTIFICATION = "RESTORE_NOT_TRACK_STATE_NOTIFICATION";
    public static final String RESTORE_NOT_TRACK_EVENTS_AVAILABLE = "RESTORE_NOT_TRACK_EVENTS_AVAILABLE";
    public static final String GET_NOTIFICATION_DATA = "GET_NOTIFICATION_DATA";

    // Notification data keys
    public static final String BUNDLE_NOTIFICATION_DISPATCH_ID = "id";
    /**
     * Notification data keys are lowercase snake_case, starting with "id" above. They must equal
     * the incoming field names exactly, since "orderId" and "order_id" are different keys.
     */
    public static final String BUNDLE_NOTIFICATION_ORDER_ID = "order_id";
    public static final String BUNDLE_NOTIFICATION_ORDER_CODE = "order_code";
    public static final String BUNDLE_NOTIFICATION_WORK_CODE = "work_code";
    public static final String BUNDLE_NOTIFICATION_WORK_NAME = "work_name";
    public static final String BUNDLE_NOTIFICATION_VOLUME = "volume";
    public static final String BUNDLE_NOTIFICATION_VOLUME_DISPATCHED = "volume_dispatched";
    public static final String BUNDLE_NOTIFICATION_VOLUME_UNIT = "volume_unit";
    public static final String BUNDLE_NOTIFICATION_DATE_ORDER_FORMAT = "date_order_format";
    public static final String BUNDLE_NOTIFICATION_DOCUMENT_TRANSPORT = "document_transport";
    public static final String BUNDLE_NOTIFICATION_ADDITIONAL_INFO = "additional_info";

    // Notification TYPES NEW

    public static final String NOTIF_T_SCREEN = "screen";
    /**
     * Notification kinds are the strings "1", "2" and "3", not ints. The long labels for these
     * kinds are the NOTIF_TXT_ values below, in the same order.
     */
    public static final String NOTIF_T_INFORMATIVE = "1";
    public static final String NOTIF_T_RELATED_VIEW = "2";
    public static final String NOTIF_T_EXTERN_URL = "3";
    public static final String NOTIF_T_TYPE = "type";
    /**
     * The resource key is the Spanish word "recurso", while the other NOTIF_T_ keys are English
     * words. All must match the payload's field names exactly.
     */
    public static final String NOTIF_T_RESOURCE = "recurso";
    public static final String NOTIF_T_TITLE = "title";
    public static final String NOTIF_T_BODY = "body";
    public static final String NOTIF_T_BODY_HTML = "body_html";

    /**
     * Text labels for the three kinds, in the order informative, related view, external URL,
     * matching NOTIF_T_INFORMATIVE, NOTIF_T_RELATED_VIEW and NOTIF_T_EXTERN_URL.
     */
    public static final String NOTIF_TXT_INFORMATIVE = "notificacion_informativa";
    public static final String NOTIF_TXT_RELATED_VIEW = "notificacion_pantalla";
    public static final String NOTIF_TXT_EXTERN_URL = "notificacion_url_externa";

    /**
     * Values read under the "screen" key NOTIF_T_SCREEN. "tracking" here also equals
     * VIEW_TRACKING.
     */
    public static final String NOTIF_SCREEN_TRACKING = "tracking";
    public static final String NOTIF_SCREEN_DISPATCH_ACTIVE = "active";
    public static final String NOTIF_SCREEN_DISPATCH_HISTORY = "history";

    // Notification TYPES

    public static final String NOTIF_TYPE_PEDIDO_CONFIRMADO = "A1";
    /**
     * Two-character notification codes, after NOTIF_TYPE_PEDIDO_CONFIRMADO "A1" above. D1 and D2
     * differ only in the digit, so matching must compare the whole string.
     */
    public static final String NOTIF_TYPE_MIXER_SALIO = "D1";
    public static final String NOTIF_TYPE_MIXER_LLEGO = "D2";
    public static final String NOTIF_TYPE_INICIO_CARGA_MIXER = "C2";
    public static final String NOTIF_TYPE_SERVICIO_FINALIZADO= "G2";
    public static final String NOTIF_TYPE_PEDIDO_MODIFICADO = "M1";

    /*** MAIN AND CONTACT ***/
    public static final String BUNDLE_PROGRAMMING_DROP_DOWN_POSITION = "BUNDLE_PROGRAMMING_DROP_DOWN_POSITION";
    /**
     * Dropdown position, type and list keys, together with the contractor position and list keys
     * below, restore a programming dropdown from separate entries.
     */
    public static final String BUNDLE_PROGRAMMING_DROP_DOWN_TYPE = "BUNDLE_PROGRAMMING_DROP_DOWN_TYPE";
    public static final String BUNDLE_PROGRAMMING_DROP_DOWN_LIST = "BUNDLE_PROGRAMMING_DROP_DOWN_LIST";
    public static final String BUNDLE_PROGRAMMING_CONTRACTOR_POSITION = "BUNDLE_PROGRAMMING_CONTRACTOR_POSITION";
    public static final String BUNDLE_PROGRAMMING_CONTRACTOR_LIST = "BUNDLE_PROGRAMMING_CONTRACTOR_LIST";

    /**
     * Pick codes 848 and 849 do not clash with the 100-range and 1000 request codes.
     */
    public static final int PICK_PDF_OPEN_CODE = 848;
    public static final int PICK_MULTIPLE_CODE = 849;

    public static final String BUNDLE_OBJ_ANSWER = "BUNDLE_OBJ_ANSWER";

    public static final String OBJ_DISPATCH_ACTIVE = "OBJ_DISPATCH_ACTIVE";
    public static final String OBJ_DISPATCH_HISTORY = "OBJ_DISPATCH_HISTORY";

    public static final String ORDER_POSITION = "ORDER_POSITION";
    /**
     * Values stored under the ORDER_POSITION key above: 0 for active and 1 for history.
     */
    public static final int ORDER_POSITION_ACTIVE = 0;
    public static final int ORDER_POSITION_HISTORY = 1;

    public static final String BUNDLE_OBJ_DISPATCH = "BUNDLE_OBJ_DISPATCH";
    public static final String BUNDLE_OBJ_DATA_ANSWER = "BUNDLE_OBJ_DATA_ANSWER";
    public static final String BUNDLE_OBJ_DATA_SINGLE_ANSWER = "BUNDLE_OBJ_DATA_SINGLE_ANSWER";


    // DOCUMENT BASIC DETAIL
    public static final String BUNDLE_DOCUMENT_LIST_STRUCTURE = "BUNDLE_DOCUMENT_LIST_STRUCTURE";
    /**
     * Document detail keys. TAB_WORK, TEMP_TAB_WORK and REAL_TAB_WORK are three separate lists.
     */
    public static final String BUNDLE_DOCUMENT_LIST_MATERIAL = "BUNDLE_DOCUMENT_LIST_MATERIAL";
    public static final String BUNDLE_DOCUMENT_LIST_TAB_WORK = "BUNDLE_DOCUMENT_LIST_TAB_WORK";
    public static final String BUNDLE_DOCUMENT_LIST_TEMP_TAB_WORK = "BUNDLE_DOCUMENT_LIST_TEMP_TAB_WORK";
    public static final String BUNDLE_DOCUMENT_LIST_REAL_TAB_WORK = "BUNDLE_DOCUMENT_LIST_REAL_TAB_WORK";

    public static final String BUNDLE_DOCUMENT_WORK_CODE = "BUNDLE_DOCUMENT_WORK_CODE";
    public static final String BUNDLE_DOCUMENT_WORK_NAME = "BUNDLE_DOCUMENT_WORK_NAME";

    public static final String BUNDLE_DOCUMENT_START_DATE = "BUNDLE_DOCUMENT_START_DATE";
    public static final String BUNDLE_DOCUMENT_END_DATE = "BUNDLE_DOCUMENT_END_DATE";
    public static final String BUNDLE_DOCUMENT_TAB_WORK = "BUNDLE_DOCUMENT_TAB_WORK";
    public static final String BUNDLE_HAS_NOT_PERMISSION = "BUNDLE_HAS_NOT_PERMISSION";
    /**
     * Success flag, status code and total versus partial refresh flags are separate keys, so a
     * reader checks each one it needs.
     */
    public static final String BUNDLE_DOCUMENT_IS_SUCCESS = "BUNDLE_DOCUMENT_IS_SUCCESS";
    public static final String BUNDLE_STATUS_CODE = "BUNDLE_STATUS_CODE";
    public static final String BUNDLE_DOCUMENT_IS_TOTAL_REFRESH = "BUNDLE_DOCUMENT_IS_TOTAL_REFRESH";
    public static final String BUNDLE_DOCUMENT_IS_PARTIAL_REFRESH = "BUNDLE_DOCUMENT_IS_PARTIAL_REFRESH";
    public static final String BUNDLE_DOCUMENT_STRUCTURE_CODE = "BUNDLE_DOCUMENT_STRUCTURE_CODE";
    public static final String BUNDLE_DOCUMENT_MATERIAL_CODE = "BUNDLE_DOCUMENT_MATERIAL_CODE";
    public static final String BUNDLE_DOCUMENT_NUMBER_GUIDE = "BUNDLE_DOCUMENT_NUMBER_GUIDE";
    public static final String BUNDLE_DOCUMENT_OBJ_GUIDE = "BUNDLE_DOCUMENT_OBJ_GUIDE";

    public static final String BUNDLE_DOCUMENT_STATUS = "BUNDLE_DOCUMENT_STATUS";


    // QUALIFICATION UPDATED
    public static final String BUNDLE_QUALIFICATION_LIST_STAR = "BUNDLE_QUALIFICATION_LIST_STAR";
    /**
     * Star list, star position, answer position, type, origin and comment are separate keys for
     * the qualification screen.
     */
    public static final String BUNDLE_QUALIFICATION_STAR_POSITION = "BUNDLE_QUALIFICATION_STAR_POSITION";
    public static final String BUNDLE_QUALIFICATION_ANSWER_POSITION = "BUNDLE_QUALIFICATION_ANSWER_POSITION";
    public static final String BUNDLE_QUALIFICATION_TYPE = "BUNDLE_QUALIFICATION_TYPE";
    public static final String BUNDLE_QUALIFICATION_ORIGIN = "BUNDLE_QUALIFICATION_ORIGIN";
    public static final String BUNDLE_QUALIFICATION_COMMENT = "BUNDLE_QUALIFICATION_COMMENT";

    // QUALIFICATION VALUES
    public static final String BUNDLE_QUALIFICATION_SCREEN = "BUNDLE_QUALIFICATION_SCREEN";
    /**
     * Upper bound of the qualification scale as a plain int, 5.
     */
    public static final int MAX_QUALIFICATION = 5;

    /*** PICKER MATERIAL ***/
    public static final String BUNDLE_PRODUCT_OPTION = "BUNDLE_PRODUCT_OPTION";




    /*** PICKER DATE ***/
    public static final String BUNDLE_DISPATCH_START_CALENDAR = "BUNDLE_DISPATCH_START_CALENDAR";
    public static final String BUNDLE_CURRENT_DATE = "BUNDLE_CURRENT_DATE";

    /**
     * BUNDLE PRODUCT SELECT MAP
     */

    public static final String BUNDLE_PRODUCT_MAP_SELECTED_DEALER  = "BUNDLE_PRODUCT_MAP_SELECTED_DEALER";
    /**
     * Keys for the product map. FAVIEW_SOURCE is used as spelled, and the dealer list flag is a
     * separate key.
     */
    public static final String BUNDLE_PRODUCT_MAP_FAVIEW_SOURCE  = "BUNDLE_PRODUCT_MAP_FAVIEW_SOURCE";
    public static final String BUNDLE_PRODUCT_MAP_SHOW_DEALER_LIST  = "BUNDLE_PRODUCT_MAP_SHOW_DEALER_LIST";

    /**
     * BUNDLE DEALER VIEW MODEL
     **/
    public static final String BUNDLE_LIST_DEALER_VIEW_MODEL = "BUNDLE_LIST_DEALER_VIEW_MODEL";


    // EVENTS GROUPS
    public static final String BUNDLE_EVENTS_GROUP_PAST = "BUNDLE_EVENTS_GROUP_PAST";
    public static final String BUNDLE_EVENTS_GROUP_FUTURE = "BUNDLE_EVENTS_GROUP_FUTURE";


    // LIST DISPATCH ACTIVE
    public static final String BUNDLE_NEW_LIST_GROUP_DISPATCH = "BUNDLE_LIST_GROUP_DISPATCH";
    /**
     * The value "BUNDLE_LIST_GROUP_DISPATCH" drops the NEW of the field name. A lookup must use
     * the constant, because a string rebuilt from the name would miss it.
     */
    public static final String BUNDLE_NEW_LIST_RECORD_DISPATCH = "BUNDLE_NEW_LIST_RECORD_DISPATCH";
    public static final String BUNDLE_LIST_GROUP_DISPATCH_ACTIVE = "BUNDLE_LIST_GROUP_DISPATCH_ACTIVE";
    public static final String BUNDLE_LIST_GROUP_DISPATCH_HISTORY = "BUNDLE_LIST_GROUP_DISPATCH_HISTORY";

    public static final String BUNDLE_LIST_GROUP_TYPE_ACTIVE = "BUNDLE_LIST_GROUP_TYPE_ACTIVE";
    public static final String BUNDLE_LIST_GROUP_TYPE_HISTORY = "BUNDLE_LIST_GROUP_TYPE_HISTORY";


    // LIST FILTER DISPATCH
    public static final String BUNDLE_LIST_GROUP_FILTER_ACTIVE = "BUNDLE_LIST_GROUP_FILTER_ACTIVE";
    public static final String BUNDLE_LIST_GROUP_FILTER_HISTORY = "BUNDLE_LIST_GROUP_FILTER_HISTORY";

    /**
     * Filtered group keys are separate from the unfiltered BUNDLE_LIST_GROUP_TYPE_ACTIVE and
     * BUNDLE_LIST_GROUP_TYPE_HISTORY, so both versions of each list can be kept.
     */
    public static final String BUNDLE_LIST_GROUP_TYPE_ACTIVE_FILTERED = "BUNDLE_LIST_GROUP_TYPE_ACTIVE_FILTERED";
    public static final String BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED = "BUNDLE_LIST_GROUP_TYPE_HISTORY_FILTERED";

    public static final String BUNDLE_FILTER_DATE_POSITION = "BUNDLE_FILTER_DATE_POSITION";
    public static final String BUNDLE_FILTER_STATE = "BUNDLE_FILTER_STATE";




    // LAST POSITION MIXER

    public static final String BUNDLE_LOCATION_ORIGIN = "BUNDLE_LOCATION_ORIGIN";


    // STEPS

    public static final String BUNDLE_GO_TO_PROGRAMMING_STEP_ONE = "0";
    /**
     * Step tags are the strings "0" and "1", the same text as BUNDLE_GO_TO_SCHEDULING_ADD_STEP_ONE
     * and ADD_STEP_TWO_DATE, so equals cannot tell a programming step from a scheduling step.
     */
    public static final String BUNDLE_GO_TO_PROGRAMMING_STEP_TWO = "1";

    /*** SCHEDULING ***/
    public static final String BUNDLE_SCHEDULING_REFRESH = "BUNDLE_SCHEDULING_REFRESH";
    /**
     * Scheduling keys for refresh, week, lock state and per-date entries. The single and list
     * by-date forms are different keys.
     */
    public static final String BUNDLE_SCHEDULING_WEEK = "BUNDLE_SCHEDULING_WEEK";
    public static final String BUNDLE_SCHEDULING_IS_LOCKED = "BUNDLE_SCHEDULING_IS_LOCKED";
    public static final String BUNDLE_SCHEDULING_BY_DATE = "BUNDLE_SCHEDULING_BY_DATE";
    public static final String BUNDLE_LIST_SCHEDULING_BY_DATE = "BUNDLE_LIST_SCHEDULING_BY_DATE";


    // GOTO DEFAULT OPTIONS
    public static final String BUNDLE_GO_TO_SCHEDULING_ADD_STEP_ONE = "0";
    /**
     * Scheduling step tags "0" to "3" are strings. Comparing them with == works only between these
     * interned constants, and equals is needed for text built at run time.
     */
    public static final String BUNDLE_GO_TO_SCHEDULING_ADD_STEP_TWO_DATE = "1";
    public static final String BUNDLE_GO_TO_SCHEDULING_ADD_STEP_ONE_ORDER = "2";

    public static final String BUNDLE_GO_TO_SCHEDULING_CONFIRM = "3";

    // CALENDAR GO BACK DASHBOARD
    public static final String BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD = "BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD";

    /**
     * Nine NAV codes in menu order: 0, 1, 12, 4, 2, 7, 6, 13, 3. The array reference is final but
     * its elements are not, so a write such as navigationItemsTotal[0] = 5 changes it for every
     * reader.
     */
    public static final int[] navigationItemsTotal = {
            Constant.NAV_HOME,
            Constant.NAV_DISPATCH,
            Constant.NAV_PLACEHOLDER,
            Constant.NAV_GUIDES,
            Constant.NAV_PRODUCTS,
            Constant.NAV_SCHEDULING,
            Constant.NAV_MANAGER,
            Constant.NAV_SETTING,
            Constant.NAV_EVENTS
    };

    /**
     * The shortest list, holding NAV codes 0, 2, 13 and 3 in that order. It leaves out dispatch,
     * placeholder, guides, scheduling and manager.
     */
    public static final int[] navigationItemsPerson = {
            Constant.NAV_HOME,
            Constant.NAV_PRODUCTS,
            Constant.NAV_SETTING,
            Constant.NAV_EVENTS
    };

    /**
     * Holds the same nine NAV codes in the same order as navigationItemsTotal, but as a separate
     * array object, so a change to one does not affect the other.
     */
    public static final int[] navigationItemsOther = {
            Constant.NAV_HOME,
            Constant.NAV_DISPATCH,
            Constant.NAV_PLACEHOLDER,
            Constant.NAV_GUIDES,
            Constant.NAV_PRODUCTS,
            Constant.NAV_SCHEDULING,
            Constant.NAV_MANAGER,
            Constant.NAV_SETTING,
            Constant.NAV_EVENTS
    };
    /**
     * Not final and boxed, so it is shared mutable state that starts as false. Any code may
     * reassign it, and reading it as a boolean after a null assignment throws
     * NullPointerException.
     */
    public static Boolean BASIC_SELECTED_STATE = false;
}
