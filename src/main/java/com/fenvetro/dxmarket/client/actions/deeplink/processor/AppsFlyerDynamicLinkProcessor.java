/*
 * Hands the data URI of an incoming Intent, as a string, to a DeepLinkProcessor for parsing.
 */
package com.fenvetro.dxmarket.client.actions.deeplink.processor;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor;

public class AppsFlyerDynamicLinkProcessor implements DynamicLinkProcessor {
    private final Intent intent;
    private final DeepLinkProcessor deepLinkProcessor;

    public AppsFlyerDynamicLinkProcessor(@NonNull Intent intent, DeepLinkProcessor deepLinkProcessor) {
        this.intent = intent;
        this.deepLinkProcessor = deepLinkProcessor;
    }

    @Override
    public void processDynamicLink() {
        // The data string is read when processing runs, not at construction, so it reflects the
        // Intent as it is then.
        deepLinkProcessor.parseDeeplink(intent.getDataString());
    }
}
