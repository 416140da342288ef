/*
 * Provides a PasscodeViewModel in activity scope by combining an AppFlowModelFactory with the
 * current ControllerActivity, both fetched from providers when get() runs. The actual construction
 * lives in the module's Companion.getPasscodeViewModel; this class only forwards the two inputs
 * and rejects a null result. Its sibling ProvidePassCodeViewModelFactory produces a plain
 * ViewModel from a RootFlowCoordinator instead, so the two bindings need different inputs.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeViewModel;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeActivityModule_Companion_GetPasscodeViewModelFactory implements Factory<PasscodeViewModel> {
  private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

  // The wildcard type accepts any ControllerActivity parameterization, so this binding does not
  // depend on the activity's type argument.
  private final Provider<ControllerActivity<?>> activityProvider;

  private PasscodeActivityModule_Companion_GetPasscodeViewModelFactory(
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    this.appFlowModelFactoryProvider = appFlowModelFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // The AppFlowModelFactory is resolved before the activity, following left-to-right argument
    // evaluation.
    return getPasscodeViewModel(appFlowModelFactoryProvider.get(), activityProvider.get());
  }

  public static PasscodeActivityModule_Companion_GetPasscodeViewModelFactory create(
      Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
      Provider<ControllerActivity<?>> activityProvider) {
    return new PasscodeActivityModule_Companion_GetPasscodeViewModelFactory(appFlowModelFactoryProvider, activityProvider);
  }

  public static PasscodeViewModel getPasscodeViewModel(AppFlowModelFactory appFlowModelFactory,
      ControllerActivity<?> activity) {
    return Preconditions.checkNotNullFromProvides(PasscodeActivityModule.Companion.getPasscodeViewModel(appFlowModelFactory, activity));
  }
}
