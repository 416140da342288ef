package com.fenvetro.dxmarket.client.actions;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface OutgoingIntentFactory {
    /**
     * Builds an Intent for sharing the given text, shown in a chooser under the given title.
     */
    Intent createShareTextIntent(@NonNull String text, @NonNull String title);
}
