/*
 * Builds the AppNavigator for the fragment scope from a ControllerActivity and an
 * AppNavigatorFactory. Both come from providers that create stores. get resolves the two providers
 * and passes them to the static getAppNavigator, which calls the companion module method and
 * rejects a null result.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
public final class MainFragmentModule_Companion_GetAppNavigatorFactory implements Factory<AppNavigator> {
  /**
   * Typed with a wildcard so an activity of any controller type can be supplied.
   */
  private final Provider<ControllerActivity<?>> controllerActivityProvider;

  private final Provider<AppNavigatorFactory> appNavigatorFactoryProvider;

  private MainFragmentModule_Companion_GetAppNavigatorFactory(
      Provider<ControllerActivity<?>> controllerActivityProvider,
      Provider<AppNavigatorFactory> appNavigatorFactoryProvider) {
    this.controllerActivityProvider = controllerActivityProvider;
    this.appNavigatorFactoryProvider = appNavigatorFactoryProvider;
  }

  @Override
  public AppNavigator get() {
    // Arguments are evaluated left to right, so the activity is fetched before the navigator
    // factory; if the first provider throws, the second is never asked.
    return getAppNavigator(controllerActivityProvider.get(), appNavigatorFactoryProvider.get());
  }

  public static MainFragmentModule_Companion_GetAppNavigatorFactory create(
      Provider<ControllerActivity<?>> controllerActivityProvider,
      Provider<AppNavigatorFactory> appNavigatorFactoryProvider) {
    return new MainFragmentModule_Companion_GetAppNavigatorFactory(controllerActivityProvider, appNavigatorFactoryProvider);
  }

  public static AppNavigator getAppNavigator(ControllerActivity<?> controllerActivity,
      AppNavigatorFactory appNavigatorFactory) {
    return Preconditions.checkNotNullFromProvides(MainFragmentModule.Companion.getAppNavigator(controllerActivity, appNavigatorFactory));
  }
}
