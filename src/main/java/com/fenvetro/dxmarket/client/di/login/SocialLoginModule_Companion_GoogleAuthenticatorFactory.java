/*
 * Supplies a SocialAuthenticator<?> by passing the current ControllerActivity to the module's
 * companion googleAuthenticator. Unlike the facebookAuthenticator factory it needs the activity,
 * so it keeps a provider, and each create() returns a new factory rather than a shared one.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.ui.auth.social.SocialAuthenticator;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records javax.inject.Named, which is how this SocialAuthenticator<?>
 * binding is told apart from the facebook one of the identical type.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "WeakerAccess"
})
public final class SocialLoginModule_Companion_GoogleAuthenticatorFactory
        implements Factory<SocialAuthenticator<?>> {
    private final Provider<ControllerActivity<?>> contextProvider;

    private SocialLoginModule_Companion_GoogleAuthenticatorFactory(
            Provider<ControllerActivity<?>> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SocialAuthenticator<?> get() {
        return googleAuthenticator(contextProvider.get());
    }

    public static SocialLoginModule_Companion_GoogleAuthenticatorFactory create(
            Provider<ControllerActivity<?>> contextProvider) {
        return new SocialLoginModule_Companion_GoogleAuthenticatorFactory(contextProvider);
    }

    // A null from the module method is turned into a NullPointerException.
    public static SocialAuthenticator<?> googleAuthenticator(ControllerActivity<?> context) {
        return Preconditions.checkNotNullFromProvides(SocialLoginModule.Companion.googleAuthenticator(context));
    }
}
