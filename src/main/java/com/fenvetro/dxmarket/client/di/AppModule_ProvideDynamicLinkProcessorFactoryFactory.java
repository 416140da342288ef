/*
 * Supplies a DynamicLinkProcessorFactory built by AppModule.provideDynamicLinkProcessorFactory
 * from the application that appProvider returns. get() resolves the application lazily and routes
 * through the static helper, which requires a non-null result. The private constructor leaves
 * create() as the single entry point.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDynamicLinkProcessorFactoryFactory implements Factory<DynamicLinkProcessorFactory> {
  private final Provider<DXMarketApplication> appProvider;

  private AppModule_ProvideDynamicLinkProcessorFactoryFactory(
      Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DynamicLinkProcessorFactory get() {
    return provideDynamicLinkProcessorFactory(appProvider.get());
  }

  public static AppModule_ProvideDynamicLinkProcessorFactoryFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppModule_ProvideDynamicLinkProcessorFactoryFactory(appProvider);
  }

  // A caller holding the application can invoke this directly. A null from the module method
  // surfaces as a NullPointerException here instead of later where the value is used.
  public static DynamicLinkProcessorFactory provideDynamicLinkProcessorFactory(
      DXMarketApplication app) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDynamicLinkProcessorFactory(app));
  }
}
