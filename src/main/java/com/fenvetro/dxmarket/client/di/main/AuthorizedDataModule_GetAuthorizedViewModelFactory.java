/*
 * Supplies an AuthorizedViewModel to Dagger by passing an AppFlowModelFactory and the current
 * StateFragment to AuthorizedDataModule.getAuthorizedViewModel. The component builds the factory
 * with create, and get resolves both providers before delegating to the static method.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment;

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
public final class AuthorizedDataModule_GetAuthorizedViewModelFactory implements Factory<AuthorizedViewModel> {
  private final AuthorizedDataModule module;

  private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

  /**
   * The fragment is read from its provider at each get call, so the view model is tied to
   * whichever StateFragment the graph supplies at that moment.
   */
  private final Provider<StateFragment> fragmentProvider;

  private AuthorizedDataModule_GetAuthorizedViewModelFactory(AuthorizedDataModule module,
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<StateFragment> fragmentProvider) {
    this.module = module;
    this.appFlowModelFactoryProvider = appFlowModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthorizedViewModel get() {
    // Both providers are resolved on every call, factory first and fragment second. Nothing is
    // cached here.
    return getAuthorizedViewModel(module, appFlowModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static AuthorizedDataModule_GetAuthorizedViewModelFactory create(
      AuthorizedDataModule module,
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<StateFragment> fragmentProvider) {
    return new AuthorizedDataModule_GetAuthorizedViewModelFactory(module, appFlowModelFactoryProvider, fragmentProvider);
  }

  public static AuthorizedViewModel getAuthorizedViewModel(AuthorizedDataModule instance,
      AppFlowModelFactory appFlowModelFactory, StateFragment fragment) {
    // Throws a NullPointerException if the module hands back null instead of a view model.
    return Preconditions.checkNotNullFromProvides(instance.getAuthorizedViewModel(appFlowModelFactory, fragment));
  }
}
