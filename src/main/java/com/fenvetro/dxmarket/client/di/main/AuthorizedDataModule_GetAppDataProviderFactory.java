/*
 * Supplies an AppDataProvider to Dagger by passing the application, the root flow coordinator and
 * the server address holder to AuthorizedDataModule.getAppDataProvider. The component builds this
 * factory through create. Each get call then resolves the three providers and delegates to the
 * static method, which rejects a null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;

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
public final class AuthorizedDataModule_GetAppDataProviderFactory implements Factory<AppDataProvider> {
  /**
   * Module instance whose getAppDataProvider method builds the result. It stays fixed for the
   * factory's lifetime.
   */
  private final AuthorizedDataModule module;

  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private AuthorizedDataModule_GetAppDataProviderFactory(AuthorizedDataModule module,
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
  }

  @Override
  public AppDataProvider get() {
    // The providers are queried on every call, left to right in argument order. The factory keeps
    // no AppDataProvider of its own, so each call reaches the module method again.
    return getAppDataProvider(module, appProvider.get(), rootCoordinatorProvider.get(), serverAddressDataHolderProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. It only stores the
   * arguments and resolves none of the providers yet.
   */
  public static AuthorizedDataModule_GetAppDataProviderFactory create(AuthorizedDataModule module,
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider) {
    return new AuthorizedDataModule_GetAppDataProviderFactory(module, appProvider, rootCoordinatorProvider, serverAddressDataHolderProvider);
  }

  public static AppDataProvider getAppDataProvider(AuthorizedDataModule instance,
      DXMarketApplication app, RootFlowCoordinator rootCoordinator,
      ServerAddressDataHolder serverAddressDataHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null never reaches the injected code.
    return Preconditions.checkNotNullFromProvides(instance.getAppDataProvider(app, rootCoordinator, serverAddressDataHolder));
  }
}
