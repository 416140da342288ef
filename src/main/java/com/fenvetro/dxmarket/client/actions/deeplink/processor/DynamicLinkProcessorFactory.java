package com.fenvetro.dxmarket.client.actions.deeplink.processor;

import android.content.Intent;

import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor;

/**
 * isDynamicLink and createDynamicLinkProcessor must agree. The base implementation returns a no-op
 * processor, never null, for intents that are not dynamic links.
 */
public interface DynamicLinkProcessorFactory {


    /**
     * Returns true if intent contains dynamic link
     * @param intent activity intent to check.
     * @return true if intent contains dynamic link
     */
    boolean isDynamicLink(Intent intent);

    /**
     * Create DynamicLinkProcessor based on intent which will resolve dynamic link.
     * @param intent activity intent with dynamic link.
     * @param deepLinkProcessor deep link processor which will resolve deep link from dynamic link
     * @return dynamic link processor
     */
    DynamicLinkProcessor createDynamicLinkProcessor(Intent intent, DeepLinkProcessor deepLinkProcessor);
}
