/*
 * Supplies a LoginActionNavigator to Dagger by passing the application and the root flow
 * coordinator to AuthorizedDataModule.provideLoginActionNavigator. create stores the module and
 * the two providers, and each get resolves them and delegates to the static method.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.LoginActionNavigator;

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
public final class AuthorizedDataModule_ProvideLoginActionNavigatorFactory implements Factory<LoginActionNavigator> {
  private final AuthorizedDataModule module;

  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private AuthorizedDataModule_ProvideLoginActionNavigatorFactory(AuthorizedDataModule module,
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
  }

  @Override
  public LoginActionNavigator get() {
    // The application is resolved before the coordinator, and both are resolved again on each
    // call. The factory keeps no navigator between calls.
    return provideLoginActionNavigator(module, appProvider.get(), rootCoordinatorProvider.get());
  }

  public static AuthorizedDataModule_ProvideLoginActionNavigatorFactory create(
      AuthorizedDataModule module, Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider) {
    // Only stores the arguments, because the private constructor allows no other way to build the
    // factory.
    return new AuthorizedDataModule_ProvideLoginActionNavigatorFactory(module, appProvider, rootCoordinatorProvider);
  }

  public static LoginActionNavigator provideLoginActionNavigator(AuthorizedDataModule instance,
      DXMarketApplication app, RootFlowCoordinator rootCoordinator) {
    // A null navigator from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginActionNavigator(app, rootCoordinator));
  }
}
