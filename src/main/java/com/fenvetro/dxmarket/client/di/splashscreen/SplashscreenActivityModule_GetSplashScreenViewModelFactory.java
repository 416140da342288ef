/*
 * Builds the SplashScreenViewModel binding. get() takes an AppFlowModelFactory and a
 * ControllerActivity<?> from their providers and passes both to
 * SplashscreenActivityModule.getSplashScreenViewModel. ScopeMetadata records ActivityScope for the
 * component, but this class keeps no instance, so each get() call reaches the module again.
 */
package com.fenvetro.dxmarket.client.di.splashscreen;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.splash.SplashScreenViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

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
public final class SplashscreenActivityModule_GetSplashScreenViewModelFactory implements Factory<SplashScreenViewModel> {
  private final SplashscreenActivityModule module;

  private final Provider<AppFlowModelFactory> factoryProvider;

  // This is the same ControllerActivity<?> type that the GetContext factory produces, so that
  // binding can feed this one.
  private final Provider<ControllerActivity<?>> activityProvider;

  private SplashscreenActivityModule_GetSplashScreenViewModelFactory(
      SplashscreenActivityModule module, Provider<AppFlowModelFactory> factoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The providers are read in argument order, the factory first and then the activity; if either
    // throws, the module method never runs.
    return getSplashScreenViewModel(module, factoryProvider.get(), activityProvider.get());
  }

  public static SplashscreenActivityModule_GetSplashScreenViewModelFactory create(
      SplashscreenActivityModule module, Provider<AppFlowModelFactory> factoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    return new SplashscreenActivityModule_GetSplashScreenViewModelFactory(module, factoryProvider, activityProvider);
  }

  public static SplashScreenViewModel getSplashScreenViewModel(SplashscreenActivityModule instance,
      AppFlowModelFactory factory, ControllerActivity<?> activity) {
    // A null from the module throws NullPointerException here, so callers of get() never receive a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.getSplashScreenViewModel(factory, activity));
  }
}
