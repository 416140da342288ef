/*
 * Stand-in for the Pushwoosh SDK entry point (com.pushwoosh:pushwoosh), which no registry here serves.
 * Only the members the app calls. Nothing is sent to Pushwoosh: tags and the user id are kept in memory.
 */
package com.pushwoosh;

import com.pushwoosh.tags.TagsBundle;

import java.util.HashMap;
import java.util.Map;

public final class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private final Map<String, Object> tags = new HashMap<>();
    private String userId;

    private Pushwoosh() {
    }

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    /** Registration needs the Pushwoosh service; the stand-in has none, so nothing happens. */
    public void registerForPushNotifications() {
    }

    /** Later values of a tag replace earlier ones, as on the server. */
    public synchronized void setTags(TagsBundle tags) {
        this.tags.putAll(tags.toMap());
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }
}
