/*
 * Stand-in for Zendesk Chat's screen configuration (zendesk.chat.ChatConfiguration in com.zendesk:chat),
 * which no registry here serves. Only the members the app calls.
 */
package zendesk.chat;

import zendesk.configurations.Configuration;

public final class ChatConfiguration implements Configuration {
    private final boolean preChatFormEnabled;

    private ChatConfiguration(boolean preChatFormEnabled) {
        this.preChatFormEnabled = preChatFormEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean preChatFormEnabled = true;

        private Builder() {
        }

        public Builder withPreChatFormEnabled(boolean preChatFormEnabled) {
            this.preChatFormEnabled = preChatFormEnabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(preChatFormEnabled);
        }
    }
}
