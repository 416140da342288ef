/*
 * Lets Dagger obtain a SignalNavigator by calling MainFragmentModule.Companion.getSignalNavigator
 * with the StateFragment taken from the stored Provider on each get(). The static method can be
 * called directly when the fragment is already at hand.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator;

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
public final class MainFragmentModule_Companion_GetSignalNavigatorFactory implements Factory<SignalNavigator> {
  private final Provider<StateFragment> fragmentProvider;

  private MainFragmentModule_Companion_GetSignalNavigatorFactory(
      Provider<StateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignalNavigator get() {
    // Nothing is cached: every call reaches the module again, so repeated get() calls return
    // whatever the module produces each time.
    return getSignalNavigator(fragmentProvider.get());
  }

  public static MainFragmentModule_Companion_GetSignalNavigatorFactory create(
      Provider<StateFragment> fragmentProvider) {
    return new MainFragmentModule_Companion_GetSignalNavigatorFactory(fragmentProvider);
  }

  public static SignalNavigator getSignalNavigator(StateFragment fragment) {
    // A null navigator from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getSignalNavigator(fragment));
  }
}
