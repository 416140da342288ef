/*
 * Supplies HomeScreenModelFactory instances to Dagger by passing eight injected dependencies to
 * MainModelFactoryModule.homeScreenModelFactory. The create method stores eight providers. Each
 * get call resolves every provider in declaration order and hands the values to the static
 * homeScreenModelFactory method, which calls the module and rejects a null result. The scope
 * metadata is empty, so the binding is unscoped, and this class caches nothing: every get call
 * resolves all eight dependencies again and calls the module again.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModelFactoryModule_HomeScreenModelFactoryFactory implements Factory<HomeScreenModelFactory> {
  /**
   * The constructor only stores the providers and resolves none of them, so no dependency is built
   * until get runs. The field order matches the parameter order of the module method.
   */
  private final Provider<DXMarketApplication> applicationProvider;

  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider;

  private final Provider<ControllerHost> controllerHostProvider;

  private final Provider<WatchlistDataManager> watchlistDataManagerProvider;

  private final Provider<ChangePlatform> changePlatformProvider;

  private final Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider;

  /**
   * Private, so instances come only through create. It does no null checks of its own.
   */
  private MainModelFactoryModule_HomeScreenModelFactoryFactory(
      Provider<DXMarketApplication> applicationProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider,
      Provider<ControllerHost> controllerHostProvider,
      Provider<WatchlistDataManager> watchlistDataManagerProvider,
      Provider<ChangePlatform> changePlatformProvider,
      Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appDataProvider = appDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.walkthroughShowStatusModelProvider = walkthroughShowStatusModelProvider;
    this.controllerHostProvider = controllerHostProvider;
    this.watchlistDataManagerProvider = watchlistDataManagerProvider;
    this.changePlatformProvider = changePlatformProvider;
    this.tradeScreenModelFactoryProvider = tradeScreenModelFactoryProvider;
  }

  @Override
  public HomeScreenModelFactory get() {
    // Java evaluates arguments left to right, so the application is resolved first and the trade
    // screen model factory last. If any provider throws, the providers after it are not asked and
    // the module method is never reached.
    return homeScreenModelFactory(
            applicationProvider.get(),
            appDataProvider.get(),
            preferencesProvider.get(),
            walkthroughShowStatusModelProvider.get(),
            controllerHostProvider.get(),
            watchlistDataManagerProvider.get(),
            changePlatformProvider.get(),
            tradeScreenModelFactoryProvider.get());
  }

  /**
   * Builds this factory from the component's providers. Each call returns a separate factory
   * object that holds the given providers.
   */
  public static MainModelFactoryModule_HomeScreenModelFactoryFactory create(
      Provider<DXMarketApplication> applicationProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<WalkthroughShowStatusModel> walkthroughShowStatusModelProvider,
      Provider<ControllerHost> controllerHostProvider,
      Provider<WatchlistDataManager> watchlistDataManagerProvider,
      Provider<ChangePlatform> changePlatformProvider,
      Provider<TradeScreenModelFactory> tradeScreenModelFactoryProvider) {
    return new MainModelFactoryModule_HomeScreenModelFactoryFactory(applicationProvider, appDataProvider, preferencesProvider, walkthroughShowStatusModelProvider, controllerHostProvider, watchlistDataManagerProvider, changePlatformProvider, tradeScreenModelFactoryProvider);
  }

  /**
   * Callable directly with already resolved values, for example from a component that holds the
   * eight objects itself. It applies the same null check as get.
   */
  public static HomeScreenModelFactory homeScreenModelFactory(DXMarketApplication application,
      AppDataProvider appDataProvider, ApplicationPreferences preferencesProvider,
      WalkthroughShowStatusModel walkthroughShowStatusModel, ControllerHost controllerHost,
      WatchlistDataManager watchlistDataManager, ChangePlatform changePlatform,
      TradeScreenModelFactory tradeScreenModelFactory) {
    // checkNotNullFromProvides returns the module result unchanged when it is non-null and throws
    // NullPointerException when it is null. A null factory therefore never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(MainModelFactoryModule.homeScreenModelFactory(application, appDataProvider, preferencesProvider, walkthroughShowStatusModel, controllerHost, watchlistDataManager, changePlatform, tradeScreenModelFactory));
  }
}
