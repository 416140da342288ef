/*
 * Fills the injectable fields of a LoginActivity from Dagger providers: the Android injector, the
 * login view model, the login presenter and the application preferences. create stores the four
 * providers. Each call to injectMembers then takes one value from every provider and assigns it,
 * the Android injector through the base activity's injector and the rest through the static
 * setters below. Those setters write the fields directly, so they can also be called on their own
 * with ready values.
 */
package com.fenvetro.dxmarket.client.ui.auth;

import com.fenvetro.dxmarket.client.login.LoginPresenter;
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModel> viewModelProvider, Provider<LoginPresenter> loginPresenterProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.loginPresenterProvider = loginPresenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModel> viewModelProvider, Provider<LoginPresenter> loginPresenterProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelProvider, loginPresenterProvider, preferencesProvider);
  }

  /**
   * Every get call follows its provider's Dagger scope, which decides whether an instance is new
   * or shared. Values are fetched in the order the fields are set.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // The Android injector is set through the base activity's injector rather than through a
    // setter in this class.
    DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation records the full name of the field that this setter writes.
   */
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.auth.LoginActivity.loginPresenter")
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.auth.LoginActivity.preferences")
  public static void injectPreferences(LoginActivity instance, ApplicationPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.auth.LoginActivity.viewModel")
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
