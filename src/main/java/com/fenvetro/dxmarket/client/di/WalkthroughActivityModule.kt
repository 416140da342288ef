/*
 * Builds the Dagger object graph for the walkthrough activity, with every provider scoped to the
 * activity. WalkthroughViewModel is contributed to a ViewModel map under its own key, then
 * obtained through ViewModelProvider with AppFlowModelFactory. That one instance also serves as
 * AppDataProvider and feeds WalkthroughManager, and the manager's transport API in turn drives the
 * bottom bar and the walkthrough navigator. Registration, platform switching, chat, signals and
 * the appearance checks for the walkthrough are replaced with inert objects. A single
 * WalkthroughData instance is shared by the view model, its transport API and the manager.
 */
package com.fenvetro.dxmarket.client.di

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.model.signals.SignalSpecificData
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.impl.StubPreferences
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.contact.StubContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.deposit.DepositPageModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManagerImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.registration.AccountRegistrationWebModel
import com.fenvetro.dxmarket.client.ui.trade.controller.TradeTabModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigator
import com.fenvetro.dxmarket.client.ui.upload.documents.UploadDocumentsModel
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughHomeScreenNavigator
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughHomeScreenPresenter
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManagerImpl
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughViewModel
import com.fenvetro.dxmarket.client.walkthrough.api.WalkthroughTransportApi
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity
import com.fenvetro.registration.WebViewRegistrationModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.lang.ref.WeakReference
import java.util.Optional

@Module
abstract class WalkthroughActivityModule {

    /**
     * Lets every provider below depend on the abstract ControllerActivity<*> while the graph is
     * built for WalkthroughActivity.
     */
    @ActivityScope
    @Binds
    abstract fun getContext(activity: WalkthroughActivity): ControllerActivity<*>

    companion object {
        @ActivityScope
        @Provides
        fun watchlistDataManager(appDataProvider: AppDataProvider): WatchlistDataManager {
            // appDataProvider resolves to the walkthrough view model through getAppDataProvider,
            // so watchlist calls go through that view model's rxApi.
            return WatchlistDataManagerImpl(appDataProvider.rxApi)
        }

        // start and finish are passed as lambdas that forward to the view model, so the manager
        // reaches the view model only through these callbacks. The preferences it receives are a
        // StubPreferences built from the app's persisted white label and debug preferences. The
        // AvaProtect flag comes from the view model's user data, and the two paid and not-paid
        // lambdas write back into the view model.
        @ActivityScope
        @Provides
        fun getWalkthroughManager(
            activity: ControllerActivity<*>,
            appDataProvider: AppDataProvider,
            walkthroughViewModel: WalkthroughViewModel,
            walkthroughShowStatusModel: WalkthroughShowStatusModel,
            watchlistDataManager: WatchlistDataManager,
            walkthroughData: WalkthroughData
        ): WalkthroughManager = WalkthroughManagerImpl(
            appDataProvider,
            { walkthroughViewModel.start(it) },
            { flag, configType, code -> walkthroughViewModel.finish(flag, configType, code) },
            walkthroughViewModel.rxApi,
            walkthroughData,
            StubPreferences(
                activity.app.preferences.persistedData.whiteLabel,
                activity.app.preferences.debugPreferences
            ),
            walkthroughViewModel.userData.isAvaProtectEnabled,
            { walkthroughViewModel.setAvaprotectPaid() },
            { walkthroughViewModel.setAvaProtectNotPaid() },
            walkthroughShowStatusModel,
            watchlistDataManager
        )

        // getHomePresenter injects this object, so registration navigation requested from screens
        // shown inside the walkthrough has no effect.
        @ActivityScope
        @Provides
        fun provideRegistrationPresenter(): RegistrationPresenter {
            // Walkthrough implementation, it does nothing
            return object : RegistrationPresenter {
                override fun openLoginScreen() {
                }

                override fun openExternalWebBrowser(url: String) {
                }

                override fun openUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
                }

                override fun openDisplacingUploadDocuments(uploadDocumentsModel: UploadDocumentsModel) {
                }

                override fun openDepositPage(depositPageModel: DepositPageModel) {
                }

                override fun openDisplacingDepositPage(depositPageModel: DepositPageModel) {
                }

                override fun openRealAccountRegistration(accountRegistrationWebModel: AccountRegistrationWebModel) {
                }
            }
        }

