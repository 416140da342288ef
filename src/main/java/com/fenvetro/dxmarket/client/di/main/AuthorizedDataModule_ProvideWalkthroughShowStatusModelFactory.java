/*
 * Supplies a WalkthroughShowStatusModel by passing an AppDataProvider, a UserPreferencesProvider
 * and the root flow coordinator to AuthorizedDataModule.provideWalkthroughShowStatusModel. The
 * component wires the module and three providers in through create. Each get call resolves all
 * three providers and hands them to the static method, which rejects a null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.UserPreferencesProvider;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("all")
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory implements Factory<WalkthroughShowStatusModel> {
  private final AuthorizedDataModule module;

  private final Provider<AppDataProvider> appDataProvider;

  /**
   * UserPreferencesProvider is itself built by this module's UserPreferencesProvider binding from
   * the application. Resolving it here can therefore reach that factory too.
   */
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory(AuthorizedDataModule module,
      Provider<AppDataProvider> appDataProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public WalkthroughShowStatusModel get() {
    // Resolution order is data provider, preferences, then coordinator, and it repeats on every
    // call. The factory holds no model between calls.
    return provideWalkthroughShowStatusModel(module, appDataProvider.get(), userPreferencesProvider.get(), rootCoordinatorProvider.get());
  }

  public static AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory create(
      AuthorizedDataModule module, Provider<AppDataProvider> appDataProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    // The constructor is private, so this is the only construction path. Argument order must match
    // the constructor: data provider, preferences, then coordinator.
    return new AuthorizedDataModule_ProvideWalkthroughShowStatusModelFactory(module, appDataProvider, userPreferencesProvider, rootCoordinatorProvider);
  }

  public static WalkthroughShowStatusModel provideWalkthroughShowStatusModel(
      AuthorizedDataModule instance, AppDataProvider appDataProvider,
      UserPreferencesProvider userPreferencesProvider, RootFlowCoordinator rootCoordinator) {
    // A null from the module becomes a NullPointerException here, which keeps the binding non-null
    // for ShowIntroductoryVideoModel and the authorized view model that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideWalkthroughShowStatusModel(appDataProvider, userPreferencesProvider, rootCoordinator));
  }
}
