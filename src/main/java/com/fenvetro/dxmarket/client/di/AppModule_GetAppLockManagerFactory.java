/*
 * Dagger factory for AppLockManager that takes the application and ApplicationPreferences from
 * their providers and passes them to AppModule.getAppLockManager. The Singleton scope appears only
 * as metadata; this get does not cache, so each call builds a new AppLockManagerImpl.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_GetAppLockManagerFactory implements Factory<AppLockManager> {
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private AppModule_GetAppLockManagerFactory(Provider<DXMarketApplication> appProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.appProvider = appProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  @Override
  public AppLockManager get() {
    // Both providers are queried on every call, in the order the module declares its parameters.
    return getAppLockManager(appProvider.get(), applicationPreferencesProvider.get());
  }

  public static AppModule_GetAppLockManagerFactory create(Provider<DXMarketApplication> appProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    return new AppModule_GetAppLockManagerFactory(appProvider, applicationPreferencesProvider);
  }

  // Lets callers build the manager from ready objects without providers; a null result from the
  // module makes checkNotNullFromProvides throw.
  public static AppLockManager getAppLockManager(DXMarketApplication app,
      ApplicationPreferences applicationPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.getAppLockManager(app, applicationPreferences));
  }
}
