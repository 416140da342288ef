/*
 * Supplies a UserPreferencesProvider by passing the application to
 * AuthorizedDataModule.UserPreferencesProvider. create stores the module and the application
 * provider, and get resolves the application and delegates to the static method, which rejects a
 * null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.UserPreferencesProvider;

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
public final class AuthorizedDataModule_UserPreferencesProviderFactory implements Factory<UserPreferencesProvider> {
  private final AuthorizedDataModule module;

  private final Provider<DXMarketApplication> appProvider;

  private AuthorizedDataModule_UserPreferencesProviderFactory(AuthorizedDataModule module,
      Provider<DXMarketApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * The static method shares its name with the returned type. It works with only the module and
   * the application, so callers can skip the factory entirely.
   */
  public static UserPreferencesProvider UserPreferencesProvider(AuthorizedDataModule instance,
      DXMarketApplication app) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.UserPreferencesProvider(app));
  }

  public static AuthorizedDataModule_UserPreferencesProviderFactory create(
      AuthorizedDataModule module, Provider<DXMarketApplication> appProvider) {
    return new AuthorizedDataModule_UserPreferencesProviderFactory(module, appProvider);
  }

  @Override
  public UserPreferencesProvider get() {
    // Resolves the application on every call and asks the module for a new result each time,
    // because nothing is stored here.
    return UserPreferencesProvider(module, appProvider.get());
  }
}
