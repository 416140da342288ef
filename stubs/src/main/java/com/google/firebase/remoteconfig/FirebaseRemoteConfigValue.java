/* Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig): the members Firebase Performance calls. */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();

    int getSource();
}
