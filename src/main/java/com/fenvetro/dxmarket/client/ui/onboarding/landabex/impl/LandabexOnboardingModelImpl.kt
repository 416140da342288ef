/*
 * Drives the onboarding screen through one MutableStateFlow, which setLoading, setError and onStop
 * rewrite by copying. Login, email and demo handlers log an event and then hand off to the
 * navigator. onStart first logs out of every social provider. Social sign-in sets loading and runs
 * on the IO dispatcher inside scope. A non-null token clears loading and navigates, while a thrown
 * exception goes through the handler into setError.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.landabex.impl

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.state.LoginCoroutineExceptionHandler
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingLoginLog
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnboardingModel
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnboardingNavigator
import com.fenvetro.dxmarket.client.ui.registration.CreateDemoLog
import com.fenvetro.dxmarket.client.ui.registration.StartRegistrationLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginEventAvaLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class LandabexOnboardingModelImpl(
    private val app: DXMarketApplication,
    private val socialLogin: SocialLogin,
    private val navigator: LandabexOnboardingNavigator,
    isDemoAvailable: Boolean,
) : LandabexOnboardingModel {
    /**
     * Starts with loading off and no error; isDemoAvailable is set only here, and every later copy
     * keeps it.
     */
    private val _uiState = MutableStateFlow(
        LandabexOnboardingModel.UiState(
            loading = false,
            isDemoAvailable = isDemoAvailable,
        )
    )

    override val uiState: Flow<LandabexOnboardingModel.UiState>
        get() = _uiState
    override val scope: UiModel = UiModel()

    override fun onStart() {
        logoutFromSocialNetwork()
    }

    override fun onStop() {
        // Clears a spinner left over if the screen stops during a sign-in; any error already set
        // is kept.
        _uiState.update { it.copy(loading = false) }
    }

    override fun clear() {
        super<LandabexOnboardingModel>.clear()
    }

    override fun onLogin() {
        LandabexLogger.log(OnboardingLoginLog())
        navigator.startLogin()
    }

    override fun onFacebookRegistration() {
        socialLogin(SocialLogin.Provider.FACEBOOK)
    }

    override fun onGoogleRegistration() {
        socialLogin(SocialLogin.Provider.GOOGLE)
    }

    override fun onEmailRegistration() {
        LandabexLogger.log(StartRegistrationLog())
        navigator.startEmailRegistration()
    }

    override fun onStartDemoAccountRegistration() {
        LandabexLogger.log(CreateDemoLog())
        navigator.startDemoRegistration()
    }

    private fun logoutFromSocialNetwork() {
        // Iterates every provider in entries, not only the one used last.
        SocialLogin.Provider.entries.forEach { provider ->
            socialLogin.logout(provider)
        }
    }

    private fun socialLogin(provider: SocialLogin.Provider) {
        setLoading(true)

        val exceptionHandler = LoginCoroutineExceptionHandler(
            defaultResources = app.defaultConfigurationResources,
            errorType = LoginEventAvaLog.ErrorType.ERR_DURING_REGISTRATION,
            source = "LandabexOnboardingModelImpl.socialLogin, Social provider: ${provider.id}",
            loginProcessMessage = "Registration failed due to",
            exceptionHandler = { setError(LoginErrors.fetchError(it)) }
        )

        // Exceptions from socialLogin.socialLogin reach exceptionHandler, which maps them through
        // LoginErrors.fetchError into setError, turning loading off.
        scope.launch(Dispatchers.IO + exceptionHandler) {
            val token = socialLogin.socialLogin(provider)
            // Runs before the null check, so a null token only clears loading and no navigation
            // happens.
            setLoading(false)
            token?.let { navigator.startSocialLogin(token, provider) }
        }
    }

    private fun setLoading(loading: Boolean) {
        // Clears any previous error on each loading change, so a new attempt hides the old
        // message.
        _uiState.update { it.copy(loading = loading, error = null) }
    }

    private fun setError(error: LoginError) {
        _uiState.update { it.copy(loading = false, error = error) }
    }
}
