/*
 * Stand-in for the session-recording SDK's custom event (com.bravemex.core.CustomEventBuilder), which no
 * registry here serves. Only the members the app calls.
 */
package com.bravemex.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomEventBuilder {
    private final String name;
    private final Map<String, String> properties = new LinkedHashMap<>();

    public CustomEventBuilder(String name) {
        this.name = name;
    }

    public CustomEventBuilder put(String key, String value) {
        properties.put(key, value);
        return this;
    }
}
