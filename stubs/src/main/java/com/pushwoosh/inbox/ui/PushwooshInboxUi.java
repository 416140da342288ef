/*
 * Stand-in for Pushwoosh's inbox UI entry point (com.pushwoosh:pushwoosh-inbox-ui), which no registry here
 * serves. Only the member the app calls.
 */
package com.pushwoosh.inbox.ui;

import androidx.fragment.app.Fragment;

public final class PushwooshInboxUi {
    private PushwooshInboxUi() {
    }

    public static Fragment createInboxFragment() {
        return new InboxFragment();
    }
}
