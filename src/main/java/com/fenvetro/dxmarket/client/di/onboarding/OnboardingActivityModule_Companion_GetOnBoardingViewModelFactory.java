/*
 * Supplies OnBoardingViewModel by resolving an AppFlowModelFactory and the current
 * ControllerActivity and passing both to
 * OnboardingActivityModule.Companion.getOnBoardingViewModel. The get method resolves the two
 * providers in order and then goes through the static method, which throws NullPointerException
 * when the module returns null. The ActivityScope metadata records the intended scope, but this
 * class stores no result between calls.
 */
package com.fenvetro.dxmarket.client.di.onboarding;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.state.OnBoardingViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_Companion_GetOnBoardingViewModelFactory implements Factory<OnBoardingViewModel> {
  /**
   * Stored unresolved, so the flow model factory is not built until get is called.
   */
  private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

  private final Provider<ControllerActivity<?>> activityProvider;

  private OnboardingActivityModule_Companion_GetOnBoardingViewModelFactory(
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    this.appFlowModelFactoryProvider = appFlowModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The flow model factory is resolved before the activity. If resolving it throws, the activity
    // provider is never asked.
    return getOnBoardingViewModel(
            appFlowModelFactoryProvider.get(),
            activityProvider.get());
  }

  public static OnboardingActivityModule_Companion_GetOnBoardingViewModelFactory create(
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    return new OnboardingActivityModule_Companion_GetOnBoardingViewModelFactory(appFlowModelFactoryProvider, activityProvider);
  }

  /**
   * Static form of get for callers that already hold both arguments. It applies the same non-null
   * rule as get.
   */
  public static OnBoardingViewModel getOnBoardingViewModel(AppFlowModelFactory appFlowModelFactory,
      ControllerActivity<?> activity) {
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.Companion.getOnBoardingViewModel(appFlowModelFactory, activity));
  }
}
