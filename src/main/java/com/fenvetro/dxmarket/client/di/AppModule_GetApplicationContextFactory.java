/*
 * Supplies the Android Context for injection. Each get() call takes the application from
 * appProvider and passes it to AppModule.getApplicationContext. The static getApplicationContext
 * lets a caller that already holds the application skip the provider, and both paths reject a null
 * result.
 */
package com.fenvetro.dxmarket.client.di;

import android.content.Context;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. This class caches nothing, so every get() runs the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetApplicationContextFactory implements Factory<Context> {
  private final Provider<DXMarketApplication> appProvider;

  private AppModule_GetApplicationContextFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return getApplicationContext(appProvider.get());
  }

  public static AppModule_GetApplicationContextFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppModule_GetApplicationContextFactory(appProvider);
  }

  public static Context getApplicationContext(DXMarketApplication app) {
    return Preconditions.checkNotNullFromProvides(AppModule.getApplicationContext(app));
  }
}
