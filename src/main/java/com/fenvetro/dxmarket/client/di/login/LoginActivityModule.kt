/*
 * Wires the login screen's Dagger graph, with the login activity standing in for the generic
 * ControllerActivity that the activity-scoped providers build on. One LoginViewModel, obtained
 * through ViewModelProvider, acts as the hub. Its callbacks and fields are passed as function
 * references and lambdas into the login navigator and presenter, so their actions reach that view
 * model. The view model itself is built from root coordinator hooks and the social login that the
 * included SocialLoginModule sets up.
 */
package com.fenvetro.dxmarket.client.di.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.di.ActivityScope
import com.fenvetro.dxmarket.client.di.ViewModelKey
import com.fenvetro.dxmarket.client.login.LoginNavigator
import com.fenvetro.dxmarket.client.login.LoginPresenter
import com.fenvetro.dxmarket.client.login.impl.LoginNavigatorImpl
import com.fenvetro.dxmarket.client.login.impl.LoginPresenterImpl
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RealDepositNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Dagger module provides login activity's components
 */
@Module(includes = [SocialLoginModule::class])
abstract class LoginActivityModule {

    /**
     * Every request for ControllerActivity<*> in this graph, including the Google authenticator's,
     * receives the LoginActivity instance, with no new object created.
     */
    @Binds
    abstract fun getContext(loginActivity: LoginActivity): ControllerActivity<*>

    companion object {

        // Activity-scoped, so getRegistrationPresenter shares this one navigator within an
        // activity component.
        @Provides
        @ActivityScope
        fun getAppNavigator(activity: ControllerActivity<*>): AppNavigator = AppNavigatorImpl(activity)

        @Provides
        @ActivityScope
        fun getLoginNavigator(activity: ControllerActivity<*>, loginViewModel: LoginViewModel): LoginNavigator {
            // performLogin is a bound reference, so login runs on this exact view model instance.
            // The other three arguments are read from the view model once, at construction.
            return LoginNavigatorImpl(activity, loginViewModel::performLogin, loginViewModel.backendStatusChecker, loginViewModel.serverAddressDataHolder, loginViewModel.setForceUpdateState)
        }

        @Provides
        @ActivityScope
        fun getLoginViewModel(appFlowModelFactory: AppFlowModelFactory, activity: ControllerActivity<*>): LoginViewModel {
            // ViewModelProvider returns the instance already kept in the activity's
            // ViewModelStore, so the view model survives activity recreation. Only when none is
            // kept does appFlowModelFactory create one.
            return ViewModelProvider(activity, appFlowModelFactory).get(LoginViewModel::class.java)
        }

        // The presenter holds no view model reference: registerDeeplink is read as a value, and
        // the other four callbacks are bound references to this view model's methods.
        @Provides
        @ActivityScope
        fun getPresenter(app: DXMarketApplication,
                         prefs: ApplicationPreferences,
                         serverAddressDataHolder: ServerAddressDataHolder,
                         loginViewModel: LoginViewModel,
                         chatPresenter: ChatPresenter,
                         registrationPresenter: RegistrationPresenter,
                         contactUsApiProvider: ContactUsApiProvider,
                         loginNavigator: LoginNavigator,
                         activity: ControllerActivity<*>): LoginPresenter =
            LoginPresenterImpl(app,
                prefs,
                serverAddressDataHolder,
                chatPresenter,
                registrationPresenter,
                contactUsApiProvider,
                loginNavigator,
                activity,
                registerStartAction = loginViewModel.registerDeeplink,
                onRegistrationStart = loginViewModel::onRegistrationStart,
                onSocialLogin = loginViewModel::onSocialLogin,
                onSocialLogout = loginViewModel::onSocialLogout,
                onContinueRegistrationAction = loginViewModel::continueRegistration)

        // Two separate ActivityControllerHost wrappers are made over the same activity. The last
        // argument reads stackManager only when it is invoked, then resets the stack to its root.
        @Provides
        @ActivityScope
        fun getRegistrationPresenter(context: ControllerActivity<*>, appNavigator: AppNavigator): RegistrationPresenter =
            RegistrationPresenterImpl(RegistrationNavigatorImpl(
                ActivityControllerHost(context),
                appNavigator,
                RealDepositNavigator(ActivityControllerHost(context)),
                { context.stackManager.resetToRoot() }))

        // Contributed to a Dagger map under the LoginViewModel key rather than bound directly,
        // typed as ViewModel so it can share that map with other view models.
        @IntoMap
        @Provides
        @ViewModelKey(LoginViewModel::class)
        @ActivityScope
        fun provideLoginViewModel(app: DXMarketApplication,
                                  rootCoordinator: RootFlowCoordinator,
                                  serverAddressDataHolder: ServerAddressDataHolder,
                                  preferences: ApplicationPreferences,
                                  backendStatusChecker: BackendStatusChecker,
                                  socialLogin: SocialLogin): ViewModel {
            // Login completion goes to the login flow coordinator's onLoginFinished. Registration
            // deep links and force-update go through lambdas that call the root coordinator each
            // time they run.
            val loginFlowCoordinator = rootCoordinator.loginFlowCoordinator

            return LoginViewModel(serverAddressDataHolder,
                loginFlowCoordinator.onLoginFinished, app,
                preferences,
                backendStatusChecker = backendStatusChecker,
                registerDeeplink = {
                    rootCoordinator.onRegistrationStartAction(it)
                },
                deepLinksFlow = rootCoordinator.deepLinkSubject,
                socialLogin = socialLogin,
                setForceUpdateState = {
                    rootCoordinator.setForceUpdateState()
                })
        }
    }
}
