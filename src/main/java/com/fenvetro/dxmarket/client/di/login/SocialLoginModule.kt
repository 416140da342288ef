/*
 * Builds the activity's social sign-in. A Facebook authenticator and a Google authenticator, both
 * provided as SocialAuthenticator<*> and told apart by @Named qualifiers, are combined with a
 * token provider into one SocialLogin. All three are activity-scoped, so one set exists per
 * activity component.
 */
package com.fenvetro.dxmarket.client.di.login

import com.fenvetro.dxmarket.client.di.ActivityScope
import com.fenvetro.dxmarket.client.ui.auth.social.FacebookAuthenticatorImpl
import com.fenvetro.dxmarket.client.ui.auth.social.GoogleAuthenticatorImpl
import com.fenvetro.dxmarket.client.ui.auth.social.SocialAuthenticator
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLoginImpl
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.facebook.CallbackManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class SocialLoginModule {

    companion object {

        @Provides
        @ActivityScope
        @Named("facebook")
        fun facebookAuthenticator(): SocialAuthenticator<*> {
            // Each activity component gets its own CallbackManager, held by its Facebook
            // authenticator.
            val callbackManager = CallbackManager.Factory.create()
            return FacebookAuthenticatorImpl(callbackManager)
        }

        @Provides
        @ActivityScope
        @Named("google")
        fun googleAuthenticator(context: ControllerActivity<*>): SocialAuthenticator<*> {
            return GoogleAuthenticatorImpl(context)
        }

        @Provides
        @ActivityScope
        fun socialLogin(@Named("facebook") facebookAuthenticator: SocialAuthenticator<*>,
                        @Named("google") googleAuthenticator: SocialAuthenticator<*>,
                        socialTokenProvider: SocialTokenProvider): SocialLogin {
            return SocialLoginImpl(facebookAuthenticator, googleAuthenticator, socialTokenProvider)
        }

    }
}
