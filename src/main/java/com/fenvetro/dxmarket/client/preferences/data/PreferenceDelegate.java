/*
 * Stores and reads key-value pairs through Android SharedPreferences. Every write opens its own
 * editor and ends with apply(), which updates the in-memory values at once and writes to disk in
 * the background, so successive puts are separate commits rather than one batch. Reads pass the
 * caller's default straight through.
 */
package com.fenvetro.dxmarket.client.preferences.data;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferenceDelegate implements KeyValueDelegate {

    private final SharedPreferences mPrefs;

    public PreferenceDelegate(@NonNull SharedPreferences prefs) {
        this.mPrefs = prefs;
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, not only the keys this class wrote.
        mPrefs.edit().clear().apply();
    }

    @Override
    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    /**
     * Null when nothing is stored under the key.
     */
    @Override
    public Boolean getBoolean(@NonNull String key) {
        // Checking contains first lets callers tell a missing key from a stored false, which the
        // two-argument form cannot do.
        return mPrefs.contains(key) ? mPrefs.getBoolean(key, false) : null;
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    @Override
    public int getInt(@NonNull String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(@NonNull String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    @NonNull
    @Override
    public String getString(@NonNull String key, @NonNull String defValue) {
        return mPrefs.getString(key, defValue);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public void putString(@NonNull String key, @NonNull String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        // Removing a key that is not stored leaves the file unchanged.
        mPrefs.edit().remove(key).apply();
    }
}