        // Every platform, logout, registration and demo-account action is swallowed, so the
        // walkthrough cannot change the real session.
        @ActivityScope
        @Provides
        fun provideSessionInfluencer(): ChangePlatform {
            return object : ChangePlatform {
                override fun onLogoutClicked() {}

                override fun onChangePlatformClicked(
                    accountToSwitch: ChangePlatform.AccountToSwitch,
                    onEnd: Runnable
                ) {
                }

                override fun onContinueRegistrationClicked(webViewRegistrationModel: WebViewRegistrationModel) {
                }

                override fun createDemo(listener: AccountDetailsModel.OpenDemoAccountListener) {
                }

                /**
                 * Each read returns a new empty WeakReference and the setter discards its value,
                 * so a delegate assigned by callers is never kept and get() on it yields null.
                 */
                override var delegate: WeakReference<ChangePlatform.ChangePlatformDelegate>
                    get() = WeakReference(null)
                    set(_) {}
            }
        }

        // Requires HomeScreenPresenter, so getHomePresenter is resolved first within the same
        // scope.
        @ActivityScope
        @Provides
        fun provideBottomBarModel(
            controllerActivity: ControllerActivity<*>,
            walkthroughManager: WalkthroughManager,
            homeScreenPresenter: HomeScreenPresenter
        ): BottomBarModel {
            // The affix position is set on the printer before the bottom bar model receives it.
            val numberPrinter = NumberIndicatorPrinter(controllerActivity).apply {
                this.setAffixSymbolPosition(3)
            }

            // Counters come from walkthroughManager.transportApi rather than a live API, so badge
            // numbers reflect the walkthrough's own data.
            return BottomBarModelImpl(
                BottomBarPresenterImpl(homeScreenPresenter),
                walkthroughManager.transportApi,
                numberPrinter
            )
        }

        @ActivityScope
        @Provides
        fun getHomeScreenNavigator(
            activity: ControllerActivity<*>,
            walkthroughManager: WalkthroughManager
        ): HomeScreenNavigator {
            // This ActivityControllerHost is constructed here and is a separate instance from the
            // one returned by provideControllerHost, though both wrap the same activity.
            return WalkthroughHomeScreenNavigator(
                ActivityControllerHost(activity),
                walkthroughManager
            )
        }

        // The checks on whether the walkthrough should appear are neutralised: no dialog is held
        // and no offer content is produced.
        @ActivityScope
        @Provides
        fun provideWalkthroughShowStatusModel(): WalkthroughShowStatusModel =
            object : WalkthroughShowStatusModel {
                override var walkthroughDialog: DialogFragment? = null

                // Emits a single false and then completes, so collectors never observe true from
                // this object.
                override val onWalkthroughFinished: Flow<Boolean> = flowOf(false)

                // Always reports the walkthrough as skippable.
                override fun tryToSkipWalkthrough(): Boolean {
                    return true
                }

                override fun resetSkippedWalkthrough() {
                }

                // An empty Optional means no offer content is shown.
                override fun getOfferWalkthroughContent(): Single<Optional<WalkthroughShowStatusModel.OfferTypeContent>> =
                    Single.just(Optional.empty())

                override fun processTourFinished(resultCode: Int, onFinished: () -> Unit) {
                }

                override fun onWalkthroughFinished() {
                }
            }

