/*
 * Provides the RegistrationPresenter from the ControllerActivity and an AppNavigator, the type
 * that LoginActivityModule_Companion_GetAppNavigatorFactory returns. get() fetches both and hands
 * them to the module's companion getRegistrationPresenter, so the presenter is built through the
 * module on every call.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator;
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter;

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
public final class LoginActivityModule_Companion_GetRegistrationPresenterFactory
        implements Factory<RegistrationPresenter> {
    // It is named context but typed ControllerActivity<?>, so it reads the same activity binding
    // as the other login factories here.
    private final Provider<ControllerActivity<?>> contextProvider;

    private final Provider<AppNavigator> appNavigatorProvider;

    private LoginActivityModule_Companion_GetRegistrationPresenterFactory(
            Provider<ControllerActivity<?>> contextProvider,
            Provider<AppNavigator> appNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    @Override
    public RegistrationPresenter get() {
        return getRegistrationPresenter(contextProvider.get(), appNavigatorProvider.get());
    }

    // The providers are stored, not resolved, so creating the factory does not require an activity
    // to exist yet.
    public static LoginActivityModule_Companion_GetRegistrationPresenterFactory create(
            Provider<ControllerActivity<?>> contextProvider, Provider<AppNavigator> appNavigatorProvider) {
        return new LoginActivityModule_Companion_GetRegistrationPresenterFactory(contextProvider,
                appNavigatorProvider);
    }

    // A null presenter from the module fails fast with a NullPointerException from
    // checkNotNullFromProvides instead of reaching the caller.
    public static RegistrationPresenter getRegistrationPresenter(ControllerActivity<?> context,
            AppNavigator appNavigator) {
        return Preconditions.checkNotNullFromProvides(
                LoginActivityModule.Companion.getRegistrationPresenter(context, appNavigator));
    }
}
