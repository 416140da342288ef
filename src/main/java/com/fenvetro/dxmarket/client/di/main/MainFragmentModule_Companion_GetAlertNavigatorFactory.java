/*
 * Supplies an AlertNavigator for the fragment scope by taking a StateFragment from its provider
 * and handing it to the companion module method. create builds the factory, and get looks up the
 * fragment again on each call. The static getAlertNavigator lets callers that already hold a
 * fragment skip the factory.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigator;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
public final class MainFragmentModule_Companion_GetAlertNavigatorFactory implements Factory<AlertNavigator> {
  private final Provider<StateFragment> fragmentProvider;

  private MainFragmentModule_Companion_GetAlertNavigatorFactory(
      Provider<StateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AlertNavigator get() {
    // Nothing is cached here; each call asks the provider again and reruns the module method.
    return getAlertNavigator(fragmentProvider.get());
  }

  public static MainFragmentModule_Companion_GetAlertNavigatorFactory create(
      Provider<StateFragment> fragmentProvider) {
    return new MainFragmentModule_Companion_GetAlertNavigatorFactory(fragmentProvider);
  }

  public static AlertNavigator getAlertNavigator(StateFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getAlertNavigator(fragment));
  }
}
