package com.fenvetro.dxmarket.client.actions;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface OutgoingIntentFactory {
    /**
     * Builds an Intent for sharing the given text under the given title.
     */
    Intent createShareTextIntent(@NonNull String title, @NonNull String text);
}
