/*
 * Derives the HomeScreenNavigator from the MainScreenNavigator for the fragment scope. get
 * resolves the main navigator from its provider, and the static getHomeScreenNavigator hands it to
 * the companion module method.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
public final class MainFragmentModule_Companion_GetHomeScreenNavigatorFactory implements Factory<HomeScreenNavigator> {
  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private MainFragmentModule_Companion_GetHomeScreenNavigatorFactory(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
  }

  @Override
  public HomeScreenNavigator get() {
    // The provider is asked again on every call; this factory keeps no navigator between calls.
    return getHomeScreenNavigator(mainScreenNavigatorProvider.get());
  }

  public static MainFragmentModule_Companion_GetHomeScreenNavigatorFactory create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    return new MainFragmentModule_Companion_GetHomeScreenNavigatorFactory(mainScreenNavigatorProvider);
  }

  public static HomeScreenNavigator getHomeScreenNavigator(MainScreenNavigator mainScreenNavigator) {
    // A null from the module method raises NullPointerException here rather than handing a null
    // navigator to whoever requested it.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getHomeScreenNavigator(mainScreenNavigator));
  }
}
