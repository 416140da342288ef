/*
 * Stand-in for Pushwoosh's repository module (com.pushwoosh:pushwoosh), which no registry here serves.
 * Only the member the tree calls.
 */
package com.pushwoosh.repository;

public final class RepositoryModule {
    private static final RegistrationPrefs REGISTRATION_PREFERENCES = new RegistrationPrefs();

    private RepositoryModule() {
    }

    public static RegistrationPrefs getRegistrationPreferences() {
        return REGISTRATION_PREFERENCES;
    }
}
