/*
 * Ties the stored last-server key to the descriptor set, and flips the stored debug flag.
 * `environment()` resolves the persisted key through `getOrDefault`, so a stale or missing key
 * still yields a descriptor. `setCurrentEnvironment` writes a key only after checking that it
 * exists. `toggleAllowedServerChange` reports the new flag to at most one registered listener.
 */
package com.fenvetro.dxmarket.client.net.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;

import java.util.Set;

public final class ServerAddressDataHolder {

    private final EnvironmentDescriptors descriptors;
    private final ApplicationPreferences preferences;
    @Nullable
    private DebugModeListener debugModeListener;

    public ServerAddressDataHolder(EnvironmentDescriptors descriptors,
                            ApplicationPreferences preferences) {
        this.preferences = preferences;
        this.descriptors = descriptors;
    }

    @NonNull
    public EnvironmentDescriptor environment() {
        // An empty or unknown stored key resolves to the default descriptor, else to the first
        // inserted one.
        return descriptors.getOrDefault(preferences.getLastServerKey().get());
    }

    public Set<String> getAllServerKeys() {
        return descriptors.getAllKeys();
    }

    public boolean isDebugMode() {
        return preferences.getDebugPreferences().getDebugMode();
    }

    public void setCurrentEnvironment(@Nullable String tag) throws IllegalStateException {
        // A null tag is ignored: nothing is stored and nothing is thrown.
        if (tag == null) {
            return;
        }

        if (!descriptors.isExist(tag)) {
            throw new IllegalStateException("This address is not allowed");
        }

        preferences.getLastServerKey().set(tag);
    }

    /**
     * Holds a single listener; a later call replaces it, and null detaches it.
     */
    public void setServerChangingUIListener(@Nullable DebugModeListener uiListener) {
        this.debugModeListener = uiListener;
    }

    public void toggleAllowedServerChange() {
        preferences.getDebugPreferences().setDebugMode(!preferences.getDebugPreferences().getDebugMode());
        if (debugModeListener != null) {
            // Reads the flag back after writing it, so the listener gets the new state: stored
            // false becomes true and `true` is passed.
            debugModeListener.onPermissionChanged(preferences.getDebugPreferences().getDebugMode());
        }
    }
}
