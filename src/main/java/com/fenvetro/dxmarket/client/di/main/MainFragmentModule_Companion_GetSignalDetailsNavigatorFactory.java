/*
 * Adapts MainFragmentModule.Companion.getSignalDetailsNavigator to Dagger's Factory interface.
 * create keeps Providers for the StateFragment and the AppDataProvider. get() resolves both, the
 * fragment first, and the static getSignalDetailsNavigator hands them to the module and refuses a
 * null navigator.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigator;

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
public final class MainFragmentModule_Companion_GetSignalDetailsNavigatorFactory implements Factory<SignalsDetailsNavigator> {
  private final Provider<StateFragment> fragmentProvider;

  // Named for the type it supplies rather than with a Provider suffix, but it is still a Provider
  // and is read again on every get().
  private final Provider<AppDataProvider> appDataProvider;

  // Private; only create builds instances, and it stores both Providers without resolving them.
  private MainFragmentModule_Companion_GetSignalDetailsNavigatorFactory(
      Provider<StateFragment> fragmentProvider, Provider<AppDataProvider> appDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public SignalsDetailsNavigator get() {
    return getSignalDetailsNavigator(fragmentProvider.get(), appDataProvider.get());
  }

  public static MainFragmentModule_Companion_GetSignalDetailsNavigatorFactory create(
      Provider<StateFragment> fragmentProvider, Provider<AppDataProvider> appDataProvider) {
    return new MainFragmentModule_Companion_GetSignalDetailsNavigatorFactory(fragmentProvider, appDataProvider);
  }

  public static SignalsDetailsNavigator getSignalDetailsNavigator(StateFragment fragment,
      AppDataProvider appDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so callers
    // never receive a null SignalsDetailsNavigator.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getSignalDetailsNavigator(fragment, appDataProvider));
  }
}
