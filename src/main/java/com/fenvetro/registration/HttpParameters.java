/*
 * Shared string constants for HTTP parameter names in the registration package, plus two fixed
 * values. Interface fields are implicitly public, static and final, so any class can read them
 * without an instance or an implementation.
 */
package com.fenvetro.registration;

@SuppressWarnings("unused")
public interface HttpParameters {

    String LANG_PARAM = "lang";
    String TOKEN = "token";

    String THEME = "theme";
    String APP_NAME = "AppName";
    String DEVICE_ID = "DeviceID";
    String ADVERTISING_ID = "advertising_id";
    String APP_SOURCE = "appsource";
    String AF_DEVICE_ID = "AFDeviceID";
    String AF_ADVERTISING_ID = "AfOpSysID";
    String AF_MOBILE_TYPE = "MobileType";
    String FIREBASE_ID = "FirebaseID";
    /**
     * Unlike most fields here, this holds a value rather than a parameter name; APP_TYPE_VALUE
     * below holds the same string.
     */
    String APP_SOURCE_VALUE = "exampleapp";
    String APPSFLYER = "AppsFlyer";
    String AF_APP_ID = "AFAppID";

    String TOKEN_EXPIRED = "TokenExpired";
    String APP_TYPE = "AppType";
    String APP_TYPE_VALUE = "exampleapp";
    String IS_FORGOT_PASSWORD = "IsForgotPassword";
    String LOGIN_TOKEN = "LoginToken";
    String TP_ACCOUNT_ID = "TPAccountID";
    String EMAIL = "email";
    String SOCIAL_TOKEN = "SocialToken";
    String SOCIAL_PROVIDER = "SocialProvider";
}
