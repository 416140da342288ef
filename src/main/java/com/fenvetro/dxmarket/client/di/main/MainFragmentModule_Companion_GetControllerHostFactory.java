/*
 * Supplies the ControllerHost for the fragment scope by passing the StateFragment from its
 * provider to the companion module method. The static getControllerHost can also be called
 * directly, without a factory instance, when the fragment is already at hand.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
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
public final class MainFragmentModule_Companion_GetControllerHostFactory implements Factory<ControllerHost> {
  private final Provider<StateFragment> fragmentProvider;

  private MainFragmentModule_Companion_GetControllerHostFactory(
      Provider<StateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ControllerHost get() {
    return getControllerHost(fragmentProvider.get());
  }

  public static MainFragmentModule_Companion_GetControllerHostFactory create(
      Provider<StateFragment> fragmentProvider) {
    // The constructor is private, so this is the only way to obtain the factory; the provider is
    // stored, not resolved, until get runs.
    return new MainFragmentModule_Companion_GetControllerHostFactory(fragmentProvider);
  }

  public static ControllerHost getControllerHost(StateFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getControllerHost(fragment));
  }
}
