/* Stand-in for Firebase Remote Config's fetch info (see FirebaseRemoteConfig): the member Firebase Performance calls. */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
