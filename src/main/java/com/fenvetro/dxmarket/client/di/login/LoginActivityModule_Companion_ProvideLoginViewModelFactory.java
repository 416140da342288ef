/*
 * Creates the login screen's view model, typed as a plain androidx ViewModel, from six
 * dependencies that get() resolves and passes to the module's companion provideLoginViewModel.
 * Because the declared result is the base ViewModel type, the concrete class is fixed only inside
 * the module method. The SocialLogin input has the type
 * SocialLoginModule_Companion_SocialLoginFactory produces, which links the social sign-in wiring
 * into this view model.
 */
package com.fenvetro.dxmarket.client.di.login;

import androidx.lifecycle.ViewModel;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The result type is ViewModel, not LoginViewModel, so this binding is separate from the
 * LoginViewModel made by LoginActivityModule_Companion_GetLoginViewModelFactory, and a request for
 * one is never satisfied by the other.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "WeakerAccess"
})
public final class LoginActivityModule_Companion_ProvideLoginViewModelFactory implements Factory<ViewModel> {
    private final Provider<DXMarketApplication> appProvider;

    private final Provider<RootFlowCoordinator> rootCoordinatorProvider;

    private final Provider<ServerAddressDataHolder> serverAddressDataHolderProvider;

    private final Provider<ApplicationPreferences> preferencesProvider;

    private final Provider<BackendStatusChecker> backendStatusCheckerProvider;

    // This is resolved on each get() like the others. If SocialLogin is bound through
    // SocialLoginModule_Companion_SocialLoginFactory, one get() here also resolves both
    // authenticators and the token provider.
    private final Provider<SocialLogin> socialLoginProvider;

    private LoginActivityModule_Companion_ProvideLoginViewModelFactory(
            Provider<DXMarketApplication> appProvider,
            Provider<RootFlowCoordinator> rootCoordinatorProvider,
            Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
            Provider<ApplicationPreferences> preferencesProvider,
            Provider<BackendStatusChecker> backendStatusCheckerProvider,
            Provider<SocialLogin> socialLoginProvider) {
        this.appProvider = appProvider;
        this.rootCoordinatorProvider = rootCoordinatorProvider;
        this.serverAddressDataHolderProvider = serverAddressDataHolderProvider;
        this.preferencesProvider = preferencesProvider;
        this.backendStatusCheckerProvider = backendStatusCheckerProvider;
        this.socialLoginProvider = socialLoginProvider;
    }

    @Override
    public ViewModel get() {
        // Nothing is cached here: a second get() runs all six providers and the module method
        // again.
        return provideLoginViewModel(appProvider.get(), rootCoordinatorProvider.get(),
                serverAddressDataHolderProvider.get(), preferencesProvider.get(),
                backendStatusCheckerProvider.get(), socialLoginProvider.get());
    }

    public static LoginActivityModule_Companion_ProvideLoginViewModelFactory create(
            Provider<DXMarketApplication> appProvider,
            Provider<RootFlowCoordinator> rootCoordinatorProvider,
            Provider<ServerAddressDataHolder> serverAddressDataHolderProvider,
            Provider<ApplicationPreferences> preferencesProvider,
            Provider<BackendStatusChecker> backendStatusCheckerProvider,
            Provider<SocialLogin> socialLoginProvider) {
        return new LoginActivityModule_Companion_ProvideLoginViewModelFactory(appProvider, rootCoordinatorProvider,
                serverAddressDataHolderProvider, preferencesProvider, backendStatusCheckerProvider,
                socialLoginProvider);
    }

    // A null from the module becomes a NullPointerException through checkNotNullFromProvides.
    public static ViewModel provideLoginViewModel(DXMarketApplication app,
            RootFlowCoordinator rootCoordinator, ServerAddressDataHolder serverAddressDataHolder,
            ApplicationPreferences preferences, BackendStatusChecker backendStatusChecker,
            SocialLogin socialLogin) {
        return Preconditions.checkNotNullFromProvides(
                LoginActivityModule.Companion.provideLoginViewModel(app, rootCoordinator, serverAddressDataHolder,
                        preferences, backendStatusChecker, socialLogin));
    }
}
