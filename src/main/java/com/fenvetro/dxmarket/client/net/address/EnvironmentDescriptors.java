/*
 * Keeps the known server environments keyed by their own key, in insertion order, and resolves a
 * requested key to a descriptor. `getOrDefault` falls back first to the entry chosen by
 * `setAsDefault`, then to the earliest inserted entry.
 */
package com.fenvetro.dxmarket.client.net.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EnvironmentDescriptors {
    @NonNull
    private final Map<String, EnvironmentDescriptor> servers = new LinkedHashMap<>();
    @Nullable
    private EnvironmentDescriptor defaultServer;

    public Set<String> getAllKeys() {
        return servers.keySet();
    }

    public EnvironmentDescriptor getOrDefault(String key) {
        // With an empty map and no default, `iterator().next()` throws `NoSuchElementException`.
        EnvironmentDescriptor descriptor = servers.get(key);

        if (descriptor == null) {
            descriptor = defaultServer;

            if (descriptor == null) {
                descriptor = servers.entrySet().iterator().next().getValue();
            }
        }
        return descriptor;
    }

    public boolean isExist(String key) {
        return servers.get(key) != null;
    }

    public void put(EnvironmentDescriptor descriptor) {
        // Putting a key a second time replaces the descriptor but keeps the key's original
        // position in the order.
        servers.put(descriptor.getKey(), descriptor);
    }

    public void setAsDefault(String prodKey) {
        // An unknown key leaves the default null, so lookups fall back to the first inserted
        // entry.
        defaultServer = servers.get(prodKey);
    }
}
