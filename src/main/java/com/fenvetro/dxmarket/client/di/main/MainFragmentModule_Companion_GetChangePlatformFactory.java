/*
 * Produces the ChangePlatform used in the fragment scope by asking the companion module to derive
 * it from the AuthorizedViewModel. The view model comes from a provider captured by create. get
 * resolves that provider on each call and then calls the static getChangePlatform.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
public final class MainFragmentModule_Companion_GetChangePlatformFactory implements Factory<ChangePlatform> {
  private final Provider<AuthorizedViewModel> authorizedViewModelProvider;

  private MainFragmentModule_Companion_GetChangePlatformFactory(
      Provider<AuthorizedViewModel> authorizedViewModelProvider) {
    this.authorizedViewModelProvider = authorizedViewModelProvider;
  }

  @Override
  public ChangePlatform get() {
    return getChangePlatform(authorizedViewModelProvider.get());
  }

  public static MainFragmentModule_Companion_GetChangePlatformFactory create(
      Provider<AuthorizedViewModel> authorizedViewModelProvider) {
    return new MainFragmentModule_Companion_GetChangePlatformFactory(authorizedViewModelProvider);
  }

  public static ChangePlatform getChangePlatform(AuthorizedViewModel authorizedViewModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing ChangePlatform fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getChangePlatform(authorizedViewModel));
  }
}
