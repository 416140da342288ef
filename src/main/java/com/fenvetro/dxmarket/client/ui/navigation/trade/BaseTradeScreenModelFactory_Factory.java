/*
 * Dagger factory for BaseTradeScreenModelFactory, which combines the application object, app data,
 * a PortfolioModelFactory and the ControllerHost. create stores the four Providers, and they stay
 * untouched until get(). get() resolves them left to right and forwards them to newInstance for
 * construction, so each call produces a new instance.
 */
package com.fenvetro.dxmarket.client.ui.navigation.trade;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;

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
public final class BaseTradeScreenModelFactory_Factory implements Factory<BaseTradeScreenModelFactory> {
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<AppDataProvider> appDataProvider;

  // Typed to PortfolioModelFactory rather than a concrete class, so the implementation injected is
  // whatever the dependency graph binds for that type.
  private final Provider<PortfolioModelFactory> portfolioModelFactoryProvider;

  private final Provider<ControllerHost> controllerHostProvider;

  private BaseTradeScreenModelFactory_Factory(Provider<DXMarketApplication> appProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<PortfolioModelFactory> portfolioModelFactoryProvider,
      Provider<ControllerHost> controllerHostProvider) {
    this.appProvider = appProvider;
    this.appDataProvider = appDataProvider;
    this.portfolioModelFactoryProvider = portfolioModelFactoryProvider;
    this.controllerHostProvider = controllerHostProvider;
  }

  @Override
  public BaseTradeScreenModelFactory get() {
    // The portfolio factory Provider is resolved here as well, so if its binding builds a new
    // object, that object and its own dependencies come into being at this point.
    return newInstance(appProvider.get(), appDataProvider.get(), portfolioModelFactoryProvider.get(), controllerHostProvider.get());
  }

  public static BaseTradeScreenModelFactory_Factory create(Provider<DXMarketApplication> appProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<PortfolioModelFactory> portfolioModelFactoryProvider,
      Provider<ControllerHost> controllerHostProvider) {
    return new BaseTradeScreenModelFactory_Factory(appProvider, appDataProvider, portfolioModelFactoryProvider, controllerHostProvider);
  }

  public static BaseTradeScreenModelFactory newInstance(DXMarketApplication app,
      AppDataProvider appDataProvider, PortfolioModelFactory portfolioModelFactory,
      ControllerHost controllerHost) {
    // Direct construction that skips the Providers; get() and any caller holding ready values
    // share this path.
    return new BaseTradeScreenModelFactory(app, appDataProvider, portfolioModelFactory, controllerHost);
  }
}
