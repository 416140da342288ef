/*
 * Dagger factory for BasePortfolioModelFactory, which needs the app data provider and Android
 * Resources. create keeps the two Providers, and get() resolves both in that order on every call.
 * It then passes them to newInstance, which returns a new BasePortfolioModelFactory each time.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasePortfolioModelFactory_Factory implements Factory<BasePortfolioModelFactory> {
  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<Resources> resourceProvider;

  private BasePortfolioModelFactory_Factory(Provider<AppDataProvider> appDataProvider,
      Provider<Resources> resourceProvider) {
    this.appDataProvider = appDataProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BasePortfolioModelFactory get() {
    // Dependencies are resolved at call time, not at create time, so Resources is fetched only
    // when a model factory is actually requested.
    return newInstance(appDataProvider.get(), resourceProvider.get());
  }

  public static BasePortfolioModelFactory_Factory create(
      Provider<AppDataProvider> appDataProvider, Provider<Resources> resourceProvider) {
    return new BasePortfolioModelFactory_Factory(appDataProvider, resourceProvider);
  }

  public static BasePortfolioModelFactory newInstance(AppDataProvider appDataProvider,
      Resources resource) {
    // Direct construction path that skips the Providers; get() uses it after resolving them.
    return new BasePortfolioModelFactory(appDataProvider, resource);
  }
}
