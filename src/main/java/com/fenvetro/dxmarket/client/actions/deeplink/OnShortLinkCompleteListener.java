/*
 * Callback for a short-link request: gets the resulting Uri, or an error without details.
 */
package com.fenvetro.dxmarket.client.actions.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface OnShortLinkCompleteListener {

    void onShortLinkReady(@NonNull Uri shortLink);

    void onError();
}
