/*
 * Contract for building an instrument's long deep link synchronously and requesting its short form
 * through an optional callback.
 */
package com.fenvetro.dxmarket.client.actions.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LandabexDeepLinkManager {
    Uri buildLongLinkToInstrument(@NonNull String symbol);
    void requestShortLinkToInstrument(@NonNull String symbol, @Nullable final OnShortLinkCompleteListener listener);
}
