/*
 * Wraps MainFragmentModule.Companion.getRegistrationPresenter as a Dagger Factory: each get()
 * fetches the current StateFragment from its Provider and lets the module build a
 * RegistrationPresenter from it, rejecting a null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;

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
public final class MainFragmentModule_Companion_GetRegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  private final Provider<StateFragment> fragmentProvider;

  private MainFragmentModule_Companion_GetRegistrationPresenterFactory(
      Provider<StateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The fragment is looked up on each call rather than when the factory is built, so the
    // presenter is made from whatever StateFragment the Provider yields at that moment.
    return getRegistrationPresenter(fragmentProvider.get());
  }

  public static MainFragmentModule_Companion_GetRegistrationPresenterFactory create(
      Provider<StateFragment> fragmentProvider) {
    return new MainFragmentModule_Companion_GetRegistrationPresenterFactory(fragmentProvider);
  }

  public static RegistrationPresenter getRegistrationPresenter(StateFragment fragment) {
    // A null result from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getRegistrationPresenter(fragment));
  }
}
