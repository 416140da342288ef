/*
 * Stand-in for Pushwoosh's registration preferences (com.pushwoosh:pushwoosh), which no registry here serves.
 * Only the push token.
 */
package com.pushwoosh.repository;

import com.pushwoosh.internal.preference.PreferenceStringValue;

public final class RegistrationPrefs {
    private final PreferenceStringValue pushToken = new PreferenceStringValue("");

    RegistrationPrefs() {
    }

    public PreferenceStringValue pushToken() {
        return pushToken;
    }
}
