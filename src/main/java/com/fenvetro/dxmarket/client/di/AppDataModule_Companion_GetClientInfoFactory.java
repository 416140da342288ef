/*
 * Dagger factory that produces the ClientInfo by passing the application from its provider to
 * AppDataModule.Companion.getClientInfo. The singleton scope is only recorded as metadata: get
 * itself does not cache, so every call runs the module method again.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.info.ClientInfo;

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
public final class AppDataModule_Companion_GetClientInfoFactory implements Factory<ClientInfo> {
  private final Provider<DXMarketApplication> applicationProvider;

  private AppDataModule_Companion_GetClientInfoFactory(
      Provider<DXMarketApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClientInfo get() {
    return getClientInfo(applicationProvider.get());
  }

  public static AppDataModule_Companion_GetClientInfoFactory create(
      Provider<DXMarketApplication> applicationProvider) {
    return new AppDataModule_Companion_GetClientInfoFactory(applicationProvider);
  }

  // Calls the module directly, without a factory instance; checkNotNullFromProvides throws if the
  // module method returns null, so a null ClientInfo never reaches an injection site.
  public static ClientInfo getClientInfo(DXMarketApplication application) {
    return Preconditions.checkNotNullFromProvides(AppDataModule.Companion.getClientInfo(application));
  }
}
