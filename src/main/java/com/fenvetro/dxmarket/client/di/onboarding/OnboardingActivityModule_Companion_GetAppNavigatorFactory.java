/*
 * Supplies AppNavigator to the activity-scoped onboarding graph. The current ControllerActivity is
 * passed to OnboardingActivityModule.Companion.getAppNavigator, and a null result is rejected.
 */
package com.fenvetro.dxmarket.client.di.onboarding;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names ActivityScope. This class itself keeps no instance and calls the module
 * on every get.
 */
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_Companion_GetAppNavigatorFactory implements Factory<AppNavigator> {
  private final Provider<ControllerActivity<?>> activityProvider;

  private OnboardingActivityModule_Companion_GetAppNavigatorFactory(
      Provider<ControllerActivity<?>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppNavigator get() {
    // The activity is resolved anew on each call, and the result passes the same null check as the
    // static method.
    return getAppNavigator(activityProvider.get());
  }

  public static OnboardingActivityModule_Companion_GetAppNavigatorFactory create(
      Provider<ControllerActivity<?>> activityProvider) {
    return new OnboardingActivityModule_Companion_GetAppNavigatorFactory(activityProvider);
  }

  /**
   * Can be used without a provider when the activity is already at hand.
   */
  public static AppNavigator getAppNavigator(ControllerActivity<?> activity) {
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.Companion.getAppNavigator(activity));
  }
}
