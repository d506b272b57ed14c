package com.pe.cp.egipto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_FIREBASE_ANALYTICS = true;
  public static final String APPLICATION_ID = "com.example.proapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Alfa";
  public static final int VERSION_CODE = 117;
  public static final String VERSION_NAME = "2.10.17";
  public static final String URL_PACASMAYO = "https://api.backend.example/api/v2/";
  public static final String URL_MAINTENANCE = "https://portal.example/api/v2/";
  public static final String URL_NOTIFICATION = "https://api-notification.backend.example/api/";
  public static final String URL_PROGRAMMING = "https://api-programming.backend.example/api/v1/programming/";
  public static final int TYPE_FLAVOR = 0;
  public static final boolean IS_SHOWED_LOG = false;
  public static final String TRANSPORT_DOCUMENT = "transport_documents";
  public static final String ORDER_TRACKING = "orders_tracking";
  public static final String ORDER_ACTIVE = "orders_active";
  public static final String TRACKING_EVENT = "events";
  public static final String URL_EGIPTO = "https://api.backend.example/api/v1/";
  public static final String URL_PACKAGE = "https://api-packages.backend.example/api/package/";
}
