/*
 * Reads a Firebase Dynamic Link carried by an intent and forwards the deep link inside it to the
 * app's deep link processor. The Firebase lookup starts in the constructor; processDynamicLink
 * later attaches the success and failure callbacks. A successful lookup with a link passes its
 * string to parseDeeplink; missing data or a missing link does nothing, and a failure is only
 * logged. Each processDynamicLink call adds another pair of callbacks, so calling it twice parses
 * the link twice.
 */
package com.fenvetro.androidGoogleServices.libs;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.actions.deeplink.DeepLinkProcessor;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessor;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class FirebaseDynamicLinkProcessor implements DynamicLinkProcessor {

    private static final String TAG = "DynamicLinkListener";

    private final DeepLinkProcessor deepLinkProcessor;
    private final Task<PendingDynamicLinkData> task;

    public FirebaseDynamicLinkProcessor(final Intent intent, final DeepLinkProcessor deepLinkProcessor) {
        this.deepLinkProcessor = deepLinkProcessor;
        // Starting here is fine even if callbacks are attached later, because a Task also runs
        // listeners added after it completes.
        this.task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent);
    }

    private static void logFailure(@NonNull final Exception e) {
        Log.w(TAG, "getDynamicLink:onFailure", e);
    }

    private void processDynamicLinkData(@Nullable final PendingDynamicLinkData pendingDynamicLinkData) {
        final Uri deepLink = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
        if (deepLink != null) {
            deepLinkProcessor.parseDeeplink(deepLink.toString());
        }
    }

    @Override
    public void processDynamicLink() {
        task
                .addOnSuccessListener(
                        pendingDynamicLinkData -> processDynamicLinkData(pendingDynamicLinkData)
                ).addOnFailureListener(
                        e -> logFailure(e)
                );
    }

}
