/*
 * Supplies a ViewModel typed only as the androidx base class. It passes the RootFlowCoordinator
 * taken from rootCoordinatorProvider to the module's Companion.provideSorryPageViewModel. Whatever
 * subclass that method returns is handed out as ViewModel, after a null check in the static
 * helper.
 */
package com.fenvetro.dxmarket.client.di;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The activity scope is only recorded; this class holds no instance and calls the Companion method
 * again on each get().
 */
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SorryPageActivityModule_Companion_ProvideSorryPageViewModelFactory implements Factory<ViewModel> {
  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private SorryPageActivityModule_Companion_ProvideSorryPageViewModelFactory(
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public ViewModel get() {
    // The coordinator is resolved per call rather than at construction, so it is not required
    // until a ViewModel is requested.
    return provideSorryPageViewModel(rootCoordinatorProvider.get());
  }

  public static SorryPageActivityModule_Companion_ProvideSorryPageViewModelFactory create(
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    return new SorryPageActivityModule_Companion_ProvideSorryPageViewModelFactory(rootCoordinatorProvider);
  }

  public static ViewModel provideSorryPageViewModel(RootFlowCoordinator rootCoordinator) {
    return Preconditions.checkNotNullFromProvides(SorryPageActivityModule.Companion.provideSorryPageViewModel(rootCoordinator));
  }
}
