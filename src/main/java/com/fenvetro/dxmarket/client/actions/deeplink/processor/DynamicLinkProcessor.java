package com.fenvetro.dxmarket.client.actions.deeplink.processor;

/**
 * Resolves the dynamic link captured when the processor was created.
 */
public interface DynamicLinkProcessor {

    /**
     * Process dynamic link in current activity.
     */
    void processDynamicLink();
}
