/*
 * Builds the fragment-scoped graph for the main screen, turning the injected StateFragment,
 * AuthorizedViewModel and AppDataProvider into navigators, presenters and the bottom bar model.
 * The providers depend on each other in a chain: the MainScreenNavigator is chosen by user state,
 * HomeScreenNavigator is taken from it, HomeScreenPresenter uses that, MainPresenter uses both,
 * and BottomBarModel reads MainPresenter's bottom bar presenter. Every provider is @FragmentScope,
 * so each binding is created once per scoped component, and MainPresenter and the home navigator
 * share one MainScreenNavigator. Several providers wrap the fragment in their own
 * FragmentControllerHost instead of reusing the ControllerHost binding.
 */
package com.fenvetro.dxmarket.client.di.main

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.actions.ActionDecoratorFactory
import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.authorized.AuthorizedViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigator
import com.fenvetro.dxmarket.client.ui.alert.edit.model.AlertNavigatorImpl
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.MainPresenter
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator.MainScreenNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator.PreviewMainScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.HomeScreenPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.authorized.presenter.MainPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.chat.ChatPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.registration.RegistrationPresenter
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RealDepositNavigator
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationNavigatorImpl
import com.fenvetro.dxmarket.client.ui.navigation.registration.impl.RegistrationPresenterImpl
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalNavigatorImpl
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigator
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalsDetailsNavigatorImpl
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.registration.WebViewRegistrationModel

import dagger.Module
import dagger.Provides

