/*
 * Generated Factory for the static GoogleLibsModule.getInitializer binding. The method is static,
 * so no module instance is needed, and create returns one shared factory held in a lazily loaded
 * holder class.
 */
package com.fenvetro.androidGoogleServices.di;

import com.fenvetro.dxmarket.client.di.libs.AppLibsInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata here; get builds a new initializer on every
 * call, and the component does the caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleLibsModule_GetInitializerFactory implements Factory<AppLibsInitializer> {
  @Override
  public AppLibsInitializer get() {
    return getInitializer();
  }

  public static GoogleLibsModule_GetInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLibsInitializer getInitializer() {
    return Preconditions.checkNotNullFromProvides(GoogleLibsModule.getInitializer());
  }

  public static final class InstanceHolder {
    static final GoogleLibsModule_GetInitializerFactory INSTANCE = new GoogleLibsModule_GetInitializerFactory();

    private InstanceHolder() {}
  }
}
