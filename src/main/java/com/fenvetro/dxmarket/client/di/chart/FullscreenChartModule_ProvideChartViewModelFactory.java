/*
 * Builds the fullscreen chart screen's ViewModel by calling provideChartViewModel on a
 * FullscreenChartModule object. It passes the application, the root flow coordinator, the app data
 * provider, the hosting ControllerActivity and the StateFragment. create() stores the module and
 * the five providers, and get() resolves the providers in a fixed order. The module's result is
 * null-checked before it is returned. Nothing is cached here.
 */
package com.fenvetro.dxmarket.client.di.chart;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullscreenChartModule_ProvideChartViewModelFactory implements Factory<ViewModel> {
  // The same module object given to create() serves every get(), so any state it holds is shared
  // by all view models made through this factory.
  private final FullscreenChartModule module;

  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<AppDataProvider> appDataProvider;

  // The wildcard accepts a ControllerActivity with any type argument. The module method receives
  // it without a narrower type.
  private final Provider<ControllerActivity<?>> activityProvider;

  private final Provider<StateFragment> fragmentProvider;

  private FullscreenChartModule_ProvideChartViewModelFactory(FullscreenChartModule module,
      Provider<DXMarketApplication> appProvider, Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ControllerActivity<?>> activityProvider, Provider<StateFragment> fragmentProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.appDataProvider = appDataProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModel get() {
    // The arguments resolve left to right: application, coordinator, app data, activity, then
    // fragment. An exception from an earlier provider leaves the later ones uncalled.
    return provideChartViewModel(module, appProvider.get(), rootCoordinatorProvider.get(), appDataProvider.get(), activityProvider.get(), fragmentProvider.get());
  }

  public static FullscreenChartModule_ProvideChartViewModelFactory create(
      FullscreenChartModule module, Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<ControllerActivity<?>> activityProvider, Provider<StateFragment> fragmentProvider) {
    // Each call creates a separate factory that holds exactly the module and providers passed in.
    return new FullscreenChartModule_ProvideChartViewModelFactory(module, appProvider, rootCoordinatorProvider, appDataProvider, activityProvider, fragmentProvider);
  }

  public static ViewModel provideChartViewModel(FullscreenChartModule instance,
      DXMarketApplication app, RootFlowCoordinator rootCoordinator, AppDataProvider appDataProvider,
      ControllerActivity<?> activity, StateFragment fragment) {
    // Calling this with a null instance fails with a NullPointerException. A null ViewModel from
    // the module fails the same way through the precondition check.
    return Preconditions.checkNotNullFromProvides(instance.provideChartViewModel(app, rootCoordinator, appDataProvider, activity, fragment));
  }
}
