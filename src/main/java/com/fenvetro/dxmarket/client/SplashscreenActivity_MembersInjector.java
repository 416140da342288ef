/*
 * Fills the three injectable fields of a SplashscreenActivity. The android injector, declared in
 * its base activity type, is set through DaggerAppCompatActivityKt_MembersInjector, while the view
 * model and preferences, declared on the activity itself, are set through setters in this class.
 * create keeps the providers, and injectMembers calls get() on each one and passes the results to
 * those setters.
 */
package com.fenvetro.dxmarket.client;

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.splash.SplashScreenViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashscreenActivity_MembersInjector implements MembersInjector<SplashscreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashScreenViewModel> viewModelProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  /**
   * Private, so instances come only from create; the constructor only stores the providers and
   * reads none of them.
   */
  private SplashscreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashScreenViewModel> viewModelProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashscreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashScreenViewModel> viewModelProvider,
      Provider<ApplicationPreferences> preferencesProvider) {
    return new SplashscreenActivity_MembersInjector(androidInjectorProvider, viewModelProvider, preferencesProvider);
  }

  /**
   * Both static setters assign the field directly with no check, so callers that already hold the
   * values can also use them.
   */
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.SplashscreenActivity.preferences")
  public static void injectPreferences(SplashscreenActivity instance,
      ApplicationPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.SplashscreenActivity.viewModel")
  public static void injectViewModel(SplashscreenActivity instance,
      SplashScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(SplashscreenActivity instance) {
    // The base-type field goes first, then viewModel and then preferences; neither setter reads
    // the other field, so this order matters only for what the providers do inside get().
    DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
