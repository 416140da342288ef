/*
 * Fills the injectable fields of an OnboardingActivity from six providers. The static create
 * method wraps the providers, since the constructor is private. injectMembers calls get once on
 * each provider per call and assigns the results in a fixed order: first the dispatching Android
 * injector, through the parent activity class's injector, and then viewModel, preferences,
 * chatPresenter, registrationPresenter and onboardingPresenter. Each static inject method writes
 * one field directly, so callers can set a single dependency without going through the providers.
 */
package com.fenvetro.dxmarket.client.ui.onboarding;

import com.fenvetro.dxmarket.client.navigation.state.OnBoardingViewModel;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.generic.activity.DaggerAppCompatActivityKt_MembersInjector;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * The one provider whose value is not written by a method of this class; injectMembers passes it
   * to the parent activity class's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnBoardingViewModel> viewModelProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  private final Provider<OnboardingPresenter> onboardingPresenterProvider;

  /**
   * Only reachable through create, which passes the six providers through unchanged and in the
   * same order.
   */
  private OnboardingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<OnBoardingViewModel> viewModelProvider, Provider<ApplicationPreferences> preferencesProvider, Provider<ChatPresenter> chatPresenterProvider, Provider<RegistrationPresenter> registrationPresenterProvider, Provider<OnboardingPresenter> onboardingPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnBoardingViewModel> viewModelProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<OnboardingPresenter> onboardingPresenterProvider) {
    return new OnboardingActivity_MembersInjector(androidInjectorProvider, viewModelProvider, preferencesProvider, chatPresenterProvider, registrationPresenterProvider, onboardingPresenterProvider);
  }

  /**
   * The annotation names the target field. The plain assignment below requires that field to be
   * accessible from this package, so making it private would break injection.
   */
  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity.chatPresenter")
  public static void injectChatPresenter(OnboardingActivity instance, ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity.onboardingPresenter")
  public static void injectOnboardingPresenter(OnboardingActivity instance,
      OnboardingPresenter onboardingPresenter) {
    instance.onboardingPresenter = onboardingPresenter;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity.preferences")
  public static void injectPreferences(OnboardingActivity instance,
      ApplicationPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity.registrationPresenter")
  public static void injectRegistrationPresenter(OnboardingActivity instance,
      RegistrationPresenter registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }

  @InjectedFieldSignature("com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity.viewModel")
  public static void injectViewModel(OnboardingActivity instance, OnBoardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls get on each provider at every injection, so whether instances are shared between
   * activities depends on how each provider is bound.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Goes first so the inherited injector field is set before the onboarding-specific fields.
    DaggerAppCompatActivityKt_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectChatPresenter(instance, chatPresenterProvider.get());
    injectRegistrationPresenter(instance, registrationPresenterProvider.get());
    // onboardingPresenter is assigned last; code that runs after injectMembers returns sees all
    // six fields set.
    injectOnboardingPresenter(instance, onboardingPresenterProvider.get());
  }
}
