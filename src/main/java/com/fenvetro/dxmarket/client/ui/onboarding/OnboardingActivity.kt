/*
 * Hosts the onboarding flow: it builds the onboarding navigator from the Lottie animation view and
 * the view model's finish signal, then hands it to the onboarding presenter. The presenter is
 * attached in onPostCreate and detached in onDestroy. While the activity is resumed, deeplink
 * actions from the view model go to that presenter. Activity results reach the base handler and
 * also the Google and Facebook authenticators of the view model's social login.
 */
package com.fenvetro.dxmarket.client.ui.onboarding

import android.os.Bundle

import com.airbnb.lottie.LottieAnimationView
import com.fenvetro.dxmarket.client.navigation.state.OnBoardingViewModel
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.generic.activity.AbstractActionBarActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityResultHandler
import com.fenvetro.dxmarket.client.ui.generic.activity.BaseActivityResultHandler
import com.fenvetro.dxmarket.client.ui.generic.activity.WrappedActivityResultHandler
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.DefaultControllerStackManager
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingNavigator
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingPresenter
import com.fenvetro.dxmarket.client.ui.onboarding.common.impl.OnboardingNavigatorImpl
import com.fenvetro.dxmarket.library.R

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class OnboardingActivity :
    AbstractActionBarActivity<OnboardingActivityHelperController>()
{
    /**
     * Holds subscriptions that live only while the activity is in the foreground. onPause clears
     * it so it can be reused on the next onResume, and onDestroy disposes it for good.
     */
    private val activityRequiredDisposable = CompositeDisposable()
    private val stackManager = DefaultControllerStackManager(ActivityControllerHost(this))

    @Inject
    lateinit var preferences: ApplicationPreferences
    @Inject
    lateinit var viewModel: OnBoardingViewModel
    @Inject
    lateinit var chatPresenter: ChatPresenter
    @Inject
    lateinit var registrationPresenter: RegistrationPresenter
    @Inject
    lateinit var onboardingPresenter: OnboardingPresenter
    /**
     * Assigned in onCreate and read in onPostCreate, so onCreate must assign it first.
     */
    private lateinit var onboardingNavigator: OnboardingNavigator

    override fun getActivityLayoutId(): Int = R.layout.onboarding_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = findViewById<LottieAnimationView>(R.id.onboarding_lotti)
        val onboardingFinished = viewModel.onboardingFinished
        onboardingNavigator = OnboardingNavigatorImpl(this, view, onboardingFinished)
        // Also set again in onResume, so the shared navigator points back at this activity when it
        // returns to the foreground.
        activityNavigator.currentActivity = this
        app.registerForPushNotifications()
    }

    override fun onDestroy() {
        super.onDestroy()
        onboardingPresenter.detach()
        activityRequiredDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        activityRequiredDisposable.clear()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so onboardingNavigator is already set; attaching any earlier would
        // throw because the lateinit is not yet initialized.
        onboardingPresenter.attach(this, onboardingNavigator)
    }

    override fun onResume() {
        super.onResume()
        activityNavigator.currentActivity = this

        // Each resume adds a new subscription, and onPause clears the previous one first, so only
        // one deeplink subscription is active at a time.
        val disposable = viewModel.notEmptyDeeplinkFlow.subscribe { actions ->
            onboardingPresenter.processStartAction(actions)
        }
        activityRequiredDisposable.add(disposable)
    }

    override fun getControllerStackManager(): DefaultControllerStackManager {
        return stackManager
    }

    override fun createActivityResultHandler(): ActivityResultHandler {
        // The cast throws if the base class returns any other handler type.
        val handler = super.createActivityResultHandler() as BaseActivityResultHandler
        val list = listOf(
            viewModel.socialLogin.googleAuthenticator,
            viewModel.socialLogin.facebookAuthenticator
        )

        return WrappedActivityResultHandler(handler, this, list)
    }

    override fun newActivityHelper(): OnboardingActivityHelperController {
        return OnboardingActivityHelperController(this)
    }
}
