/*
 * Assembles the More screen's model: a header with switchable buttons, an info header and a
 * toolbar, a list model, and a flow of side actions. Every user action from these parts is
 * forwarded to MoreScreenPresenter. Each new value of the buttons model's dynamicButtonData
 * restarts the sideAction flow. On the first value it emits the side action passed to the
 * constructor, and on later values it emits an empty one. Property order matters:
 * switchableButtonsModel must exist before headerModel returns it, and sideAction reads
 * headerModel, so both must be declared above sideAction.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarLogoResolver
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreHeaderDataModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreHeaderModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreInfoHeaderModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreToolbarModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.MoreToolbarModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.MenuLiveButtonsModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsLiveModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModel
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsNavigation
import com.fenvetro.dxmarket.client.ui.navigation.more.list.MoreListModel
import com.fenvetro.dxmarket.client.ui.navigation.more.list.MoreListModelImpl
import com.fenvetro.dxmarket.client.ui.navigation.more.list.NavItemsProvider
import com.fenvetro.dxmarket.client.ui.navigation.more.list.discovery.DiscoverySubmenuBuilder
import com.fenvetro.dxmarket.client.ui.navigation.more.presenter.MoreScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.more.submenu.discovery.DiscoveryModel
import com.fenvetro.dxmarket.client.ui.registration.extended.BaseUpgradeToRealModel
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughDialogNavigationModel
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughDialogNavigationModelImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class MoreScreenModelImpl(
    private val activity: ControllerActivity<*>,
    private val moreScreenPresenter: MoreScreenPresenter,
    override val appDataProvider: AppDataProvider,
    navItemsProvider: NavItemsProvider,
    discoveryModel: DiscoveryModel,
    private val toolbarLogoResolver: ToolbarLogoResolver,
    discoverySubmenuBuilder: DiscoverySubmenuBuilder,
    private var initSideAction: SideActionParcelable?,
) : MoreScreenModel {

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above headerModel,
     * which hands the same instance out from getButtonsModel.
     */
    private val switchableButtonsModel = createSwitchableButtonsModel()
    /**
     * A replay of one keeps the latest action cached, so the emitAll that runs after tryEmit still
     * delivers it to the collector.
     */
    private val _sideAction = MutableSharedFlow<StartActions>(replay = 1)

    override val headerModel: MoreHeaderModel = object : MoreHeaderModel {
        override fun getButtonsModel(): SwitchableButtonsModel = switchableButtonsModel

        // The lambda reads moreHeaderDataModel only when it is called, so that field is already
        // initialized even though it is declared further down.
        override fun getInfoHeaderModel(): MoreInfoHeaderModel = MoreInfoHeaderModel { moreHeaderDataModel }

        val moreHeaderDataModel = MoreHeaderDataModelImpl(activity, appDataProvider)
        // Builds a new toolbar model on every call. The logo is resolved from the persisted
        // white-label name and the current VIP level, and the two callbacks route logout and
        // upgrade to the presenter.
        override fun getMoreHeaderToolbarModel(): MoreToolbarModel {
                val whiteLabel: Whitelabel = activity.app.preferences.persistedData.whiteLabel
                val level: VipLevel? = loadVipLevel()
                val logo = toolbarLogoResolver.resolveLogo(whiteLabel = whiteLabel.name, vipLevel = level)
                return MoreToolbarModelImpl(
                    logo,
                    { moreScreenPresenter.logout() },
                    { moreScreenPresenter.openUpgradeToReal() },
                    appDataProvider
                )
            }

        // A VIP level set in the debug preferences takes precedence over the user's one
        private fun loadVipLevel(): VipLevel? {
            val debugVipLevel = activity.app.preferences.debugPreferences.vipLevel
            val vipLevel = appDataProvider.user.userData.vipLevel
            // For example, with no debug level set, the user's level is used; if both are null,
            // resolveLogo receives null.
            return debugVipLevel ?: vipLevel
        }
    }
    /**
     * The list model shares the presenter and the app's debug preferences with the header.
     */
    override val listModel: MoreListModel = MoreListModelImpl(
        moreScreenPresenter = moreScreenPresenter,
        discoveryModel = discoveryModel,
        appDataProvider = appDataProvider,
        navItemsProvider = navItemsProvider,
        debugPreferences = activity.app.preferences.debugPreferences,
        discoverySubmenuBuilder = discoverySubmenuBuilder
    )

    /**
     * transformLatest cancels the running emitAll whenever new button data arrives and starts
     * over. With an initial action X, the first button data delivers StartActions(X). The second
     * overwrites the replay cache with StartActions.EMPTY, so X is never delivered again.
     */
    override val sideAction: Flow<StartActions> =
        headerModel.buttonsModel.dynamicButtonData.transformLatest {
            runSideActionOnce()
            emitAll(_sideAction)
        }

    // The initial side action is emitted only once; later emissions carry an empty action
    private fun runSideActionOnce() {
        val action = initSideAction
        if (action != null) {
            _sideAction.tryEmit(StartActions(action))
        } else {
            _sideAction.tryEmit(StartActions.EMPTY)
        }
        // Clearing the field sends every later call down the EMPTY branch.
        initSideAction = null
    }

    /**
     * The navigation object maps each button to a presenter call, and continuing registration
     * leads to the same upgrade screen as openUpgradeToReal. The trailing lambda builds the live
     * buttons model around that same navigation.
     */
    private fun createSwitchableButtonsModel(): SwitchableButtonsModel {
        val navigation: SwitchableButtonsNavigation = object : SwitchableButtonsNavigation {
            override fun openDeposit() {
                moreScreenPresenter.openDeposit()
            }

            override fun openUploadDocs() {
                moreScreenPresenter.openUploadDocs()
            }

            override fun openWithdraw() {
                moreScreenPresenter.openWithdraw()
            }

            override fun openContinueRegistration() {
                moreScreenPresenter.openUpgradeToReal()
            }

            override fun openExternalLink(target: String) {
                // Uses whichever activity is currently shown, not the one passed to the
                // constructor. If no activity is current, the link is not opened.
                val currentActivity = activity.app.activityNavigator.currentActivity ?: return
                currentActivity.app
                    .appNavigatorFactory
                    .createAppNavigator(currentActivity)
                    .openCustomTab(target)
            }
        }

        val upgradeToRealModel = object : BaseUpgradeToRealModel(
            appDataProvider = appDataProvider
        ) {
            override fun continueRegistration() {
                moreScreenPresenter.openUpgradeToReal()
            }
        }

        return SwitchableButtonsModelImpl(
            upgradeToRealModel = upgradeToRealModel,
            authorizedState = appDataProvider.authorizedUserState,
            navigation = navigation,
            buttonRepository = appDataProvider.dynamicButtonRepository,
            depositButtonClickAvaLogSource = DepositButtonClickAvaLog.Source.MENU
        ) {
            MenuLiveButtonsModel(
                wrapped = SwitchableButtonsLiveModel(navigation)
            )
        }
    }

    /**
     * Returns a new navigation model on every call, tied to the given configuration type.
     */
    override fun getWalkthroughDialogNavigationModel(
        configType: WalkthroughConfiguration.ConfigType
    ): WalkthroughDialogNavigationModel = WalkthroughDialogNavigationModelImpl(
        moreScreenPresenter = moreScreenPresenter,
        configType = configType
    )

    /**
     * Leads to the same screen as the header's upgrade and continue-registration actions.
     */
    override fun openUpgradeForReal() = moreScreenPresenter.openUpgradeToReal()
}
