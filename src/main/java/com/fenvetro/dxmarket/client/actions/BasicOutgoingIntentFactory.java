package com.fenvetro.dxmarket.client.actions;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Shares plain text through the system chooser, so the user picks the receiving app.
 */
public class BasicOutgoingIntentFactory implements OutgoingIntentFactory {

    @Override
    public Intent createShareTextIntent(@NonNull String text, @NonNull String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(send, title);
    }
}
