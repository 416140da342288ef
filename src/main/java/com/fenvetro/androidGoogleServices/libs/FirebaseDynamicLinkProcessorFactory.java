/*
 * Chooses the dynamic link processor for an incoming intent by the scheme of its data URI,
 * extending the base factory built from the given base link. Both methods treat any https URI as a
 * Firebase link, whatever its host, and leave every other scheme to the base class.
 */
package com.fenvetro.androidGoogleServices.libs;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.BaseDynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessor;

public class FirebaseDynamicLinkProcessorFactory extends BaseDynamicLinkProcessorFactory {

    private static final String FIREBASE_SCHEME = "https";

    public FirebaseDynamicLinkProcessorFactory(final String myBaseLink) {
        super(myBaseLink);
    }

    @NonNull
    @Override
    public DynamicLinkProcessor createDynamicLinkProcessor(@Nullable final Intent intent, final DeepLinkProcessor deepLinkProcessor) {
        if (intent != null && intent.getData() != null) {
            if (FIREBASE_SCHEME.equals(intent.getData().getScheme())) {
                return new FirebaseDynamicLinkProcessor(intent, deepLinkProcessor);
            } else {
                return super.createDynamicLinkProcessor(intent, deepLinkProcessor);
            }
        }
        return EMPTY_LINK_PROCESSOR;
    }

    @Override
    public boolean isDynamicLink(@Nullable final Intent intent) {
        // Short-circuits on https; the base class is consulted only for other schemes or a missing
        // intent or data.
        return (intent != null && intent.getData() != null && FIREBASE_SCHEME.equals(intent.getData().getScheme()))
                || super.isDynamicLink(intent);
    }
}
