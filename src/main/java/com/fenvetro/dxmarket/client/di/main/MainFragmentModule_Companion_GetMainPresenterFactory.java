/*
 * Exposes MainFragmentModule.Companion.getMainPresenter to Dagger as a Factory of MainPresenter.
 * create stores eight dependency Providers. Each get() call asks every Provider for its value, in
 * the module method's parameter order, and passes the results to the static getMainPresenter,
 * which calls the module and rejects a null result. The class keeps no built presenter, so reuse
 * within the fragment scope named in its metadata does not happen here. Code that already holds
 * the eight dependencies can call getMainPresenter directly and skip the Providers.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory;
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Names FragmentScope as the binding's scope; it changes nothing in how this class builds the
 * presenter.
 */
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragmentModule_Companion_GetMainPresenterFactory implements Factory<MainPresenter> {
  // Each dependency is held as a Provider rather than resolved when the factory is built, so its
  // value is fetched only when get() runs and may differ between calls if the Provider yields new
  // objects.
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<AuthorizedViewModel> authorizedViewModelProvider;

  private final Provider<HomeScreenPresenter> homeScreenPresenterProvider;

  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider;

  private final Provider<AppLockManager> appLockManagerProvider;

  private final Provider<ActionDecoratorFactory> actionDecoratorFactoryProvider;

  private final Provider<AppDataProvider> appDataProvider;

  // Private, so instances come only through create; the constructor just stores the Providers and
  // fetches nothing.
  private MainFragmentModule_Companion_GetMainPresenterFactory(
      Provider<DXMarketApplication> appProvider,
      Provider<AuthorizedViewModel> authorizedViewModelProvider,
      Provider<HomeScreenPresenter> homeScreenPresenterProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<ActionDecoratorFactory> actionDecoratorFactoryProvider,
      Provider<AppDataProvider> appDataProvider) {
    this.appProvider = appProvider;
    this.authorizedViewModelProvider = authorizedViewModelProvider;
    this.homeScreenPresenterProvider = homeScreenPresenterProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.homeScreenModelFactoryProvider = homeScreenModelFactoryProvider;
    this.appLockManagerProvider = appLockManagerProvider;
    this.actionDecoratorFactoryProvider = actionDecoratorFactoryProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public MainPresenter get() {
    // All eight Providers are queried on every call, one after another. A failure in any of them
    // aborts the build before the module method is reached.
    return getMainPresenter(appProvider.get(), authorizedViewModelProvider.get(), homeScreenPresenterProvider.get(), mainScreenNavigatorProvider.get(), homeScreenModelFactoryProvider.get(), appLockManagerProvider.get(), actionDecoratorFactoryProvider.get(), appDataProvider.get());
  }

  public static MainFragmentModule_Companion_GetMainPresenterFactory create(
      Provider<DXMarketApplication> appProvider,
      Provider<AuthorizedViewModel> authorizedViewModelProvider,
      Provider<HomeScreenPresenter> homeScreenPresenterProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeScreenModelFactory> homeScreenModelFactoryProvider,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<ActionDecoratorFactory> actionDecoratorFactoryProvider,
      Provider<AppDataProvider> appDataProvider) {
    return new MainFragmentModule_Companion_GetMainPresenterFactory(appProvider, authorizedViewModelProvider, homeScreenPresenterProvider, mainScreenNavigatorProvider, homeScreenModelFactoryProvider, appLockManagerProvider, actionDecoratorFactoryProvider, appDataProvider);
  }

  // Static, so a presenter can be built from ready values without a factory instance; the
  // arguments are forwarded unchanged and in the same order.
  public static MainPresenter getMainPresenter(DXMarketApplication app,
      AuthorizedViewModel authorizedViewModel, HomeScreenPresenter homeScreenPresenter,
      MainScreenNavigator mainScreenNavigator, HomeScreenModelFactory homeScreenModelFactory,
      AppLockManager appLockManager, ActionDecoratorFactory actionDecoratorFactory,
      AppDataProvider appDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing presenter fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getMainPresenter(app, authorizedViewModel, homeScreenPresenter, mainScreenNavigator, homeScreenModelFactory, appLockManager, actionDecoratorFactory, appDataProvider));
  }
}