@Module
abstract class MainFragmentModule {
    /**
     * Providers sit in the companion so the module class can stay abstract and Dagger calls them
     * without creating a module instance.
     */
    companion object {
        /**
         * getHomePresenter is the only provider here that takes this binding; the others build
         * their own FragmentControllerHost around the same fragment.
         */
        @Provides
        @FragmentScope
        fun getControllerHost(fragment: StateFragment): ControllerHost =
            FragmentControllerHost(fragment)

        /**
         * The concrete navigator type is decided by AppNavigatorFactory for the hosting
         * ControllerActivity, not by this module.
         */
        @Provides
        @FragmentScope
        fun getAppNavigator(
            controllerActivity: ControllerActivity<*>,
            appNavigatorFactory: AppNavigatorFactory
        ): AppNavigator {
            return appNavigatorFactory.createAppNavigator(controllerActivity)
        }

        /**
         * getMainNavigator receives this navigator and passes it into MainScreenNavigatorImpl.
         */
        @Provides
        @FragmentScope
        fun getSignalNavigator(
            fragment: StateFragment
        ): SignalNavigator = SignalNavigatorImpl(FragmentControllerHost(fragment))

        /**
         * Every navigation callback here is a lambda, so changePlatform and rootCoordinator are
         * invoked only when the user acts, not while the graph is built.
         */
        @Provides
        @FragmentScope
        fun getMainNavigator(
            appNavigator: AppNavigator,
            fragment: StateFragment,
            appDataProvider: AppDataProvider,
            changePlatform: ChangePlatform,
            dxTraceProvider: DxTraceProvider,
            rootCoordinator: RootFlowCoordinator,
            signalNavigator: SignalNavigator,
            chatPresenter: ChatPresenter
        ): MainScreenNavigator {
            // The full navigator is always built, because the Preview branch wraps it as
            // the wrapped navigator instead of replacing it.
            val mainScreenNavigator = MainScreenNavigatorImpl(
                appNavigator,
                FragmentControllerHost(fragment),
                appDataProvider,
                {
                    // Logout goes to ChangePlatform, which getChangePlatform resolves to the
                    // AuthorizedViewModel.
                    changePlatform.onLogoutClicked()
                },
                dxTraceProvider,
                signalNavigator,
                chatPresenter
            )
            // Example: with authorizedUserState equal to Preview the caller gets a
            // PreviewMainScreenNavigator delegating to the full one; any other state returns
            // MainScreenNavigatorImpl as is. The state is read once, and the result is scoped, so
            // a later state change in the same scope does not swap the navigator.
            return when (appDataProvider.authorizedUserState) {
                // Preview adds two hooks: registration deep links go to RootFlowCoordinator, and
                // continuing registration hands the WebViewRegistrationModel to ChangePlatform.
                AuthorizedUserState.Preview -> PreviewMainScreenNavigator(
                    appDataProvider = appDataProvider,
                    controllerHost = FragmentControllerHost(fragment),
                    wrapped = mainScreenNavigator,
                    dxTraceProvider = dxTraceProvider,
                    registerDeepLink = { sideAction: SideActionParcelable.SideAction ->
                        rootCoordinator.onRegistrationStartAction(sideAction)
                    },
                    onContinueRegistrationClicked = { registrationModel: WebViewRegistrationModel ->
                        changePlatform.onContinueRegistrationClicked(registrationModel)
                    }
                )
                else -> mainScreenNavigator
            }
        }

        /**
         * The registration navigator is built by hand, and only the RegistrationPresenterImpl
         * wrapping it is exposed to the graph.
         */
        @Provides
        @FragmentScope
        fun getRegistrationPresenter(
            fragment: StateFragment
        ): RegistrationPresenter {
            // appNavigator is a lambda, so a new AppNavigatorImpl is made on each call;
            // requireActivity throws if the fragment is detached then, and the cast fails if the
            // activity is not a ControllerActivity. This path bypasses AppNavigatorFactory.
            val navigator = RegistrationNavigatorImpl(
                context = FragmentControllerHost(fragment),
                appNavigator = {
                    AppNavigatorImpl(fragment.requireActivity() as ControllerActivity<*>)
                },
                depositNavigator = RealDepositNavigator(FragmentControllerHost(fragment)),
                openLoginScreenCallback = {}
            )
            return RegistrationPresenterImpl(navigator)
        }

        /**
         * Signal details get their own controller host plus the shared AppDataProvider.
         */
        @Provides
        @FragmentScope
        fun getSignalDetailsNavigator(
            fragment: StateFragment,
            appDataProvider: AppDataProvider
        ): SignalsDetailsNavigator {

            return SignalsDetailsNavigatorImpl(
                FragmentControllerHost(fragment),
                appDataProvider
            )
        }

        /**
         * MainPresenter shares the scoped HomeScreenPresenter and MainScreenNavigator with the
         * other bindings and is consumed by provideBottomBarModel.
         */
        @Provides
        @FragmentScope
        fun getMainPresenter(
            app: DXMarketApplication,
            authorizedViewModel: AuthorizedViewModel,
            homeScreenPresenter: HomeScreenPresenter,
            mainScreenNavigator: MainScreenNavigator,
            homeScreenModelFactory: HomeScreenModelFactory,
            appLockManager: AppLockManager,
            actionDecoratorFactory: ActionDecoratorFactory,
            appDataProvider: AppDataProvider
        ): MainPresenter {

            // authorizedViewModel is used only inside showWalkthroughDialog, which calls
            // resetSkippedWalkthrough on its walkthrough status model.
            return MainPresenterImpl(
                app = app,
                homeScreenPresenter = homeScreenPresenter,
                mainScreenNavigator = mainScreenNavigator,
                homeScreenModelFactory = homeScreenModelFactory,
                appLockManager = appLockManager,
                actionDecoratorFactory = actionDecoratorFactory,
                appDataProvider = appDataProvider,
                showWalkthroughDialog = {
                    authorizedViewModel.walkthroughShowStatusModel.resetSkippedWalkthrough()
                },
            )
        }

        /**
         * App data comes from authorizedViewModel.appDataProvider rather than an injected
         * AppDataProvider, and the same view model serves as changePlatform, matching
         * getChangePlatform.
         */
        @Provides
        @FragmentScope
        fun getHomePresenter(
            app: DXMarketApplication,
            controllerHost: ControllerHost,
            tradeScreenModelFactory: TradeScreenModelFactory,
            moreScreenModelFactory: MoreScreenModelFactory,
            homeScreenNavigator: HomeScreenNavigator,
            homeScreenModelFactory: HomeScreenModelFactory,
            authorizedViewModel: AuthorizedViewModel,
            chatPresenter: ChatPresenter,
            registrationPresenter: RegistrationPresenter,
            signalsDetailsNavigator: SignalsDetailsNavigator,
            rootCoordinator: RootFlowCoordinator,
            portfolioModelFactory: PortfolioModelFactory,
            contactUsApiProvider: ContactUsApiProvider,
        ): HomeScreenPresenter {

            // startRegistrationAction forwards a side action to RootFlowCoordinator;
            // changePlatformAction marks the walkthrough finished on the view model's status
            // model.
            return HomeScreenPresenterImpl(
                app = app,
                controllerHost = controllerHost,
                tradeScreenModelFactory = tradeScreenModelFactory,
                moreScreenModelFactory = moreScreenModelFactory,
                portfolioModelFactory = portfolioModelFactory,
                homeScreenNavigator = homeScreenNavigator,
                homeScreenModelFactory = homeScreenModelFactory,
                appDataProvider = authorizedViewModel.appDataProvider,
                changePlatform = authorizedViewModel,
                chatPresenter = chatPresenter,
                registrationPresenter = registrationPresenter,
                signalDetailsNavigator = signalsDetailsNavigator,
                contactUsApiProvider = contactUsApiProvider,
                startRegistrationAction = { sideAction: SideActionParcelable.SideAction ->
                    rootCoordinator.onRegistrationStartAction(sideAction)
                },
                changePlatformAction = {
                    authorizedViewModel.walkthroughShowStatusModel.onWalkthroughFinished()
                },
            )
        }

        /**
         * Taken from the scoped MainScreenNavigator, so in Preview state it comes from the
         * PreviewMainScreenNavigator wrapper and otherwise from the full implementation.
         */
        @Provides
        @FragmentScope
        fun getHomeScreenNavigator(
            mainScreenNavigator: MainScreenNavigator
        ): HomeScreenNavigator {

            return mainScreenNavigator.homeScreenNavigator()
        }

        /**
         * AuthorizedViewModel itself implements ChangePlatform, so no adapter is needed.
         */
        @Provides
        @FragmentScope
        fun getChangePlatform(authorizedViewModel: AuthorizedViewModel): ChangePlatform {
            return authorizedViewModel
        }

        /**
         * Alert navigation gets its own FragmentControllerHost.
         */
        @Provides
        @FragmentScope
        fun getAlertNavigator(fragment: StateFragment): AlertNavigator =
            AlertNavigatorImpl(FragmentControllerHost(fragment))

        /**
         * requireContext throws if the fragment is not attached when this binding is first
         * resolved.
         */
        @Provides
        @FragmentScope
        fun provideBottomBarModel(
            stateFragment: StateFragment,
            mainPresenter: MainPresenter,
            appDataProvider: AppDataProvider
        ): BottomBarModel {
            val numberIndicatorPrinter =
                NumberIndicatorPrinter(context = stateFragment.requireContext())
            numberIndicatorPrinter.setAffixSymbolPosition(3)
            // Resolving BottomBarModel forces MainPresenter, and through it HomeScreenPresenter
            // and MainScreenNavigator, to be built first.
            return BottomBarModelImpl(mainPresenter.bottomBarPresenter, appDataProvider.rxApi, numberIndicatorPrinter)
        }

        /**
         * Exposes the factory owned by AppDataProvider, which getMainPresenter then injects.
         */
        @Provides
        @FragmentScope
        fun getActionTransportDecoratorFactory(appDataProvider: AppDataProvider): ActionDecoratorFactory {
            return appDataProvider.actionDecoratorFactory
        }
    }
}
