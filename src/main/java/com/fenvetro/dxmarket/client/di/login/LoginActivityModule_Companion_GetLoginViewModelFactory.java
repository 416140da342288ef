/*
 * Produces the LoginViewModel for the login screen by combining an AppFlowModelFactory with the
 * current ControllerActivity. get() reads both providers each time and delegates to the module's
 * companion getLoginViewModel. The factory keeps no instance, so any sharing of one view model per
 * activity, as the ActivityScope in its metadata suggests, has to come from whoever holds this
 * factory.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory;
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "WeakerAccess"
})
public final class LoginActivityModule_Companion_GetLoginViewModelFactory implements Factory<LoginViewModel> {
    // The providers are kept rather than their values, so nothing is resolved until get() runs.
    private final Provider<AppFlowModelFactory> appFlowModelFactoryProvider;

    private final Provider<ControllerActivity<?>> activityProvider;

    private LoginActivityModule_Companion_GetLoginViewModelFactory(
            Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
            Provider<ControllerActivity<?>> activityProvider) {
        this.appFlowModelFactoryProvider = appFlowModelFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public LoginViewModel get() {
        return getLoginViewModel(appFlowModelFactoryProvider.get(), activityProvider.get());
    }

    public static LoginActivityModule_Companion_GetLoginViewModelFactory create(
            Provider<AppFlowModelFactory> appFlowModelFactoryProvider,
            Provider<ControllerActivity<?>> activityProvider) {
        return new LoginActivityModule_Companion_GetLoginViewModelFactory(appFlowModelFactoryProvider, activityProvider);
    }

    // The parameter order mirrors get(): the flow-model factory first, then the activity. A null
    // from the module is rejected with a NullPointerException.
    public static LoginViewModel getLoginViewModel(AppFlowModelFactory appFlowModelFactory,
            ControllerActivity<?> activity) {
        return Preconditions.checkNotNullFromProvides(
                LoginActivityModule.Companion.getLoginViewModel(appFlowModelFactory, activity));
    }
}
