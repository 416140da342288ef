/*
 * Stand-in for Pushwoosh's inbox store (com.pushwoosh:pushwoosh-inbox), which no registry here serves.
 * It holds the messages it was given, in memory, newest first.
 */
package com.pushwoosh.inbox;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PushwooshInbox {
    private static final List<Message> MESSAGES = new ArrayList<>();

    private PushwooshInbox() {
    }

    public static synchronized void add(String title, String text, Date date) {
        MESSAGES.add(0, new Message(title, text, date));
    }

    public static synchronized List<Message> messages() {
        return new ArrayList<>(MESSAGES);
    }

    public static final class Message {
        public final String title;
        public final String text;
        public final Date date;

        Message(String title, String text, Date date) {
            this.title = title;
            this.text = text;
            this.date = date;
        }
    }
}
