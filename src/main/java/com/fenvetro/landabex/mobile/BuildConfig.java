package com.fenvetro.landabex.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.landabex.mobile";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 1241620200;
    public static final String VERSION_NAME = "162.2";
    public static final String[] APP_LOCALES = {"en", "ar", "da", "de", "es", "fi", "fr", "he", "hu", "in", "it", "iw", "ja", "ko", "mn", "nl", "pl", "pt", "ru", "sv", "th", "tr", "zh-rCN", "zh-rHK", "zh-rMO", "zh-rSG", "zh-rTW", "zh"};
}
