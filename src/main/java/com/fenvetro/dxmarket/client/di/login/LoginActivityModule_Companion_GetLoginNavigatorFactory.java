/*
 * Builds a LoginNavigator from the ControllerActivity and a LoginViewModel by reading both
 * providers in get() and forwarding them to the module's companion getLoginNavigator. The
 * LoginViewModel input has the same type that
 * LoginActivityModule_Companion_GetLoginViewModelFactory produces, which ties the two factories
 * together in the login wiring.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.login.LoginNavigator;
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
public final class LoginActivityModule_Companion_GetLoginNavigatorFactory implements Factory<LoginNavigator> {
    private final Provider<ControllerActivity<?>> activityProvider;

    private final Provider<LoginViewModel> loginViewModelProvider;

    private LoginActivityModule_Companion_GetLoginNavigatorFactory(
            Provider<ControllerActivity<?>> activityProvider,
            Provider<LoginViewModel> loginViewModelProvider) {
        this.activityProvider = activityProvider;
        this.loginViewModelProvider = loginViewModelProvider;
    }

    @Override
    public LoginNavigator get() {
        // Java evaluates arguments left to right, so on every call the activity provider is read
        // before the view-model provider.
        return getLoginNavigator(activityProvider.get(), loginViewModelProvider.get());
    }

    public static LoginActivityModule_Companion_GetLoginNavigatorFactory create(
            Provider<ControllerActivity<?>> activityProvider,
            Provider<LoginViewModel> loginViewModelProvider) {
        return new LoginActivityModule_Companion_GetLoginNavigatorFactory(activityProvider, loginViewModelProvider);
    }

    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so callers never receive a null navigator.
    public static LoginNavigator getLoginNavigator(ControllerActivity<?> activity,
            LoginViewModel loginViewModel) {
        return Preconditions.checkNotNullFromProvides(
                LoginActivityModule.Companion.getLoginNavigator(activity, loginViewModel));
    }
}
