/*
 * Supplies ApplicationPreferences for injection. Each get() resolves the application from
 * appProvider and hands it to AppModule.getApplicationPreferences. The static helper does the same
 * work for a caller that already has the application, so both routes share one null check.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;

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
    "rawtypes"
})
public final class AppModule_GetApplicationPreferencesFactory implements Factory<ApplicationPreferences> {
  private final Provider<DXMarketApplication> appProvider;

  private AppModule_GetApplicationPreferencesFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ApplicationPreferences get() {
    return getApplicationPreferences(appProvider.get());
  }

  public static AppModule_GetApplicationPreferencesFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppModule_GetApplicationPreferencesFactory(appProvider);
  }

  public static ApplicationPreferences getApplicationPreferences(DXMarketApplication app) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive null preferences.
    return Preconditions.checkNotNullFromProvides(AppModule.getApplicationPreferences(app));
  }
}
