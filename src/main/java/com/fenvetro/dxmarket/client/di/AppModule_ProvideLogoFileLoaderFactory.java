/*
 * Supplies a LogoFileLoader. Each get() resolves the application from appProvider, passes it to
 * AppModule.provideLogoFileLoader, and checks the result for null.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.util.LogoFileLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; repeated get() calls on this class re-run the module
 * method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLogoFileLoaderFactory implements Factory<LogoFileLoader> {
  // Only the provider is stored, not the application itself, so no instance is captured before the
  // first get().
  private final Provider<DXMarketApplication> appProvider;

  private AppModule_ProvideLogoFileLoaderFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LogoFileLoader get() {
    return provideLogoFileLoader(appProvider.get());
  }

  public static AppModule_ProvideLogoFileLoaderFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppModule_ProvideLogoFileLoaderFactory(appProvider);
  }

  public static LogoFileLoader provideLogoFileLoader(DXMarketApplication app) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideLogoFileLoader(app));
  }
}
