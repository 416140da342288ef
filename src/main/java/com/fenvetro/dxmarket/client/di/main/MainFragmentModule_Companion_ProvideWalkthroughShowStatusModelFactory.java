/*
 * Supplies a WalkthroughShowStatusModel to the fragment-scoped Dagger graph by reading it from an
 * AuthorizedViewModel. Dagger holds one instance of this factory, built with the view model
 * provider. Each get() asks that provider for a view model and hands it to the static provide
 * method, which can also be called directly without a factory.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainFragmentModule_Companion_ProvideWalkthroughShowStatusModelFactory implements Factory<WalkthroughShowStatusModel> {
  // Queried once per get() rather than at construction, so the view model is resolved lazily.
  private final Provider<AuthorizedViewModel> authorizedViewModelProvider;

  public MainFragmentModule_Companion_ProvideWalkthroughShowStatusModelFactory(
      Provider<AuthorizedViewModel> authorizedViewModelProvider) {
    this.authorizedViewModelProvider = authorizedViewModelProvider;
  }

  @Override
  public WalkthroughShowStatusModel get() {
    return provideWalkthroughShowStatusModel(authorizedViewModelProvider.get());
  }

  public static MainFragmentModule_Companion_ProvideWalkthroughShowStatusModelFactory create(
      Provider<AuthorizedViewModel> authorizedViewModelProvider) {
    return new MainFragmentModule_Companion_ProvideWalkthroughShowStatusModelFactory(authorizedViewModelProvider);
  }

  public static WalkthroughShowStatusModel provideWalkthroughShowStatusModel(
      AuthorizedViewModel authorizedViewModel) {
    // Throws NullPointerException when the view model returns null, so callers never receive a
    // null model.
    return Preconditions.checkNotNullFromProvides(authorizedViewModel.getWalkthroughShowStatusModel());
  }
}
