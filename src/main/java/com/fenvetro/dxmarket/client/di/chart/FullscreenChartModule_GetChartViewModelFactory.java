/*
 * Produces a ChartViewModelAbstract for the fullscreen chart by asking a FullscreenChartModule
 * object to build one from an AppFlowModelFactory and the current StateFragment. Unlike the
 * companion-based factories, this one holds the module object itself, and the call goes to an
 * instance method. The result therefore can depend on any state that module carries.
 */
package com.fenvetro.dxmarket.client.di.chart;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModelAbstract;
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
public final class FullscreenChartModule_GetChartViewModelFactory implements Factory<ChartViewModelAbstract> {
  // The module is stored directly, not through a Provider, so every get() uses the same module
  // object that was passed to create().
  private final FullscreenChartModule module;

  private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

  private final Provider<StateFragment> fragmentProvider;

  private FullscreenChartModule_GetChartViewModelFactory(FullscreenChartModule module,
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<StateFragment> fragmentProvider) {
    this.module = module;
    this.appFlowModelFactoryProvider = appFlowModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChartViewModelAbstract get() {
    // The flow model factory is resolved before the fragment, and both are resolved again on every
    // call.
    return getChartViewModel(module, appFlowModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static FullscreenChartModule_GetChartViewModelFactory create(
      FullscreenChartModule module, Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<StateFragment> fragmentProvider) {
    return new FullscreenChartModule_GetChartViewModelFactory(module, appFlowModelFactoryProvider, fragmentProvider);
  }

  public static ChartViewModelAbstract getChartViewModel(FullscreenChartModule instance,
      AppFlowModelFactory appFlowModelFactory, StateFragment fragment) {
    // A null instance throws a NullPointerException when its method is called, before the null
    // check is reached. A null view model from the module throws the same way afterwards.
    return Preconditions.checkNotNullFromProvides(instance.getChartViewModel(appFlowModelFactory, fragment));
  }
}
