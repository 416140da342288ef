/*
 * Logger that sends marketing events to AppsFlyer, with AvaLog entries calling back into logEvent
 * through write(this). An event reaches AppsFlyer only when shouldSendMarketingEvents returns true
 * at that moment, but its parameters go to Debugger.debug either way. The id stored by onLogin is
 * added to every later event's parameters.
 */
package com.fenvetro.dxmarket.client.util.log.external.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.fenvetro.dxmarket.client.util.log.AvaLog;
import com.fenvetro.dxmarket.client.util.log.Debugger;
import com.fenvetro.dxmarket.client.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class AppsFlyerLogger implements Logger {

    private final Context context;
    private final Function0<Boolean> shouldSendMarketingEvents;

    private String userId = "";

    public AppsFlyerLogger(final Context context, final Function0<Boolean> shouldSendMarketingEvents) {
        this.context = context;
        this.shouldSendMarketingEvents = shouldSendMarketingEvents;
    }

    @Override
    public void log(AvaLog log) {
        log.write(this);
    }

    public void logEvent(String title, Map<String, Object> extraParams) {
        Map<String, Object> params = buildParameters(extraParams);

        if (shouldSendMarketingEvents.invoke()) {
            AppsFlyerLib.getInstance().logEvent(context, title, params);
        }
        Debugger.debug(getClass().getSimpleName(), title , params);
    }

    public void logEvent(String title) {
        logEvent(title, new HashMap<>());
    }

    public void onLogin(String uid) {
        userId = uid;
    }

    private Map<String, Object> buildParameters(Map<String, Object> extraParams) {
        // Copies extraParams so the caller's map is untouched; "user_id" overwrites any caller
        // value under that key, and a null or empty id adds nothing.
        Map<String, Object> parameters = new HashMap<>(extraParams);
        if(userId != null && !userId.isEmpty()) {
            parameters.put("user_id", userId);
        }
        return parameters;
    }
}