        @ActivityScope
        @Provides
        fun getHomePresenter(
            app: DXMarketApplication,
            controllerHost: ControllerHost,
            tradeScreenModelFactory: TradeScreenModelFactory,
            moreScreenModelFactory: MoreScreenModelFactory,
            homeScreenNavigator: HomeScreenNavigator,
            homeScreenModelFactory: HomeScreenModelFactory,
            appDataProvider: AppDataProvider,
            changePlatform: ChangePlatform,
            registrationPresenter: RegistrationPresenter,
            portfolioModelFactory: PortfolioModelFactory
        ): HomeScreenPresenter {

            // The walkthrough presenter wraps a full HomeScreenPresenterImpl and receives the same
            // navigator and model factory that the inner presenter gets. Chat, signal navigation
            // and contact-us are stubs, and the two trailing lambdas ignore their input, so any
            // app bar handed to the first one is left untouched.
            return WalkthroughHomeScreenPresenter(
                app, HomeScreenPresenterImpl(
                    app,
                    controllerHost,
                    tradeScreenModelFactory,
                    moreScreenModelFactory,
                    portfolioModelFactory,
                    homeScreenNavigator,
                    homeScreenModelFactory,
                    appDataProvider,
                    changePlatform,
                    object : ChatPresenter {
                        override fun openLiveChat(metaFields: Map<String, String>) {
                        }
                    },
                    registrationPresenter,
                    object : SignalsDetailsNavigator {
                        override fun openTradeScreen(
                            symbol: String,
                            signalConfiguration: SignalSpecificData,
                            tradeTabModel: TradeTabModel,
                            isBuy: Boolean
                        ) {
                        }
                    },
                    StubContactUsApiProvider(),
                    { appBar ->

                    },
                    { }
                ),
                homeScreenNavigator,
                homeScreenModelFactory
            )
        }

        // The view model is exposed under a second type. getWalkthroughManager therefore receives
        // the same instance as both appDataProvider and walkthroughViewModel.
        @ActivityScope
        @Provides
        fun getAppDataProvider(walkthroughViewModel: WalkthroughViewModel): AppDataProvider = walkthroughViewModel

        @ActivityScope
        @Provides
        fun provideControllerHost(activity: ControllerActivity<*>): ControllerHost {
            // Used by getHomePresenter through its ControllerHost parameter.
            return ActivityControllerHost(activity)
        }

        @ActivityScope
        @Provides
        fun provideWalkthroughData(): WalkthroughData {
            // The activity scope makes the view model, WalkthroughTransportApi and
            // WalkthroughManager inside this graph share one WalkthroughData.
            return WalkthroughData()
        }

        // This map entry is the creation path for WalkthroughViewModel. Callers should obtain the
        // instance through getWalkthroughViewModel rather than injecting this ViewModel directly.
        @ActivityScope
        @ViewModelKey(WalkthroughViewModel::class)
        @Provides
        @IntoMap
        fun provideWalkthroughViewModel(
            app: DXMarketApplication,
            rootCoordinator: RootFlowCoordinator,
            walkthroughData: WalkthroughData
        ): ViewModel {
            // The main flow coordinator supplies both the session handler and the walkthrough
            // coordinator used below.
            val flow = rootCoordinator.mainFlowCoordinator

            val combinedLogin = flow.sessionHandler

            // The session handler's transport API is wrapped by WalkthroughTransportApi together
            // with the shared WalkthroughData. The finish callback is a method reference bound to
            // the walkthrough coordinator that exists when this provider runs.
            return WalkthroughViewModel(
                app.preferences,
                WalkthroughTransportApi(walkthroughData, combinedLogin.rxTransportApi),
                walkthroughData,
                flow.walkthroughCoordinator::finish,
                combinedLogin
            )
        }

        // ViewModelProvider returns the instance already held in the activity's ViewModelStore if
        // there is one, and otherwise asks AppFlowModelFactory to create it. The return type is
        // inferred as WalkthroughViewModel, which is the type the other providers here inject.
        @ActivityScope
        @Provides
        fun getWalkthroughViewModel(
            appFlowModelFactory: AppFlowModelFactory,
            activity: ControllerActivity<*>
        ) =
            ViewModelProvider(activity, appFlowModelFactory).get(WalkthroughViewModel::class.java)
    }
}
