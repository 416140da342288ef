/*
 * Builds a BackendStatusChecker from the ServerAddressDataHolder that
 * serverAddressDataHolderProvider yields at call time. get() defers to the static
 * getBackendStatusChecker, which calls AppModule and rejects a null result. The constructor is
 * private, so create() is the only way to build this factory.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this binding as unscoped. Nothing here is cached, so each get()
 * returns whatever AppModule builds for the current holder.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetBackendStatusCheckerFactory implements Factory<BackendStatusChecker> {
  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private AppModule_GetBackendStatusCheckerFactory(
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider) {
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
  }

  @Override
  public BackendStatusChecker get() {
    // The holder is fetched here rather than in the constructor, so it is resolved only when a
    // checker is requested.
    return getBackendStatusChecker(serverAddressDataHolderProvider.get());
  }

  public static AppModule_GetBackendStatusCheckerFactory create(
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider) {
    return new AppModule_GetBackendStatusCheckerFactory(serverAddressDataHolderProvider);
  }

  public static BackendStatusChecker getBackendStatusChecker(
      ServerAddressDataHolder serverAddressDataHolder) {
    return Preconditions.checkNotNullFromProvides(AppModule.getBackendStatusChecker(serverAddressDataHolder));
  }
}
