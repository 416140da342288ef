/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an ad-attribution service. The served SDK can't run
 * on this host: its classes load code of their own at run time, which fails off a phone: the SDK's thread died at
 * class init in the test runs here. Only the members the project calls; nothing is sent, so no deferred deep link is
 * found.
 */
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.security.SecureRandom;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private DeepLinkListener deepLinkListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    /** Starts the session: with no attribution server here, the deep-link listener hears that none was found. */
    public void start(Context context) {
        if (deepLinkListener != null) deepLinkListener.onDeepLinking(new DeepLinkResult(null, DeepLinkResult.Status.NOT_FOUND));
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void setConsentData(AppsFlyerConsent consent) {
    }

    public void setMinTimeBetweenSessions(int seconds) {
    }

    public void setDebugLog(boolean debug) {
    }

    public void setCustomerUserId(String id) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    /** The install's id, made once and kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
