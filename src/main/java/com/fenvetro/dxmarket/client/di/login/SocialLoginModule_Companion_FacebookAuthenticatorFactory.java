/*
 * Hands out a SocialAuthenticator<?> from the module's companion facebookAuthenticator. That
 * method takes no inputs, so the factory holds no state, and every create() call returns one
 * shared instance.
 */
package com.fenvetro.dxmarket.client.di.login;

import com.fenvetro.dxmarket.client.ui.auth.social.SocialAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SocialLoginModule_Companion_FacebookAuthenticatorFactory
        implements Factory<SocialAuthenticator<?>> {
    @Override
    public SocialAuthenticator<?> get() {
        return facebookAuthenticator();
    }

    public static SocialLoginModule_Companion_FacebookAuthenticatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    // Each call still invokes the module method; only the factory object is shared, not the
    // authenticator.
    public static SocialAuthenticator<?> facebookAuthenticator() {
        return Preconditions.checkNotNullFromProvides(SocialLoginModule.Companion.facebookAuthenticator());
    }

    // This is the holder-class idiom: INSTANCE is created when InstanceHolder is first
    // initialized, which the JVM does once and thread-safely on the first create() call.
    public static final class InstanceHolder {
        static final SocialLoginModule_Companion_FacebookAuthenticatorFactory INSTANCE = new SocialLoginModule_Companion_FacebookAuthenticatorFactory();

        private InstanceHolder() {}
    }
}
