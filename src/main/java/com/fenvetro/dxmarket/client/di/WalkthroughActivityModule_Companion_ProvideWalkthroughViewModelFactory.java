/*
 * Builds the walkthrough screen's ViewModel from the application, the root flow coordinator and
 * walkthrough data, each taken from its own Provider. create() stores the three providers in a new
 * factory. Only get() resolves them, and it passes the values to the companion provides method,
 * whose result must not be null. The factory never stores a ViewModel, so each request reaches the
 * module again.
 */
package com.fenvetro.dxmarket.client.di;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkthroughActivityModule_Companion_ProvideWalkthroughViewModelFactory implements Factory<ViewModel> {
  // The providers are kept unresolved, so no dependency is looked up when the factory is built,
  // only when a ViewModel is requested.
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<WalkthroughData> walkthroughDataProvider;

  private WalkthroughActivityModule_Companion_ProvideWalkthroughViewModelFactory(
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<WalkthroughData> walkthroughDataProvider) {
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.walkthroughDataProvider = walkthroughDataProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the application is resolved first, then the
    // coordinator, then the walkthrough data. If one provider throws, the later ones are never
    // called.
    return provideWalkthroughViewModel(appProvider.get(), rootCoordinatorProvider.get(), walkthroughDataProvider.get());
  }

  public static WalkthroughActivityModule_Companion_ProvideWalkthroughViewModelFactory create(
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<WalkthroughData> walkthroughDataProvider) {
    // Each call returns a new factory object, unlike the parameterless factories in this package
    // that hand out one shared holder instance.
    return new WalkthroughActivityModule_Companion_ProvideWalkthroughViewModelFactory(appProvider, rootCoordinatorProvider, walkthroughDataProvider);
  }

  public static ViewModel provideWalkthroughViewModel(DXMarketApplication app,
      RootFlowCoordinator rootCoordinator, WalkthroughData walkthroughData) {
    // The static form lets a caller that already holds the three values skip the providers. A null
    // return from the module still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WalkthroughActivityModule.Companion.provideWalkthroughViewModel(app, rootCoordinator, walkthroughData));
  }
}
