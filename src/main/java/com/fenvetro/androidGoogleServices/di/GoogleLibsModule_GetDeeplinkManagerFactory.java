/*
 * Dagger factory that hands out the deep link manager by asking the application object for it, not
 * by building one. Each get() pulls the application from its provider and passes it to the static
 * getDeeplinkManager, which other generated code can also call directly. The singleton scope
 * metadata lets the component cache the result; this class keeps no cached instance itself.
 */
package com.fenvetro.androidGoogleServices.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.actions.deeplink.LandabexDeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

// DeepLinks
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GoogleLibsModule_GetDeeplinkManagerFactory implements Factory<LandabexDeepLinkManager> {
  private final Provider<DXMarketApplication> appProvider;

  public GoogleLibsModule_GetDeeplinkManagerFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LandabexDeepLinkManager get() {
    return getDeeplinkManager(appProvider.get());
  }

  public static GoogleLibsModule_GetDeeplinkManagerFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new GoogleLibsModule_GetDeeplinkManagerFactory(appProvider);
  }

  public static LandabexDeepLinkManager getDeeplinkManager(DXMarketApplication app) {
    // Dagger's check throws a NullPointerException if the application returns null, so a missing
    // manager fails here at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(app.getDeepLinkManager());
  }
}
