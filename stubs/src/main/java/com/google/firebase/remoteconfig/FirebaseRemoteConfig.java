/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
 * Only the members the app and Firebase Performance call. It fetches nothing: getString and getAll give the
 * defaults the app set, and fetchAndActivate reports that no fetched values were activated.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    /** What getString gives for a key with no value, as in the SDK. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces all earlier defaults; values are kept as their string form. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            String value = entry.getValue();
            all.put(entry.getKey(), new FirebaseRemoteConfigValue() {
                public String asString() { return value; }
                public long asLong() { return Long.parseLong(value); }
                public double asDouble() { return Double.parseDouble(value); }
                public boolean asBoolean() { return Boolean.parseBoolean(value); }
                public int getSource() { return VALUE_SOURCE_DEFAULT; }
            });
        }
        return all;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return () -> LAST_FETCH_STATUS_NO_FETCH_YET;
    }
}
