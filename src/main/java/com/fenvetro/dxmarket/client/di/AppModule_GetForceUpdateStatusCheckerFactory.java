/*
 * Yields a ForceUpdateChecker by passing the ServerAddressDataHolder, resolved from its provider
 * on each get(), to AppModule.getForceUpdateStatusChecker. The public static method offers the
 * same call to code that already holds a holder. Either way the module result goes through a null
 * check before it is returned.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so every get() call builds a checker afresh from the holder supplied at
 * that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetForceUpdateStatusCheckerFactory implements Factory<ForceUpdateChecker> {
  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private AppModule_GetForceUpdateStatusCheckerFactory(
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider) {
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
  }

  @Override
  public ForceUpdateChecker get() {
    return getForceUpdateStatusChecker(serverAddressDataHolderProvider.get());
  }

  public static AppModule_GetForceUpdateStatusCheckerFactory create(
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider) {
    return new AppModule_GetForceUpdateStatusCheckerFactory(serverAddressDataHolderProvider);
  }

  public static ForceUpdateChecker getForceUpdateStatusChecker(
      ServerAddressDataHolder serverAddressDataHolder) {
    // A null from the module method throws here rather than reaching the code that asked for the
    // checker.
    return Preconditions.checkNotNullFromProvides(AppModule.getForceUpdateStatusChecker(serverAddressDataHolder));
  }
}
