/*
 * Supplies an onboarding view model under the general androidx ViewModel type. It passes the
 * application, the root flow coordinator, the server address holder, preferences and social login
 * to OnboardingActivityModule.Companion.provideOnBoardingViewModel. The get method resolves the
 * five providers in order and calls the static provideOnBoardingViewModel, which throws
 * NullPointerException when the module returns null. Because the binding type is ViewModel, a
 * consumer that asks for this binding receives the base type. No instance is kept between get
 * calls, so each call resolves the five dependencies again and calls the module again.
 */
package com.fenvetro.dxmarket.client.di.onboarding;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_Companion_ProvideOnBoardingViewModelFactory implements Factory<ViewModel> {
  /**
   * Stored as providers so that none of the five dependencies is created when this factory is
   * built.
   */
  private final Provider<DXMarketApplication> appProvider;

  private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

  private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<SocialLogin> socialLoginProvider;

  private OnboardingActivityModule_Companion_ProvideOnBoardingViewModelFactory(
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<SocialLogin> socialLoginProvider) {
    this.appProvider = appProvider;
    this.rootCoordinatorProvider = rootCoordinatorProvider;
    this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.socialLoginProvider = socialLoginProvider;
  }

  @Override
  public ViewModel get() {
    // The application is resolved first and social login last, following Java's left to right
    // argument order. A failure in any provider stops the later ones and the module call.
    return provideOnBoardingViewModel(
            appProvider.get(),
            rootCoordinatorProvider.get(),
            serverAddressDataHolderProvider.get(),
            preferencesProvider.get(),
            socialLoginProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory object.
   */
  public static OnboardingActivityModule_Companion_ProvideOnBoardingViewModelFactory create(
      Provider<DXMarketApplication> appProvider,
      Provider<RootFlowCoordinator> rootCoordinatorProvider,
      Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<SocialLogin> socialLoginProvider) {
    return new OnboardingActivityModule_Companion_ProvideOnBoardingViewModelFactory(appProvider, rootCoordinatorProvider, serverAddressDataHolderProvider, preferencesProvider, socialLoginProvider);
  }

  /**
   * Usable directly with the five resolved values. The declared result is the base ViewModel type.
   */
  public static ViewModel provideOnBoardingViewModel(DXMarketApplication app,
      RootFlowCoordinator rootCoordinator, ServerAddressDataHolder serverAddressDataHolder,
      ApplicationPreferences preferences, SocialLogin socialLogin) {
    // checkNotNullFromProvides returns the module's view model unchanged when it is non-null and
    // throws NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.Companion.provideOnBoardingViewModel(app, rootCoordinator, serverAddressDataHolder, preferences, socialLogin));
  }
}
