/*
 * Provides a SorryPageViewModel in activity scope from an AppFlowModelFactory and the current
 * ControllerActivity, both resolved from providers whenever get() runs. Construction happens in
 * the module's Companion.getSorryPageViewModel; this class forwards the inputs and rejects a null
 * result. The sibling ProvideSorryPageViewModelFactory produces a base-typed ViewModel from a
 * RootFlowCoordinator, so the two bindings draw on different dependencies.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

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
public final class SorryPageActivityModule_Companion_GetSorryPageViewModelFactory implements Factory<SorryPageViewModel> {
  private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

  // The wildcard means any ControllerActivity parameterization can be supplied, so this binding
  // ignores the activity's type argument.
  private final Provider<ControllerActivity<?>> activityProvider;

  private SorryPageActivityModule_Companion_GetSorryPageViewModelFactory(
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    this.appFlowModelFactoryProvider = appFlowModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SorryPageViewModel get() {
    // The factory is obtained before the activity, because Java evaluates these arguments left to
    // right.
    return getSorryPageViewModel(appFlowModelFactoryProvider.get(), activityProvider.get());
  }

  public static SorryPageActivityModule_Companion_GetSorryPageViewModelFactory create(
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    return new SorryPageActivityModule_Companion_GetSorryPageViewModelFactory(appFlowModelFactoryProvider, activityProvider);
  }

  public static SorryPageViewModel getSorryPageViewModel(AppFlowModelFactory appFlowModelFactory,
      ControllerActivity<?> activity) {
    // A null from the Companion method throws a NullPointerException here instead of reaching the
    // injection target.
    return Preconditions.checkNotNullFromProvides(SorryPageActivityModule.Companion.getSorryPageViewModel(appFlowModelFactory, activity));
  }
}
