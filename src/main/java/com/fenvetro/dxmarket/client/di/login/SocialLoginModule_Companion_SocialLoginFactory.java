/*
 * Builds SocialLogin from two SocialAuthenticator<?> values and a SocialTokenProvider, resolving
 * all three in get() and delegating to the module's companion socialLogin. Its authenticator
 * inputs have the types returned by the facebookAuthenticator and googleAuthenticator factories in
 * this package. SocialLogin is in turn an input of the login ViewModel factory, so this factory
 * sits between the social sign-in pieces and the login screen.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.ui.auth.social.SocialAuthenticator;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin;
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "WeakerAccess"
})
public final class SocialLoginModule_Companion_SocialLoginFactory implements Factory<SocialLogin> {
    // The two authenticator providers share one type, so only position separates them. The first
    // is always passed as facebookAuthenticator and the second as googleAuthenticator, and
    // swapping them in create() would still compile.
    private final Provider<SocialAuthenticator<?>> facebookAuthenticatorProvider;

    private final Provider<SocialAuthenticator<?>> googleAuthenticatorProvider;

    // It is named socialTokenProvider but holds a Provider of SocialTokenProvider; get() unwraps
    // it once per call.
    private final Provider<SocialTokenProvider> socialTokenProvider;

    private SocialLoginModule_Companion_SocialLoginFactory(
            Provider<SocialAuthenticator<?>> facebookAuthenticatorProvider,
            Provider<SocialAuthenticator<?>> googleAuthenticatorProvider,
            Provider<SocialTokenProvider> socialTokenProvider) {
        this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
        this.googleAuthenticatorProvider = googleAuthenticatorProvider;
        this.socialTokenProvider = socialTokenProvider;
    }

    @Override
    public SocialLogin get() {
        return socialLogin(facebookAuthenticatorProvider.get(), googleAuthenticatorProvider.get(),
                socialTokenProvider.get());
    }

    public static SocialLoginModule_Companion_SocialLoginFactory create(
            Provider<SocialAuthenticator<?>> facebookAuthenticatorProvider,
            Provider<SocialAuthenticator<?>> googleAuthenticatorProvider,
            Provider<SocialTokenProvider> socialTokenProvider) {
        return new SocialLoginModule_Companion_SocialLoginFactory(facebookAuthenticatorProvider,
                googleAuthenticatorProvider, socialTokenProvider);
    }

    public static SocialLogin socialLogin(SocialAuthenticator<?> facebookAuthenticator,
            SocialAuthenticator<?> googleAuthenticator, SocialTokenProvider socialTokenProvider) {
        // A null SocialLogin from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                SocialLoginModule.Companion.socialLogin(facebookAuthenticator, googleAuthenticator,
                        socialTokenProvider));
    }
}
