/*
 * Stand-in for Zendesk Chat's entry point (zendesk.chat.Chat in com.zendesk:chat), which no registry here
 * serves. Only the members the app calls. No chat service is reached: providers exist once init ran, and the
 * visitor data given to them is kept in memory.
 */
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private volatile Providers providers;

    public void init(Context context, String accountKey) {
        init(context, accountKey, null);
    }

    public void init(Context context, String accountKey, String applicationId) {
        if (providers == null) {
            providers = new Providers();
        }
    }

    /** Null until init ran, as in the SDK. */
    public Providers providers() {
        return providers;
    }
}
