/*
 * Assembles the LoginPresenter from nine dependencies. Several of them have the types produced by
 * the neighbouring factories in this package: LoginViewModel, LoginNavigator and
 * RegistrationPresenter. get() resolves every provider at call time and forwards the values to the
 * module's companion getPresenter, which owns the construction. Nothing is cached here, so each
 * get() builds through the module again.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.login.LoginNavigator;
import com.fenvetro.dxmarket.client.login.LoginPresenter;
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter;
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
public final class LoginActivityModule_Companion_GetPresenterFactory implements Factory<LoginPresenter> {
    // The providers are held in the same order as the constructor, create() and getPresenter
    // parameters, and all four lists must stay in step when a dependency is added or removed.
    private final Provider<DXMarketApplication> appProvider;

    private final Provider<ApplicationPreferences> prefsProvider;

    private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

    private final Provider<LoginViewModel> loginViewModelProvider;

    private final Provider<ChatPresenter> chatPresenterProvider;

    private final Provider<RegistrationPresenter> registrationPresenterProvider;

    private final Provider<ContactUsApiProvider> contactUsApiProvider;

    private final Provider<LoginNavigator> loginNavigatorProvider;

    // The navigator, registration-presenter and view-model factories in this package each also
    // take a ControllerActivity, so the activity reaches this presenter directly as well as being
    // an input to some of its other dependencies.
    private final Provider<ControllerActivity<?>> activityProvider;

    // The constructor is private, so instances come only from create(), which keeps construction
    // in one place.
    private LoginActivityModule_Companion_GetPresenterFactory(Provider<DXMarketApplication> appProvider,
            Provider<ApplicationPreferences> prefsProvider,
            Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
            Provider<LoginViewModel> loginViewModelProvider,
            Provider<ChatPresenter> chatPresenterProvider,
            Provider<RegistrationPresenter> registrationPresenterProvider,
            Provider<ContactUsApiProvider> contactUsApiProvider,
            Provider<LoginNavigator> loginNavigatorProvider,
            Provider<ControllerActivity<?>> activityProvider) {
        this.appProvider = appProvider;
        this.prefsProvider = prefsProvider;
        this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
        this.loginViewModelProvider = loginViewModelProvider;
        this.chatPresenterProvider = chatPresenterProvider;
        this.registrationPresenterProvider = registrationPresenterProvider;
        this.contactUsApiProvider = contactUsApiProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public LoginPresenter get() {
        // All nine providers are called on each get(), left to right in argument order, so the
        // view model, navigator and registration presenter are requested before the presenter
        // itself is built. If any provider throws, getPresenter is never reached.
        return getPresenter(appProvider.get(), prefsProvider.get(), serverAddressDataHolderProvider.get(),
                loginViewModelProvider.get(), chatPresenterProvider.get(), registrationPresenterProvider.get(),
                contactUsApiProvider.get(), loginNavigatorProvider.get(), activityProvider.get());
    }

    public static LoginActivityModule_Companion_GetPresenterFactory create(
            Provider<DXMarketApplication> appProvider, Provider<ApplicationPreferences> prefsProvider,
            Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
            Provider<LoginViewModel> loginViewModelProvider,
            Provider<ChatPresenter> chatPresenterProvider,
            Provider<RegistrationPresenter> registrationPresenterProvider,
            Provider<ContactUsApiProvider> contactUsApiProvider,
            Provider<LoginNavigator> loginNavigatorProvider,
            Provider<ControllerActivity<?>> activityProvider) {
        return new LoginActivityModule_Companion_GetPresenterFactory(appProvider, prefsProvider,
                serverAddressDataHolderProvider, loginViewModelProvider, chatPresenterProvider,
                registrationPresenterProvider, contactUsApiProvider, loginNavigatorProvider, activityProvider);
    }

    // Being static, this can build a presenter from values that are already resolved, without the
    // providers. The module's result is checked, and a null becomes a NullPointerException.
    public static LoginPresenter getPresenter(DXMarketApplication app, ApplicationPreferences prefs,
            ServerAddressDataHolder serverAddressDataHolder, LoginViewModel loginViewModel,
            ChatPresenter chatPresenter, RegistrationPresenter registrationPresenter,
            ContactUsApiProvider contactUsApiProvider, LoginNavigator loginNavigator,
            ControllerActivity<?> activity) {
        return Preconditions.checkNotNullFromProvides(
                LoginActivityModule.Companion.getPresenter(app, prefs, serverAddressDataHolder, loginViewModel,
                        chatPresenter, registrationPresenter, contactUsApiProvider, loginNavigator, activity));
    }
}
