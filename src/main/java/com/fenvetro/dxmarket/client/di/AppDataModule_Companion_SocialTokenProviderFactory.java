/*
 * Dagger factory for SocialTokenProvider that passes the application from appProvider to
 * AppDataModule.Companion.socialTokenProvider on every get call. Empty scope metadata marks the
 * binding unscoped, so this class keeps no provider instance between calls.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider;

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
public final class AppDataModule_Companion_SocialTokenProviderFactory implements Factory<SocialTokenProvider> {
  // Read lazily: the application is obtained only when get runs, not when the factory is created.
  private final Provider<DXMarketApplication> appProvider;

  private AppDataModule_Companion_SocialTokenProviderFactory(
      Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SocialTokenProvider get() {
    return socialTokenProvider(appProvider.get());
  }

  public static AppDataModule_Companion_SocialTokenProviderFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppDataModule_Companion_SocialTokenProviderFactory(appProvider);
  }

  // checkNotNullFromProvides turns a null from the module into an exception.
  public static SocialTokenProvider socialTokenProvider(DXMarketApplication app) {
    return Preconditions.checkNotNullFromProvides(AppDataModule.Companion.socialTokenProvider(app));
  }
}
