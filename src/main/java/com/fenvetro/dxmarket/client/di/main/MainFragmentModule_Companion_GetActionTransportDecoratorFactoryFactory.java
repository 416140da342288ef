/*
 * Supplies an ActionDecoratorFactory by passing the AppDataProvider to
 * MainFragmentModule.Companion.getActionTransportDecoratorFactory. The method is called on the
 * companion object, so the factory holds no module instance and needs only the single provider
 * passed to create.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("all")
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentModule_Companion_GetActionTransportDecoratorFactoryFactory implements Factory<ActionDecoratorFactory> {
  private final Provider<AppDataProvider> appDataProvider;

  private MainFragmentModule_Companion_GetActionTransportDecoratorFactoryFactory(
      Provider<AppDataProvider> appDataProvider) {
    // Stores the provider only. The data provider is not resolved until get is called.
    this.appDataProvider = appDataProvider;
  }

  @Override
  public ActionDecoratorFactory get() {
    // Resolves the data provider on each call and builds a fresh decorator factory from it,
    // because nothing is kept between calls.
    return getActionTransportDecoratorFactory(appDataProvider.get());
  }

  public static MainFragmentModule_Companion_GetActionTransportDecoratorFactoryFactory create(
      Provider<AppDataProvider> appDataProvider) {
    return new MainFragmentModule_Companion_GetActionTransportDecoratorFactoryFactory(appDataProvider);
  }

  public static ActionDecoratorFactory getActionTransportDecoratorFactory(
      AppDataProvider appDataProvider) {
    // Calls the companion directly instead of going through a module field. A null result still
    // triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getActionTransportDecoratorFactory(appDataProvider));
  }
}
