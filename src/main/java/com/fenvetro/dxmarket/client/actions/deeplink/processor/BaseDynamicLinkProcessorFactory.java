/*
 * Chooses a DynamicLinkProcessor for an incoming Intent by comparing its data URI scheme with the
 * scheme given at construction. A match yields an AppsFlyerDynamicLinkProcessor; anything else
 * yields a shared processor that does nothing, so callers never get null. isDynamicLink applies
 * the same test without building anything.
 */
package com.fenvetro.dxmarket.client.actions.deeplink.processor;

import android.content.Intent;

import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor;

public class BaseDynamicLinkProcessorFactory implements DynamicLinkProcessorFactory {
    /**
     * Shared no-op processor, returned when the intent is null, has no data, or its scheme
     * differs.
     */
    public static final DynamicLinkProcessor EMPTY_LINK_PROCESSOR = BaseDynamicLinkProcessorFactory::noOp;

    private static void noOp() {
        // no-op; do nothing
    }

    /**
     * Must be non-null, since every check calls equals on it; the comparison is case-sensitive.
     */
    private final String appsflyerScheme;

    public BaseDynamicLinkProcessorFactory(final String appsflyerScheme) {
        this.appsflyerScheme = appsflyerScheme;
    }

    @Override
    public DynamicLinkProcessor createDynamicLinkProcessor(Intent intent, DeepLinkProcessor deepLinkProcessor) {
        if (intent == null || intent.getData() == null) {
            return EMPTY_LINK_PROCESSOR;
        }

        // A null scheme from the URI makes equals return false, so such intents fall through to
        // the no-op processor.
        if (appsflyerScheme.equals(intent.getData().getScheme())) {
            return new AppsFlyerDynamicLinkProcessor(intent, deepLinkProcessor);
        }

        return EMPTY_LINK_PROCESSOR;
    }

    @Override
    public boolean isDynamicLink(Intent intent) {
        return intent != null && intent.getData() != null && appsflyerScheme.equals(intent.getData().getScheme());
    }

}
