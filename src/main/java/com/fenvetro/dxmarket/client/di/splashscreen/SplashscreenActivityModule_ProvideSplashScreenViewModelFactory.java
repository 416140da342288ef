/*
 * Supplies a ViewModel, typed only as the androidx base class, built from four dependencies: the
 * application, a RootFlowCoordinator, an ActivityNavigator and a UserCentricsModel. get() resolves
 * each one from its own provider and hands all four to
 * SplashscreenActivityModule.provideSplashScreenViewModel, then checks the result for null. The
 * static create and provideSplashScreenViewModel methods let other code build the factory, or call
 * the module directly, without going through get(). ActivityScope appears only in ScopeMetadata,
 * and the class stores no result.
 */
package com.fenvetro.dxmarket.client.di.splashscreen;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.splash.UserCentricsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashscreenActivityModule_ProvideSplashScreenViewModelFactory implements Factory<ViewModel> {
  private final SplashscreenActivityModule module;

  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  // This is the same UserCentricsModel type that the GetUserCentricsModel factory yields, so that
  // binding can feed this one.
  private final Provider<UserCentricsModel> userCentricsModelProvider;

  private SplashscreenActivityModule_ProvideSplashScreenViewModelFactory(
      SplashscreenActivityModule module, Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<UserCentricsModel> userCentricsModelProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.userCentricsModelProvider = userCentricsModelProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are called left to right: app, root coordinator, navigator, then
    // UserCentricsModel. If any of them throws, the module method is not reached.
    return provideSplashScreenViewModel(module, appProvider.get(), rootCoordinatorProvider.get(), navigatorProvider.get(), userCentricsModelProvider.get());
  }

  public static SplashscreenActivityModule_ProvideSplashScreenViewModelFactory create(
      SplashscreenActivityModule module, Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<UserCentricsModel> userCentricsModelProvider) {
    return new SplashscreenActivityModule_ProvideSplashScreenViewModelFactory(module, appProvider, rootCoordinatorProvider, navigatorProvider, userCentricsModelProvider);
  }

  public static ViewModel provideSplashScreenViewModel(SplashscreenActivityModule instance,
      DXMarketApplication app, RootFlowCoordinator rootCoordinator, ActivityNavigator navigator,
      UserCentricsModel userCentricsModel) {
    // The return type is the ViewModel base class, so callers that need splash-specific members
    // must cast it. A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenViewModel(app, rootCoordinator, navigator, userCentricsModel));
  }
}
