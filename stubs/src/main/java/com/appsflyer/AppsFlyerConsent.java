/* Stand-in for AppsFlyer's consent data (see AppsFlyerLib): a GDPR user's choices, which nothing here sends. */
package com.appsflyer;

public final class AppsFlyerConsent {
    private AppsFlyerConsent() {
    }

    public static AppsFlyerConsent forGDPRUser(boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        return new AppsFlyerConsent();
    }
}
