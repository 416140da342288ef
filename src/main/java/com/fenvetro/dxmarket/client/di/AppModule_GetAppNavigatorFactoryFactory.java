/*
 * Dagger factory for AppNavigatorFactory; the binding needs no inputs, so create always hands back
 * the single InstanceHolder instance. Each get call still reaches
 * AppModule.getAppNavigatorFactory, which makes a new DefaultAppNavigatorFactory.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_GetAppNavigatorFactoryFactory implements Factory<AppNavigatorFactory> {
  @Override
  public AppNavigatorFactory get() {
    return getAppNavigatorFactory();
  }

  public static AppModule_GetAppNavigatorFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides rejects a null from the module with an exception instead of passing
  // it on.
  public static AppNavigatorFactory getAppNavigatorFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.getAppNavigatorFactory());
  }

  public static final class InstanceHolder {
    static final AppModule_GetAppNavigatorFactoryFactory INSTANCE = new AppModule_GetAppNavigatorFactoryFactory();

    private InstanceHolder() {}
  }
}
