/*
 * Supplies the WatchlistDataManager for the walkthrough activity by passing an AppDataProvider to
 * the companion method of WalkthroughActivityModule. The factory stores only the provider of that
 * dependency and resolves it inside get(), so it never keeps a manager itself.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkthroughActivityModule_Companion_WatchlistDataManagerFactory implements Factory<WatchlistDataManager> {
  private final Provider<AppDataProvider> appDataProvider;

  private WalkthroughActivityModule_Companion_WatchlistDataManagerFactory(
      Provider<AppDataProvider> appDataProvider) {
    this.appDataProvider = appDataProvider;
  }

  @Override
  public WatchlistDataManager get() {
    // The AppDataProvider is fetched anew on each call. Whether it is the same object every time
    // depends on how the injected provider is bound.
    return watchlistDataManager(appDataProvider.get());
  }

  public static WalkthroughActivityModule_Companion_WatchlistDataManagerFactory create(
      Provider<AppDataProvider> appDataProvider) {
    return new WalkthroughActivityModule_Companion_WatchlistDataManagerFactory(appDataProvider);
  }

  // Callers that already hold an AppDataProvider can use this static form. A null result from the
  // module throws a NullPointerException instead of being returned.
  public static WatchlistDataManager watchlistDataManager(AppDataProvider appDataProvider) {
    return Preconditions.checkNotNullFromProvides(WalkthroughActivityModule.Companion.watchlistDataManager(appDataProvider));
  }
}
