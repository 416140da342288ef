/*
 * Dagger factory for LogoutProcess: get takes the application from appProvider and hands it to
 * AppDataModule.Companion.logoutProcess. The binding is unscoped, and nothing here reuses an
 * earlier result.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.LogoutProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppDataModule_Companion_LogoutProcessFactory implements Factory<LogoutProcess> {
  private final Provider<DXMarketApplication> appProvider;

  private AppDataModule_Companion_LogoutProcessFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LogoutProcess get() {
    return logoutProcess(appProvider.get());
  }

  // Returns a new factory on every call, unlike the holder-based factories for parameterless
  // bindings.
  public static AppDataModule_Companion_LogoutProcessFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppDataModule_Companion_LogoutProcessFactory(appProvider);
  }

  // Callable without a factory instance; checkNotNullFromProvides raises an exception if the
  // module returns null.
  public static LogoutProcess logoutProcess(DXMarketApplication app) {
    return Preconditions.checkNotNullFromProvides(AppDataModule.Companion.logoutProcess(app));
  }
}
