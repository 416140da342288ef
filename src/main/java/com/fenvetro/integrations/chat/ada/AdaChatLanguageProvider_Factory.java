/*
 * Factory for AdaChatLanguageProvider that needs no dependencies and returns a new provider on
 * every get(); create() returns one shared factory instance.
 */
package com.fenvetro.integrations.chat.ada;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdaChatLanguageProvider_Factory implements Factory<AdaChatLanguageProvider> {
  @Override
  public AdaChatLanguageProvider get() {
    return newInstance();
  }

  public static AdaChatLanguageProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdaChatLanguageProvider newInstance() {
    return new AdaChatLanguageProvider();
  }

  /**
   * The JVM initializes this holder class only once, the first time create() reads INSTANCE, so
   * the single factory is built lazily without explicit locking.
   */
  public static final class InstanceHolder {
    static final AdaChatLanguageProvider_Factory INSTANCE = new AdaChatLanguageProvider_Factory();

    private InstanceHolder() {
    }
  }
}
