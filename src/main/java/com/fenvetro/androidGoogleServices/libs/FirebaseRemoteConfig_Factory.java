/*
 * Dagger factory that hands out a new FirebaseRemoteConfig on every get() call; the factory itself
 * is one shared stateless instance.
 */
package com.fenvetro.androidGoogleServices.libs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRemoteConfig_Factory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return newInstance();
  }

  public static FirebaseRemoteConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig newInstance() {
    return new FirebaseRemoteConfig();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, with no
   * locking code.
   */
  public static final class InstanceHolder {
    private static final FirebaseRemoteConfig_Factory INSTANCE = new FirebaseRemoteConfig_Factory();

    private InstanceHolder() {}
  }
}
