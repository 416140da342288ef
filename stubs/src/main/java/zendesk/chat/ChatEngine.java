/*
 * Stand-in for Zendesk Chat's messaging engine (zendesk.chat.ChatEngine in com.zendesk:chat), which no
 * registry here serves. Only the member the app calls.
 */
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public final class ChatEngine implements Engine {
    private ChatEngine() {
    }

    public static Engine engine() {
        return new ChatEngine();
    }
}
