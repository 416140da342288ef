/*
 * Stand-in for AppsFlyer's licence-verification library (com.appsflyer:lvl), which no registry here serves and
 * which the AppsFlyer SDK calls. It stands in for a licence server, so it always refuses.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused"));
    }
}
