/*
 * Yields a VendorFactory from two inputs, the application and ApplicationPreferences, each pulled
 * from its own provider when get() runs. The static getVendorFactory forwards both to
 * AppModule.getVendorFactory and rejects a null return, so get() and direct callers share one
 * path.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded here as metadata only. This class keeps no instance, so any single shared
 * VendorFactory has to come from the code that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetVendorFactoryFactory implements Factory<VendorFactory> {
  private final Provider<DXMarketApplication> applicationProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private AppModule_GetVendorFactoryFactory(Provider<DXMarketApplication> applicationProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VendorFactory get() {
    // Java evaluates arguments left to right, so on every call the application is resolved before
    // the preferences.
    return getVendorFactory(applicationProvider.get(), preferencesProvider.get());
  }

  public static AppModule_GetVendorFactoryFactory create(
      Provider<DXMarketApplication> applicationProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new AppModule_GetVendorFactoryFactory(applicationProvider, preferencesProvider);
  }

  public static VendorFactory getVendorFactory(DXMarketApplication application,
      ApplicationPreferences applicationPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.getVendorFactory(application, applicationPreferences));
  }
}
