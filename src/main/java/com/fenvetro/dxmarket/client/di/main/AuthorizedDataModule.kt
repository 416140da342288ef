/*
 * Wires the session-dependent objects of the authorized area into Dagger at fragment scope.
 * getAppDataProvider builds the central AppDataProvider from the root coordinator's main flow
 * session, and the walkthrough, introductory video, watchlist and view model providers all receive
 * that one scoped instance. The AuthorizedViewModel is added to a class-keyed ViewModel map and is
 * read back through a ViewModelProvider backed by AppFlowModelFactory. That ViewModelProvider is
 * bound to the injected StateFragment.
 */
package com.fenvetro.dxmarket.client.di.main

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.DxUserPrefsProvider
import com.fenvetro.dxmarket.client.UserPreferencesProvider
import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.di.ViewModelKey
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.LoginActionNavigator
import com.fenvetro.dxmarket.client.navigation.state.authorized.LoginActionNavigatorImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.ShowIntroductoryVideoModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.StartIntroductoryVideoModelImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProviderImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.DumbAppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.manager.AuthorizedUserAccountManagerImpl
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder
import com.fenvetro.dxmarket.client.session.api.RxTransportApiWrapper
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.auth.impl.LoginToSelectedAccountProcessImpl
import com.fenvetro.dxmarket.client.session.auth.impl.Settings
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModelImpl
import com.fenvetro.dxmarket.client.ui.generic.education.EducationDataProviderImpl
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManagerImpl
import com.fenvetro.dxmarket.client.util.language.impl.CrmLanguageProvider
import com.fenvetro.dxmarket.client.vimeo.VideoExtractServiceImpl
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import io.reactivex.Observable

@Module
class AuthorizedDataModule {

    /**
     * The scoped instance from here goes to provideAuthorizedViewModel and
     * provideWalkthroughShowStatusModel, while getAppDataProvider constructs its own separate
     * DxUserPrefsProvider.
     */
    @FragmentScope
    @Provides
    fun UserPreferencesProvider(app: DXMarketApplication): UserPreferencesProvider =
        DxUserPrefsProvider(app)

    /**
     * Any exception while building the real provider falls through to DumbAppDataProvider, which
     * carries only the application preferences. That includes the NullPointerException from either
     * !! on the session handler or the environment descriptor, so every consumer below may receive
     * the fallback.
     */
    @FragmentScope
    @Provides
    fun getAppDataProvider(
        app: DXMarketApplication,
        rootCoordinator: RootFlowCoordinator,
        serverAddressDataHolder: ServerAddressDataHolder,
    ): AppDataProvider = try {
        val mainFlowCoordinator = rootCoordinator.mainFlowCoordinator
        val state = mainFlowCoordinator.state
        val sessionHandler = mainFlowCoordinator.sessionHandler!!
        val descriptor = serverAddressDataHolder.environment()
        AppDataProviderImpl(
            state,
            descriptor!!,
            sessionHandler.loginResult,
            sessionHandler.tokenObservable,
            RxTransportApiWrapper {
                // The state is read once when this provider runs, and the lambda closes over that
                // value. Each time the wrapper invokes the lambda, Preview yields the masked API
                // from getPreviewApi and every other state yields the session's API unchanged.
                when (state) {
                    AuthorizedUserState.Preview -> sessionHandler.rxTransportApi.getPreviewApi()
                    else -> sessionHandler.rxTransportApi
                }
            },
            sessionHandler::actionDecoratorFactory,
            DxUserPrefsProvider(app),
            app.getClientInfo(), app.getPreferences(), CrmLanguageProvider(app)
        )
    } catch (e: Exception) {
        DumbAppDataProvider(applicationPreferences = app.getPreferences())
    }

    // In preview mode the current account is replaced with placeholder values.
    private fun RxTransportApi.getPreviewApi(): RxTransportApi = object : RxTransportApi by this {
        // Each emitted account becomes a fresh AccountTO with equity, buyingPower, margin and fpl
        // set to 1 and only currencyFormatPattern copied across, so any other field keeps
        // AccountTO's default. Every other RxTransportApi member is forwarded unchanged through
        // the `by this` delegation.
        override fun observeCurrentAccount(): Observable<AccountTO> =
            this@getPreviewApi.observeCurrentAccount().map { account ->
                AccountTO().also {
                    it.equity = 1L
                    it.buyingPower = 1L
                    it.margin = 1L
                    it.fpl = 1L
                    it.currencyFormatPattern = account.currencyFormatPattern
                }
            }
    }

    @FragmentScope
    @Provides
    fun getAuthorizedViewModel(
        appFlowModelFactory: AppFlowModelFactory,
        fragment: StateFragment
    ): AuthorizedViewModel {
        // If the fragment's ViewModelStore already holds an AuthorizedViewModel, that instance is
        // returned and appFlowModelFactory is not asked to create another.
        return ViewModelProvider(fragment, appFlowModelFactory)[AuthorizedViewModel::class.java]
    }

