/*
 * Dagger factory that yields the application's Resources through AppDataModule.Companion.getRes.
 * Its scope metadata is empty, so the binding is unscoped: each get call fetches the application
 * from appProvider and asks the module again.
 */
package com.fenvetro.dxmarket.client.di;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.DXMarketApplication;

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
public final class AppDataModule_Companion_GetResFactory implements Factory<Resources> {
  private final Provider<DXMarketApplication> appProvider;

  private AppDataModule_Companion_GetResFactory(Provider<DXMarketApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    return getRes(appProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory.
  public static AppDataModule_Companion_GetResFactory create(
      Provider<DXMarketApplication> appProvider) {
    return new AppDataModule_Companion_GetResFactory(appProvider);
  }

  // Throws instead of returning null when the module's getRes gives null.
  public static Resources getRes(DXMarketApplication app) {
    return Preconditions.checkNotNullFromProvides(AppDataModule.Companion.getRes(app));
  }
}
