/*
 * Builds OnboardingPresenter from seven dependencies: the application, preferences, the onboarding
 * view model, the chat and registration presenters, the root flow coordinator and social login.
 * Those dependencies are passed to OnboardingActivityModule.Companion.getOnboardingPresenter. The
 * create method wraps the seven providers. The get method resolves them in parameter order and
 * routes the values through the static getOnboardingPresenter, which throws NullPointerException
 * if the module returns null. The class keeps no state besides the providers, so every get call
 * resolves each dependency again and calls the module again. Any reuse within an activity depends
 * on how those providers and this factory are held.
 */
package com.fenvetro.dxmarket.client.di.onboarding;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.OnBoardingViewModel;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_Companion_GetOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  /**
   * Each field is a Provider rather than a value, so building this factory never triggers creation
   * of the presenter's dependencies.
   */
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<OnBoardingViewModel> viewModelProvider;

  private final Provider<ChatPresenter> chatPresenterProvider;

  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<SocialLogin> socialLoginProvider;

  /**
   * Private, so construction goes only through create. The providers are stored without checks.
   */
  private OnboardingActivityModule_Companion_GetOnboardingPresenterFactory(
      Provider<DXMarketApplication> appProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<OnBoardingViewModel> viewModelProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<SocialLogin> socialLoginProvider) {
    this.appProvider = appProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.viewModelProvider = viewModelProvider;
    this.chatPresenterProvider = chatPresenterProvider;
    this.registrationPresenterProvider = registrationPresenterProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.socialLoginProvider = socialLoginProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Arguments are evaluated left to right, so the application is resolved first and social login
    // last. The view model, chat presenter and registration presenter are all built before the
    // root coordinator is asked.
    return getOnboardingPresenter(
            appProvider.get(),
            applicationPreferencesProvider.get(),
            viewModelProvider.get(),
            chatPresenterProvider.get(),
            registrationPresenterProvider.get(),
            rootCoordinatorProvider.get(),
            socialLoginProvider.get());
  }

  /**
   * Each call returns a new factory object around the given providers.
   */
  public static OnboardingActivityModule_Companion_GetOnboardingPresenterFactory create(
      Provider<DXMarketApplication> appProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<OnBoardingViewModel> viewModelProvider,
      Provider<ChatPresenter> chatPresenterProvider,
      Provider<RegistrationPresenter> registrationPresenterProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<SocialLogin> socialLoginProvider) {
    return new OnboardingActivityModule_Companion_GetOnboardingPresenterFactory(appProvider, applicationPreferencesProvider, viewModelProvider, chatPresenterProvider, registrationPresenterProvider, rootCoordinatorProvider, socialLoginProvider);
  }

  /**
   * Lets a caller that already holds all seven objects build the presenter with the same null
   * check as get.
   */
  public static OnboardingPresenter getOnboardingPresenter(DXMarketApplication app,
      ApplicationPreferences applicationPreferences, OnBoardingViewModel viewModel,
      ChatPresenter chatPresenter, RegistrationPresenter registrationPresenter,
      RootFlowCoordinator rootCoordinator, SocialLogin socialLogin) {
    // checkNotNullFromProvides passes a non-null presenter through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.Companion.getOnboardingPresenter(app, applicationPreferences, viewModel, chatPresenter, registrationPresenter, rootCoordinator, socialLogin));
  }
}
