/*
 * Produces the UserCentricsModel binding by passing the DXMarketApplication from its provider to
 * SplashscreenActivityModule.getUserCentricsModel. The ActivityScope in ScopeMetadata is only
 * information for the component, and get() builds through the module on every call.
 */
package com.fenvetro.dxmarket.client.di.splashscreen;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.splash.UserCentricsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashscreenActivityModule_GetUserCentricsModelFactory implements Factory<UserCentricsModel> {
  private final SplashscreenActivityModule module;

  private final Provider<DXMarketApplication> appProvider;

  private SplashscreenActivityModule_GetUserCentricsModelFactory(
      SplashscreenActivityModule module, Provider<DXMarketApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserCentricsModel get() {
    // The application is fetched only when a UserCentricsModel is requested, so constructing this
    // factory does no lookup.
    return getUserCentricsModel(module, appProvider.get());
  }

  public static SplashscreenActivityModule_GetUserCentricsModelFactory create(
      SplashscreenActivityModule module, Provider<DXMarketApplication> appProvider) {
    return new SplashscreenActivityModule_GetUserCentricsModelFactory(module, appProvider);
  }

  public static UserCentricsModel getUserCentricsModel(SplashscreenActivityModule instance,
      DXMarketApplication app) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // missing model fails here rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.getUserCentricsModel(app));
  }
}
