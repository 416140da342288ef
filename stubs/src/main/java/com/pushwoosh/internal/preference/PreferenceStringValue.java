/*
 * Stand-in for Pushwoosh's string preference holder (com.pushwoosh:pushwoosh), which no registry here serves.
 * Kept in memory.
 */
package com.pushwoosh.internal.preference;

public final class PreferenceStringValue {
    private volatile String value;

    public PreferenceStringValue(String defaultValue) {
        this.value = defaultValue;
    }

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
