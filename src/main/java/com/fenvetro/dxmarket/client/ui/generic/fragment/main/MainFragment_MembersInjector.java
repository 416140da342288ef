/*
 * Fills a MainFragment's injected fields from four providers. The create method wraps the
 * providers in an injector, and injectMembers asks each provider once for a value and writes it
 * into the fragment. The android injector is set through StateFragment_MembersInjector's helper.
 * The view model, main presenter and bottom bar model are set through this class's own static
 * setters, which other code can also call to set one field alone.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment.main;

import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel;
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment_MembersInjector;
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthorizedViewModel> viewModelProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<BottomBarModel> bottomBarModelProvider;

  /**
   * Private, so instances come only from create; the four providers are held and queried again on
   * every injectMembers call.
   */
  private MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthorizedViewModel> viewModelProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<BottomBarModel> bottomBarModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.bottomBarModelProvider = bottomBarModelProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthorizedViewModel> viewModelProvider,
      Provider<MainPresenter> mainPresenterProvider,
      Provider<BottomBarModel> bottomBarModelProvider) {
    return new MainFragment_MembersInjector(
        androidInjectorProvider, viewModelProvider, mainPresenterProvider, bottomBarModelProvider);
  }

  /**
   * Sets the android injector first, then the view model, presenter and bottom bar model, calling
   * get() on each provider exactly once per call. Whether a value is new or shared depends on each
   * provider, not on this method.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    StateFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectBottomBarModel(instance, bottomBarModelProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment.viewModel")
  public static void injectViewModel(MainFragment instance, AuthorizedViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment.mainPresenter")
  public static void injectMainPresenter(MainFragment instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment.bottomBarModel")
  public static void injectBottomBarModel(MainFragment instance, BottomBarModel bottomBarModel) {
    instance.bottomBarModel = bottomBarModel;
  }
}
