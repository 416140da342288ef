/*
 * Wires the onboarding screen's objects for one activity, building the navigator, the view-model
 * lookup and the registration presenter on the ControllerActivity that the bound
 * OnboardingActivity supplies. The OnBoardingViewModel comes from ViewModelProvider. The
 * onboarding presenter reaches the view model only through lambdas that forward to private
 * helpers, so its constructor never receives the view model itself. The view model is built with
 * callbacks taken from the root coordinator's onboarding flow coordinator and is added to a
 * ViewModel map under its class key. Every provider is activity scoped, so one instance of each is
 * shared within an activity component.
 */
package com.fenvetro.dxmarket.client.di.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.di.ActivityScope
import com.fenvetro.dxmarket.client.di.ViewModelKey
import com.fenvetro.dxmarket.client.di.login.SocialLoginModule
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.OnBoardingViewModel
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RealDepositNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationPresenterImpl
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity
import com.fenvetro.dxmarket.client.ui.onboarding.common.LandabexRegistrationDelegate
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingPresenter
import com.fenvetro.dxmarket.client.ui.onboarding.common.impl.OnboardingPresenterImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [(SocialLoginModule::class)])
abstract class OnboardingActivityModule {

    companion object {
        @ActivityScope
        @Provides
        fun getAppNavigator(activity: ControllerActivity<*>): AppNavigator =
            AppNavigatorImpl(activity)

        @ActivityScope
        @Provides
        fun getOnBoardingViewModel(
            appFlowModelFactory: AppFlowModelFactory,
            activity: ControllerActivity<*>
        ): OnBoardingViewModel {
            // ViewModelProvider, keyed on the activity, returns the instance already held in the
            // activity's ViewModelStore when one exists and only otherwise asks
            // appFlowModelFactory to create it, so the same view model survives configuration
            // changes.
            return ViewModelProvider(
                activity, appFlowModelFactory
            )
                .get(OnBoardingViewModel::class.java)
        }

        @ActivityScope
        @Provides
        fun getOnboardingPresenter(
            app: DXMarketApplication,
            applicationPreferences: ApplicationPreferences,
            viewModel: OnBoardingViewModel,
            chatPresenter: ChatPresenter,
            registrationPresenter: RegistrationPresenter,
            rootCoordinator: RootFlowCoordinator,
            socialLogin: SocialLogin
        ): OnboardingPresenter {
            // Each of the five trailing lambdas closes over viewModel or rootCoordinator. In order
            // they handle plain registration, social registration with a token and provider,
            // registration followed by login, a side action that starts registration, and
            // continuing registration with an optional source and phone code.
            return OnboardingPresenterImpl(
                app,
                applicationPreferences,
                chatPresenter,
                registrationPresenter,
                socialLogin,
                { register(viewModel, it) },
                { delegate, token, provider -> onSocialRegistration(viewModel, delegate, token, provider) },
                { registerAndLogin(viewModel, it) },
                { startRegistrationAction(rootCoordinator, it) },
                { delegate, source, phoneCode -> continueRegistration(viewModel, delegate, source, phoneCode) }
            )
        }

        /**
         * Forwards source and phoneCode to the view model unchanged, including when they are null.
         */
        private fun continueRegistration(
            model: OnBoardingViewModel,
            delegate: LandabexRegistrationDelegate,
            source: String?,
            phoneCode: String?
        ) {
            model.continueRegistration(delegate, source, phoneCode)
        }

        @ActivityScope
        @Provides
        fun getRegistrationPresenter(
            context: ControllerActivity<*>,
            activityNavigator: ActivityNavigator,
            appNavigator: AppNavigator,
        ): RegistrationPresenter {
            // Two separate ActivityControllerHost wrappers are created around the same activity,
            // one for the registration navigator and one for the deposit navigator. The trailing
            // lambda lets the navigator open the login screen through ActivityNavigator.
            return RegistrationPresenterImpl(
                RegistrationNavigatorImpl(
                    ActivityControllerHost(context),
                    appNavigator,
                    RealDepositNavigator(ActivityControllerHost(context))
                ) { showLoginScreen(activityNavigator) }
            )
        }

        /**
         * Added to a ViewModel map under the OnBoardingViewModel class key. Because it is activity
         * scoped, repeated lookups of this map value within one activity component yield the same
         * instance.
         */
        @ActivityScope
        @ViewModelKey(OnBoardingViewModel::class)
        @Provides
        @IntoMap
        fun provideOnBoardingViewModel(
            app: DXMarketApplication,
            rootCoordinator: RootFlowCoordinator,
            serverAddressDataHolder: ServerAddressDataHolder,
            preferences: ApplicationPreferences,
            socialLogin: SocialLogin
        ): ViewModel {
            // Read once at provision time, so the method references below stay bound to this
            // coordinator instance even if the root coordinator's property later changes.
            val onboardingFlowCoordinator = rootCoordinator.onboardingFlowCoordinator
            return OnBoardingViewModel(
                socialLogin,
                onboardingFlowCoordinator::onLoginClicked,
                onboardingFlowCoordinator::onRegistrationFinished,
                serverAddressDataHolder,
                app,
                preferences,
                rootCoordinator.deepLinkSubject
            )
        }

        /**
         * Runs only when the registration navigator invokes its callback, not when the presenter
         * is provided.
         */
        private fun showLoginScreen(navigator: ActivityNavigator) = navigator.showLoginScreen()

        private fun startRegistrationAction(coordinator: RootFlowCoordinator, action: SideActionParcelable.SideAction) =
            coordinator.onRegistrationStartAction(action)

        private fun onSocialRegistration(
            model: OnBoardingViewModel,
            delegate: LandabexRegistrationDelegate,
            token: String,
            provider: SocialLogin.Provider
        ) {
            model.onSocialRegistration(delegate, token, provider)
        }

        /**
         * Passes false as the second argument, while registerAndLogin passes true; that boolean is
         * the only difference between the two paths.
         */
        private fun register(model: OnBoardingViewModel, delegate: LandabexRegistrationDelegate) {
            model.onRegistration(delegate, false)
        }

        private fun registerAndLogin(model: OnBoardingViewModel, delegate: LandabexRegistrationDelegate) {
            model.onRegistration(delegate, true)
        }
    }

    /**
     * Exposes the injected OnboardingActivity as ControllerActivity<*>, the type that
     * getAppNavigator, getOnBoardingViewModel and getRegistrationPresenter depend on.
     */
    @Binds
    @ActivityScope
    abstract fun getContext(onboardingActivity: OnboardingActivity): ControllerActivity<*>
}