    /**
     * Each call builds a new AuthorizedUserAccountManagerImpl and
     * LoginToSelectedAccountProcessImpl, and both share the same environment descriptor and
     * application preferences.
     */
    @FragmentScope
    @ViewModelKey(AuthorizedViewModel::class)
    @Provides
    @IntoMap
    fun provideAuthorizedViewModel(
        app: DXMarketApplication,
        rootCoordinator: RootFlowCoordinator,
        appDataProvider: AppDataProvider,
        serverAddressDataHolder: ServerAddressDataHolder,
        socialLogin: SocialTokenProvider,
        loginActionNavigator: LoginActionNavigator,
        showIntroductoryVideoModel: ShowIntroductoryVideoModel,
        walkthroughShowStatusModel: WalkthroughShowStatusModel,
        userPreferencesProvider: UserPreferencesProvider
    ): ViewModel {
        val mainFlowCoordinator = rootCoordinator.mainFlowCoordinator
        // No try wraps this provider, so a null environment makes the !! below throw out of it
        // instead of falling back as getAppDataProvider does.
        val descriptor = serverAddressDataHolder.environment()
        return AuthorizedViewModel(
            deepLinksFlow = rootCoordinator.deepLinkSubject,
            userAccountManager = AuthorizedUserAccountManagerImpl(
                mainFlowCoordinator.sessionHandler,
                app.getPreferences(),
                descriptor!!,
                Settings(app.vendorFactory.getApiVersion(), app.clientInfo),
                LoginToSelectedAccountProcessImpl(
                    descriptor, app.getPreferences(), app.appVersion, socialLogin
                ),
                TraceIdGeneratorImpl
            ),
            registrationSideActionFlow = rootCoordinator.registrationStartActionFlow,
            sessionHandler = mainFlowCoordinator.sessionHandler,
            applicationPreferences = app.getPreferences(),
            userPreferencesProvider = userPreferencesProvider,
            app = app,
            appDataProvider = appDataProvider,
            onLogOut = { mainFlowCoordinator.onLogout() },
            checkForLocking = mainFlowCoordinator::checkLocking,
            loginActionNavigator = loginActionNavigator,
            updateEventProcessors = { context: Context ->
                mainFlowCoordinator.getAuthorizedProcessorList(context)
            },
            walkthroughShowStatusModel = walkthroughShowStatusModel,
            showIntroductoryVideoModel = showIntroductoryVideoModel
        )
    }

    @FragmentScope
    @Provides
    fun provideLoginActionNavigator(
        app: DXMarketApplication,
        rootCoordinator: RootFlowCoordinator
    ): LoginActionNavigator {
        // The activity lookup sits inside a lambda, so currentActivity is read each time the
        // navigator invokes it rather than once at injection.
        return LoginActionNavigatorImpl(
            rootCoordinator.deepLinkSubject
        ) { AppNavigatorImpl(app.activityNavigator.currentActivity) }
    }

    @FragmentScope
    @Provides
    fun provideShowIntroductoryVideoModel(
        app: DXMarketApplication,
        appDataProvider: AppDataProvider,
        walkthroughShowStatusModel: WalkthroughShowStatusModel
    ): ShowIntroductoryVideoModel {
        return StartIntroductoryVideoModelImpl(
            appDataProvider = appDataProvider,
            walkthroughShowStatusModel = walkthroughShowStatusModel,
            videoExtractorService = VideoExtractServiceImpl(app.getPreferences()),
            educationDataProvider = EducationDataProviderImpl(
                app.resources,
                app.packageName
            )
        )
    }

    @FragmentScope
    @Provides
    fun provideWalkthroughShowStatusModel(
        appDataProvider: AppDataProvider,
        userPreferencesProvider: UserPreferencesProvider,
        rootCoordinator: RootFlowCoordinator,
    ): WalkthroughShowStatusModel {
        // The user preferences are chosen by userData.userEmail at the moment this provider runs.
        // When the fallback provider is injected, that lookup uses whatever email the fallback
        // reports. The callback reads rootCoordinator.mainFlowCoordinator only when it fires and
        // starts its walkthroughCoordinator with the requested configuration.
        return WalkthroughShowStatusModelImpl(
            appDataProvider,
            userPreferencesProvider.getUserPreferences(appDataProvider.userData.userEmail)
        ) { configType: WalkthroughConfiguration ->
            rootCoordinator.mainFlowCoordinator.walkthroughCoordinator.start(configType)
        }
    }

    @FragmentScope
    @Provides
    fun watchlistDataManager(appDataProvider: AppDataProvider): WatchlistDataManager {
        // The manager is bound to the rxApi exposed by the injected AppDataProvider, which is the
        // fallback's rxApi when getAppDataProvider failed.
        return WatchlistDataManagerImpl(appDataProvider.rxApi)
    }

}
