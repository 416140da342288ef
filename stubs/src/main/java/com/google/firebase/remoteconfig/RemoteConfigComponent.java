/*
 * Stand-in for Firebase Remote Config's component (see FirebaseRemoteConfig), which Firebase Performance requires:
 * one FirebaseRemoteConfig a namespace, the app's own ("firebase") being FirebaseRemoteConfig.getInstance().
 * RemoteConfigRegistrar hands it to the Firebase component runtime, as the library's manifest entry would.
 */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private final Map<String, FirebaseRemoteConfig> byNamespace = new HashMap<>();

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = byNamespace.get(namespace);
        if (config == null) {
            config = "firebase".equals(namespace) ? FirebaseRemoteConfig.getInstance() : new FirebaseRemoteConfig();
            byNamespace.put(namespace, config);
        }
        return config;
    }
}
