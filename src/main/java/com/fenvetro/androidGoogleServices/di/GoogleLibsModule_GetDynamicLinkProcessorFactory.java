/*
 * Dagger factory that supplies the dynamic link processor factory by passing the application to
 * AppModule.provideDynamicLinkProcessorFactory. Each get() fetches the application from its
 * provider and calls the static getDynamicLinkProcessor, which holds the whole provisioning logic
 * and can be called without a factory instance. The singleton scope metadata lets the component
 * cache the result, since this class stores nothing beyond the provider.
 */
package com.fenvetro.androidGoogleServices.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.di.AppModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GoogleLibsModule_GetDynamicLinkProcessorFactory implements Factory<DynamicLinkProcessorFactory> {
  private final Provider<DXMarketApplication> appProvider;

  public GoogleLibsModule_GetDynamicLinkProcessorFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DynamicLinkProcessorFactory get() {
    return getDynamicLinkProcessor(appProvider.get());
  }

  public static GoogleLibsModule_GetDynamicLinkProcessorFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new GoogleLibsModule_GetDynamicLinkProcessorFactory(appProvider);
  }

  public static DynamicLinkProcessorFactory getDynamicLinkProcessor(DXMarketApplication app) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideDynamicLinkProcessorFactory(app));
  }
}
