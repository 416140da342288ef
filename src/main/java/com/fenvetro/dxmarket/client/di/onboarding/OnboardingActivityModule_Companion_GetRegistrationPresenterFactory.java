/*
 * Supplies RegistrationPresenter by passing the current ControllerActivity, an ActivityNavigator
 * and an AppNavigator to OnboardingActivityModule.Companion.getRegistrationPresenter. The get
 * method resolves the three providers in order and then calls the static method, which rejects a
 * null result with NullPointerException. Nothing is cached here, so each get call builds the
 * arguments again and calls the module again.
 */
package com.fenvetro.dxmarket.client.di.onboarding;

import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_Companion_GetRegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  /**
   * The activity is supplied as the context argument of the module method.
   */
  private final Provider<ControllerActivity<?>> contextProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private OnboardingActivityModule_Companion_GetRegistrationPresenterFactory(
      Provider<ControllerActivity<?>> contextProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The context is resolved first and the AppNavigator last. If the activity navigator provider
    // throws, the AppNavigator is not requested.
    return getRegistrationPresenter(
            contextProvider.get(),
            activityNavigatorProvider.get(),
            appNavigatorProvider.get());
  }

  public static OnboardingActivityModule_Companion_GetRegistrationPresenterFactory create(
      Provider<ControllerActivity<?>> contextProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new OnboardingActivityModule_Companion_GetRegistrationPresenterFactory(contextProvider, activityNavigatorProvider, appNavigatorProvider);
  }

  /**
   * Static form for callers that already hold the activity and both navigators.
   */
  public static RegistrationPresenter getRegistrationPresenter(ControllerActivity<?> context,
      ActivityNavigator activityNavigator, AppNavigator appNavigator) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // injected into a consumer.
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.Companion.getRegistrationPresenter(context, activityNavigator, appNavigator));
  }
}
