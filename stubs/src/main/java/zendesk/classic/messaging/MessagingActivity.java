/*
 * Stand-in for Zendesk classic messaging's screen (zendesk.classic.messaging.MessagingActivity in
 * com.zendesk:messaging), which no registry here serves. Only the members the app calls. There is no chat
 * screen: show() logs the request and opens nothing.
 */
package zendesk.classic.messaging;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

public final class MessagingActivity {
    private MessagingActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Engine> engines = Arrays.asList();

        private Builder() {
        }

        public Builder withEngines(Engine... engines) {
            this.engines = Arrays.asList(engines);
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Log.i("MessagingActivity", "chat screen requested with " + engines.size() + " engine(s); none in this build");
        }
    }
}
