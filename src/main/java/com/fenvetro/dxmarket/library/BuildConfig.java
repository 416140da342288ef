package com.fenvetro.dxmarket.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.fenvetro.dxmarket.library";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String DEFAULT_SERVER_KEY = "production";

  public static final String[] APP_LOCALES = new String[] {"en", "ar", "da", "de", "es", "fi", "fr", "he", "hu", "in", "it", "iw", "ja", "ko", "mn", "nl", "pl", "pt", "ru", "sv", "th", "tr", "zh-rCN", "zh-rHK", "zh-rMO", "zh-rSG", "zh-rTW", "zh"};

  public static final String FIREBASE_APP_ID = "YOUR_FIREBASE_APP_ID";

  public static final String GOOGLE_CLIEND_ID = "YOUR_GOOGLE_CLIENT_ID";

  public static final String BRAVEMEX_APP_ID = "YOUR_BRAVEMEX_APP_ID";

  public static final boolean OTEL_ENABLED = true;

  public static final String OTEL_OTLP_ENDPOINT = "https://otel.example";

  public static final boolean OTEL_DEBUG = false;

  public static final boolean OTEL_METRICS_ENABLED = false;

  public static final String USER_CENTRICS_SETTINGS_ID = "YOUR_USER_CENTRICS_SETTINGS_ID";

  public static final boolean FEATURE_FLAG_DYNAMIC_BUTTON_ENABLED = true;
}
