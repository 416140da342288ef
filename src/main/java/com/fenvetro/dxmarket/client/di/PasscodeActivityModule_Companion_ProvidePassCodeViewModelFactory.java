/*
 * Supplies a ViewModel typed only as the androidx base class. It hands the RootFlowCoordinator
 * from rootCoordinatorProvider to the module's Companion.providePassCodeViewModel. Consumers
 * asking for ViewModel receive whatever subclass that method builds, and the static helper rejects
 * a null result.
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
 * Activity scope is recorded but not enforced by this class, which re-invokes the Companion method
 * on every get().
 */
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeActivityModule_Companion_ProvidePassCodeViewModelFactory implements Factory<ViewModel> {
  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private PasscodeActivityModule_Companion_ProvidePassCodeViewModelFactory(
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public ViewModel get() {
    // The coordinator is looked up at call time, so it is not needed until a ViewModel is first
    // requested.
    return providePassCodeViewModel(rootCoordinatorProvider.get());
  }

  public static PasscodeActivityModule_Companion_ProvidePassCodeViewModelFactory create(
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    return new PasscodeActivityModule_Companion_ProvidePassCodeViewModelFactory(rootCoordinatorProvider);
  }

  public static ViewModel providePassCodeViewModel(RootFlowCoordinator rootCoordinator) {
    return Preconditions.checkNotNullFromProvides(PasscodeActivityModule.Companion.providePassCodeViewModel(rootCoordinator));
  }
}
