/*
 * Supplies a WatchlistDataManager by passing the AppDataProvider to
 * AuthorizedDataModule.watchlistDataManager. The component builds the factory with create. get
 * resolves the data provider and delegates to the static method, which rejects a null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager;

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
public final class AuthorizedDataModule_WatchlistDataManagerFactory implements Factory<WatchlistDataManager> {
  private final AuthorizedDataModule module;

  /**
   * The single dependency. It is queried on each get rather than at construction.
   */
  private final Provider<AppDataProvider> appDataProvider;

  private AuthorizedDataModule_WatchlistDataManagerFactory(AuthorizedDataModule module,
      Provider<AppDataProvider> appDataProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public WatchlistDataManager get() {
    // Each call resolves the data provider and asks the module again; this class caches no
    // WatchlistDataManager.
    return watchlistDataManager(module, appDataProvider.get());
  }

  public static AuthorizedDataModule_WatchlistDataManagerFactory create(
      AuthorizedDataModule module, Provider<AppDataProvider> appDataProvider) {
    return new AuthorizedDataModule_WatchlistDataManagerFactory(module, appDataProvider);
  }

  public static WatchlistDataManager watchlistDataManager(AuthorizedDataModule instance,
      AppDataProvider appDataProvider) {
    // A null manager from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.watchlistDataManager(appDataProvider));
  }
}
