/*
 * Supplies a BottomBarModel to Dagger by forwarding a StateFragment, a MainPresenter and an
 * AppDataProvider to MainFragmentModule.Companion.provideBottomBarModel. The MainPresenter also
 * comes through a Provider, so whatever that Provider does to produce the presenter runs only when
 * get() is called. The static method accepts ready values for callers that bypass the Providers.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragmentModule_Companion_ProvideBottomBarModelFactory implements Factory<BottomBarModel> {
  private final Provider<StateFragment> stateFragmentProvider;

  // Holding the presenter as a Provider means no presenter is needed to build this factory; it is
  // fetched only inside get().
  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<AppDataProvider> appDataProvider;

  private MainFragmentModule_Companion_ProvideBottomBarModelFactory(
      Provider<StateFragment> stateFragmentProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<AppDataProvider> appDataProvider) {
    this.stateFragmentProvider = stateFragmentProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public BottomBarModel get() {
    // Dependencies are fetched in argument order: the fragment, then the presenter, then the app
    // data. An exception from an earlier Provider means the later ones are never asked.
    return provideBottomBarModel(stateFragmentProvider.get(), mainPresenterProvider.get(), appDataProvider.get());
  }

  public static MainFragmentModule_Companion_ProvideBottomBarModelFactory create(
      Provider<StateFragment> stateFragmentProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<AppDataProvider> appDataProvider) {
    return new MainFragmentModule_Companion_ProvideBottomBarModelFactory(stateFragmentProvider, mainPresenterProvider, appDataProvider);
  }

  public static BottomBarModel provideBottomBarModel(StateFragment stateFragment,
      MainPresenter mainPresenter, AppDataProvider appDataProvider) {
    // A null result from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.provideBottomBarModel(stateFragment, mainPresenter, appDataProvider));
  }
}
