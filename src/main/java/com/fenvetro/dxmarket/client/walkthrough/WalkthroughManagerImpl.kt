/*
 * Runs a guided spotlight tour over the app's trading screens. startWalkthrough builds a home
 * screen whose home API is wrapped by WalkthroughHomeScreenApi together with walkthroughData, and
 * installs it as the root controller. Each other public method sets up the steps for one screen:
 * it finds that screen's views by id and builds a SpotlightWalkthrough of steps from
 * walkthroughConfiguration. Every sequence passes through setCurrent, so one sequence at most is
 * held in `current`, and a new one takes its starting step number from the one it replaces. The
 * flags orderWasEdited and modifyPositionOptionsShown carry progress between screens, and
 * finishWalkthrough or a confirmed skip reports the end through onFinish.
 */
package com.fenvetro.dxmarket.client.walkthrough

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateMargins
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.api.homeapi.HomeScreenApiImpl
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.WalkthroughShowStatusModel
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.DefaultToolbarLogoResolver
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.skipWalkthroughConfirmationDialog
import com.fenvetro.dxmarket.client.ui.home.HomeScreenToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.home.HomeScreenViewController
import com.fenvetro.dxmarket.client.ui.home.impl.HomeScreenModelImpl
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistDataManager
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.summary.advanced.AdvancedInstrumentDetailsViewController
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelToolbarResourceProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.walkthrough.api.WalkthroughHomeScreenApi
import com.fenvetro.dxmarket.client.walkthrough.spotlight.Anchor
import com.fenvetro.dxmarket.client.walkthrough.spotlight.SpotlightStepView
import com.fenvetro.dxmarket.client.walkthrough.spotlight.SpotlightWalkthrough
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughViewController
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.OrdersLeftViewModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.registration.WebViewRegistrationModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.lang.ref.WeakReference
import io.reactivex.disposables.Disposable

/**
 * onStart receives the configuration when a tour begins. onFinish receives a flag, the
 * configuration type and the last step number; the flag is true when the tour ended through the
 * skip confirmation and false when it ended through finishWalkthrough. shouldAddAvaProtectSteps
 * decides whether the protection steps are added. The two setAvaprotect callbacks run when the
 * user presses next on particular position detail steps.
 */
class WalkthroughManagerImpl(
    override val appDataProvider: AppDataProvider,
    private val onStart: (WalkthroughConfiguration) -> Unit,
    private val onFinish: (Boolean, WalkthroughConfiguration.ConfigType, Int) -> Unit,
    override val transportApi: RxTransportApi,
    private val walkthroughData: WalkthroughData,
    private val preferences: ApplicationPreferences,
    private val shouldAddAvaProtectSteps: Boolean,
    private val setAvaprotectPaid: () -> Unit,
    private val setAvaprotectNotPaid: () -> Unit,
    private val walkthroughShowStatusModel: WalkthroughShowStatusModel,
    private val watchlistDataManager: WatchlistDataManager
) : WalkthroughManager {

    /**
     * The active step sequence. It stays null until the first home-screen step is built, and it is
     * null again after stopWalkthrough.
     */
    private var current: Walkthrough? = null

    /**
     * Set in startWalkthrough. The step-building methods and finishWalkthrough read it, so calling
     * any of them before startWalkthrough throws UninitializedPropertyAccessException.
     */
    private lateinit var walkthroughConfiguration: WalkthroughConfiguration
    private var disposable: Disposable? = null
    /**
     * Set once the edit order screen has been shown and not reset here. From then on,
     * showPositionDetailsScreen offers the trades tab instead of the position detail steps.
     */
    private var orderWasEdited = false
    /**
     * True from the moment the options dialog step is requested until that one-step sequence
     * finishes. While it is true, showPositionDetailsScreen does nothing.
     */
    private var modifyPositionOptionsShown = false

    override fun startWalkthrough(
        controllerHost: ControllerHost,
        homeScreenPresenter: HomeScreenPresenter,
        config: WalkthroughConfiguration
    ) {
        // A repeated start is ignored while a sequence is active. current is only filled later,
        // once the home data trigger fires and the first watchlist row is bound.
        if (current != null) return
        // This must be stored before any step is built, because every step takes its text and
        // button from this configuration.
        walkthroughConfiguration = config
        onStart(config)
        val resolver = DefaultToolbarLogoResolver(
            WhitelabelResourceResolverImpl(
                resourceProvider = WhitelabelToolbarResourceProvider,
                debugPreferences = preferences.debugPreferences
            )
        )

        val homeScreenModel = HomeScreenModelImpl(
            controllerHost.app,
            preferences,
            homeScreenPresenter,
            appDataProvider,
            walkthroughShowStatusModel,
            resolver,
            watchlistDataManager,
            WalkthroughHomeScreenApi(
                HomeScreenApiImpl(transportApi),
                walkthroughData
            ),
            // The walkthrough shows no signal restrictions and never switches platform.
            signalRestrictionModel = object : SignalRestrictionModel {
                // emptyFlow completes without emitting, so collectors of these models never see a
                // restriction or an orders-left state during the tour.
                override val signalRestrictionViewModel: Flow<SignalRestrictionViewModel> = emptyFlow()
                override val ordersLeftViewModel: Flow<OrdersLeftViewModel> = emptyFlow()
                override val uiEvents: Flow<SignalRestrictionModel.Event> = emptyFlow()
            },
            changePlatform = object : ChangePlatform {
                override fun onLogoutClicked() {}
                override fun createDemo(listener: AccountDetailsModel.OpenDemoAccountListener) {}
                override fun onChangePlatformClicked(accountToSwitch: ChangePlatform.AccountToSwitch, onEnd: Runnable) {}
                override fun onContinueRegistrationClicked(webViewRegistrationModel: WebViewRegistrationModel) {}
                // An empty WeakReference, so get() on this delegate returns null.
                override var delegate: WeakReference<ChangePlatform.ChangePlatformDelegate> = WeakReference(null)
            }
        )

        // Inside `with`, `this` is the new HomeScreenViewController, and it is handed to
        // WalkthroughViewController as the wrapped controller.
        with(
            HomeScreenViewController(
                controllerHost,
                homeScreenModel,
                HomeScreenToolbarConfiguration(toolbarModel = homeScreenModel.toolbarModel)
            )
        ) {
            // Emits once the watchlist data has been loaded
            val initialDataIsLoaded = Observable.combineLatest(
                homeScreenModel.watchListsModel.dataModel.dataObservable.filter { it is Status.Loaded },
                homeScreenModel.watchListsModel.dataModel.watchlistTypeObservable()
            ) { loaded, _ -> loaded }
                .map { it is Status.Loaded }
                .filter { it }
            // combineLatest emits only after both sources have emitted. After that it emits again
            // whenever either source emits, for example on a later watchlist type change once the
            // data is loaded. The first source is already filtered to Loaded, so the map and
            // filter pass every value on as true. The action looks up the pager. If it is missing,
            // findViewById yields null and the home step is never started.
            controllerHost.stackManager.setRoot(
                WalkthroughViewController(
                    context = controllerHost,
                    viewController = this,
                    triggerObservable = initialDataIsLoaded,
                    walkthroughAction = {
                        controllerHost.findViewById<View>(R.id.pager)?.doOnLayout {
                            // doOnLayout runs at once when the pager is already laid out with no
                            // pending layout request; otherwise it runs after the pager's next
                            // layout.
                            startWalkthroughOnHomeScreen(controllerHost)
                        }
                    }
                )
            )
        }
    }

    override fun finishWalkthrough() {
        // The step number is read before stopping, because stopWalkthrough clears current. The
        // value is -1 when no sequence is active.
        val oldCurrentStepVal = current?.currentStepNumber ?: -1
        stopWalkthrough()
        onFinish(false, walkthroughConfiguration.type, oldCurrentStepVal)
        LandabexLogger.log(WalkthroughEventLog("end_walk_through"))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun showEditOrderScreen(controllerHost: ControllerHost) {
        orderWasEdited = true
        val takeProfitLayout = controllerHost.findViewById<View>(R.id.trade_tab_take_profit_jump_layout)!!
        val stopLossLayout = controllerHost.findViewById<View>(R.id.trade_tab_stop_loss_jump_layout)!!
        val panelLayout = controllerHost.findViewById<View>(R.id.panel_container)!!

        // On finger release the active sequence stops. Returning false leaves the event
        // unconsumed, so the confirm button still gets its normal press and click.
        controllerHost.findViewById<View>(R.id.confirm_button)!!.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                current?.stop()
            }
            false
        }

        val takeProfitAnchor = Anchor(
            view = takeProfitLayout,
            action = { current?.next() }
        )
        val stopLossAnchor = Anchor(
            view = stopLossLayout,
            action = { current?.next() }
        )
        // The toolbar may be null. In that case createStepView skips positioning the step view
        // next to an anchor.
        val toolbar = controllerHost.findViewById<View>(R.id.toolbar)
        val showStopLoss = walkthroughConfiguration.showStopLoss
        val showStopLossView = createStepView(
            step = showStopLoss,
            activity = controllerHost.activity,
            anchorView = toolbar,
            paddingRes = R.dimen.walkthrough_edit_position_padding
        )
        val finishModify = walkthroughConfiguration.finishModify
        val finishModifyView = createStepView(
            step = finishModify,
            activity = controllerHost.activity,
            anchorView = toolbar,
            paddingRes = R.dimen.walkthrough_edit_position_padding
        )

        // getCurrentStepNumber seeds the new sequence with the replaced sequence's step number, or
        // 0 when none is active, so numbering carries over from the previous screen.
        setCurrent(
            SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber()).addStep(
                listOf(takeProfitAnchor, stopLossAnchor),
                showStopLossView,
                false,
                showStopLoss
            ).addStep(
                listOf(
                    Anchor(view = takeProfitLayout),
                    Anchor(view = stopLossLayout),
                    Anchor(view = panelLayout)
                ),
                finishModifyView,
                false,
                finishModify
            )
        )

    }

    /**
     * While the options dialog step runs, the activity window behind the dialog ignores touches,
     * and the dialog cannot be cancelled with back or an outside tap. The dismiss listener clears
     * the window flag again. The step itself starts only once the dialog's list has laid out its
     * row at adapter position 1, which is the second row.
     */
    override fun showEditPositionOption(controllerHost: ControllerHost, dialog: Dialog) {
        modifyPositionOptionsShown = true
        dialog.setCancelable(false)
        dialog.setOnDismissListener {
            controllerHost.activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        // With the same value as both flag and mask, only FLAG_NOT_TOUCHABLE is set and the other
        // window flags are left unchanged.
        controllerHost.activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val dialogRv = dialog.findViewById<RecyclerView>(R.id.dialog_options_rv)!!
        waitForRecyclerViewLayout(controllerHost, dialog, dialogRv) { host, editPositionDialog, view ->
            startEditPositionStep(host, editPositionDialog, view)
        }
        // The list may have been laid out before this ran (the trigger comes from another thread).
        dialogRv.requestLayout()
    }

    /**
     * Two steps are placed above the equity item in the bottom navigation. The first has no
     * anchors, so it can only move on through its next button. The second highlights the more
     * item, and tapping it advances.
     */
    override fun showMyActiveTrades(controllerHost: ControllerHost) {
        val navPositionsLayout = controllerHost.findViewById<View>(R.id.nav_equity_value)!!
        val showOpenPositions = walkthroughConfiguration.showOpenPositions
        val showOpenPositionsView = createStepView(
            step = showOpenPositions,
            activity = controllerHost.activity,
            anchorView = navPositionsLayout,
            paddingRes = R.dimen.walkthrough_no_popup_padding,
            side = SpotlightStepView.Side.ABOVE
        )
        val offerAccount = walkthroughConfiguration.offerAccount
        val offerAccountView = createStepView(
            step = offerAccount,
            activity = controllerHost.activity,
            anchorView = navPositionsLayout,
            paddingRes = R.dimen.walkthrough_no_popup_padding,
            side = SpotlightStepView.Side.ABOVE
        )
        val navMoreLayout = controllerHost.findViewById<View>(R.id.nav_more_layout)!!
        val navMoreAnchor = Anchor(
            view = navMoreLayout,
            action = { current?.next() }
        )

        setCurrent(
            SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber()).addStep(
                emptyList(),
                showOpenPositionsView,
                step = showOpenPositions
            ).addStep(
                listOf(navMoreAnchor),
                offerAccountView,
                step = offerAccount
            )
        )
    }

    /**
     * Waits for the position info layout's next layout and then picks a branch. Before an order
     * edit it shows the detail steps, and after one it points to the trades tab. For example, with
     * shouldAddAvaProtectSteps true but an instrument where hasInsurance() is false, the branch
     * without protection steps runs.
     */
    override fun showPositionDetailsScreen(controllerHost: ControllerHost, instrument: InstrumentTO) {
        if (modifyPositionOptionsShown) return
        controllerHost.findViewById<View>(R.id.position_info_layout)!!.doOnNextLayout {
            if (!orderWasEdited) {
                if (!shouldAddAvaProtectSteps || !instrument.hasInsurance()) {
                    showPositionDetailsWithoutAvaProtect(controllerHost)
                } else {
                    showPositionDetailsWithAvaProtect(controllerHost)
                }
            } else {
                offerToGoOnMyTrades(controllerHost)
            }
        }
    }

    /**
     * The protection content layout has every descendant made non-clickable and non-focusable, and
     * it must exist because of the trailing `!!`. With shouldAddAvaProtectSteps and an insured
     * instrument, the sequence has three steps: intro, description, then confirm trade. Otherwise
     * it has only the confirm trade step. Tapping the panel advances.
     */
    override fun showTradeScreen(controllerHost: ControllerHost, instrument: InstrumentTO) {
        val learnMoreAvaprotectLayout = controllerHost
            .findViewById<ViewGroup>(R.id.trade_tab_protect_content_layout)
            ?.let { disableUserInteraction(it) }!!
        val learnMoreAnchor = Anchor(view = learnMoreAvaprotectLayout)
        val panelLayout = controllerHost.findViewById<View>(R.id.panel_container)!!
        val panelAnchor = Anchor(
            view = panelLayout,
            action = { current?.next() }
        )

        val avaprotectIntro = walkthroughConfiguration.avaprotectIntro
        val avaprotectIntroView = createStepView(
            step = avaprotectIntro,
            activity = controllerHost.activity,
            anchorView = learnMoreAvaprotectLayout,
            paddingRes = R.dimen.walkthrough_avaprotect_padding,
            side = SpotlightStepView.Side.ABOVE,
            nextStepAnimated = true
        )
        val avaprotectDescription = walkthroughConfiguration.avaprotectDescription
        val avaprotectDescriptionView = createStepView(
            step = avaprotectDescription,
            activity = controllerHost.activity,
            anchorView = learnMoreAvaprotectLayout,
            paddingRes = R.dimen.walkthrough_avaprotect_padding,
            side = SpotlightStepView.Side.ABOVE
        )
        val confirmTrade = walkthroughConfiguration.confirmTrade
        val confirmTradeView = createStepView(
            step = confirmTrade,
            activity = controllerHost.activity,
            anchorView = panelLayout,
            paddingRes = R.dimen.walkthrough_confirm_trade_padding,
            side = SpotlightStepView.Side.ABOVE
        )

        val walkthrough = SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber())

        if (shouldAddAvaProtectSteps && instrument.hasInsurance()) {
            walkthrough.addStep(listOf(learnMoreAnchor), avaprotectIntroView, false, avaprotectIntro)
            walkthrough.addStep(listOf(learnMoreAnchor), avaprotectDescriptionView, false, avaprotectDescription)
        }

        walkthrough.addStep(listOf(panelAnchor), confirmTradeView, false, confirmTrade)

        setCurrent(walkthrough)
    }

    override fun startInstrumentSummary(controllerHost: ControllerHost, instrument: Instrument) {
        // blockingFirst blocks the calling thread until aggregatedPositions emits its first value.
        // The result is then narrowed to positions whose instrument symbol matches.
        val positions = transportApi.aggregatedPositions.blockingFirst()?.filter {
            it.instrument.symbol == instrument.symbol
        }

        // orEmpty turns a null list into an empty one. Any matching position leads to the
        // positions step; if there are none, buying is offered instead.
        if (positions.orEmpty().isNotEmpty()) {
            showPositionsOnSummary(controllerHost, instrument.symbol)
        } else {
            offerTradingOnSummary(controllerHost, instrument.symbol)
        }
    }

    /**
     * Builds one step pointing at the given options row. Its root is the dialog window's decor
     * view, or null when the dialog has no window. The onFinished callback resets
     * modifyPositionOptionsShown, which lets showPositionDetailsScreen act again.
     */
    private fun startEditPositionStep(
        controllerHost: ControllerHost,
        dialog: Dialog,
        anchorView: View
    ) {
        val anchor = Anchor(
            view = anchorView,
            action = { current?.next() }
        )
        val editPosition = walkthroughConfiguration.editPosition
        val editPositionView = createStepView(
            step = editPosition,
            activity = controllerHost.activity,
            anchorView = anchorView,
            paddingRes = R.dimen.walkthrough_options_padding,
            side = SpotlightStepView.Side.ABOVE
        )
        setCurrent(
            SpotlightWalkthrough(
                controllerHost.activity, getCurrentStepNumber(),
                root = dialog.window?.decorView as ViewGroup?
            ).addStep(
                listOf(anchor),
                editPositionView,
                step = editPosition
            ).onFinished {
                modifyPositionOptionsShown = false
            }
        )
    }

    /**
     * doOnNextLayout fires once, so when the row at position 1 is not yet laid out, the method
     * registers itself again for the following layout. A list with fewer than two rows therefore
     * keeps waiting on every layout pass, and the action is never called.
     */
    private fun waitForRecyclerViewLayout(
        controllerHost: ControllerHost,
        dialog: Dialog,
        anchorRv: RecyclerView,
        action: (controllerHost: ControllerHost, dialog: Dialog, anchorView: View) -> Unit
    ) {
        anchorRv.doOnNextLayout {
            val firstView = findByPosition(anchorRv, 1)
            if (firstView != null) {
                action(controllerHost, dialog, firstView)
            } else {
                waitForRecyclerViewLayout(controllerHost, dialog, anchorRv, action)
            }
        }
    }

    /**
     * Builds four steps. Three explain the protection details layout and the fourth points at the
     * order details button, which advances on tap. configureStepView calls onNext after
     * current.next. So pressing next on the intro first moves to the loss step and then calls
     * setAvaprotectPaid, and pressing next on the loss step moves to the profit step and then
     * calls setAvaprotectNotPaid. A step without a buttonId hides its next button, and its onNext
     * never runs.
     */
    private fun showPositionDetailsWithAvaProtect(controllerHost: ControllerHost) {
        val layout = controllerHost.findViewById<View>(R.id.position_info_protect_details)!!

        val avaprotectDetailsIntro = walkthroughConfiguration.avaprotectDetailsIntro
        val detailsIntroView = createStepView(
            step = avaprotectDetailsIntro,
            activity = controllerHost.activity,
            anchorView = layout,
            paddingRes = R.dimen.walkthrough_avaprotect_details_padding,
            onNext = { setAvaprotectPaid() }
        )
        val avaprotectLoss = walkthroughConfiguration.avaprotectLoss
        val lossView = createStepView(
            step = avaprotectLoss,
            activity = controllerHost.activity,
            anchorView = layout,
            paddingRes = R.dimen.walkthrough_avaprotect_details_padding,
            onNext = { setAvaprotectNotPaid() }
        )
        val avaprotectProfit = walkthroughConfiguration.avaprotectProfit
        val profitView = createStepView(
            step = avaprotectProfit,
            activity = controllerHost.activity,
            anchorView = layout,
            paddingRes = R.dimen.walkthrough_avaprotect_details_padding
        )
        val detailsIntroAnchor = Anchor(view = layout)
        val lossAnchor = Anchor(view = layout)
        val profitAnchor = Anchor(view = layout)
        val orderDetailsButton = controllerHost.findViewById<View>(R.id.menu_order_details_button)!!
        val orderDetailsAnchor = Anchor(
            view = orderDetailsButton,
            action = { current?.next() }
        )
        val offerModifyPosition = walkthroughConfiguration.offerModifyPosition
        val offerModifyView = createStepView(
            step = offerModifyPosition,
            activity = controllerHost.activity,
            anchorView = orderDetailsButton,
            paddingRes = R.dimen.walkthrough_position_padding
        )

        setCurrent(
            SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber())
                .addStep(listOf(detailsIntroAnchor), detailsIntroView, false, avaprotectDetailsIntro)
                .addStep(listOf(lossAnchor), lossView, false, avaprotectLoss)
                .addStep(listOf(profitAnchor), profitView, false, avaprotectProfit)
                .addStep(listOf(orderDetailsAnchor), offerModifyView, false, offerModifyPosition)
        )
    }

    /**
     * Two steps. The first has no anchors and no padding resource, so createStepView leaves its
     * layout params as they are. The second points at the order details button, which advances on
     * tap.
     */
    private fun showPositionDetailsWithoutAvaProtect(controllerHost: ControllerHost) {
        val navPositionsEquity = controllerHost.findViewById<View>(R.id.nav_equity_value)!!
        val positionDetailsWithoutAvaprotect = walkthroughConfiguration.positionDetailsWithoutAvaprotect
        val positionDetailsView = createStepView(
            step = positionDetailsWithoutAvaprotect,
            activity = controllerHost.activity,
            anchorView = navPositionsEquity,
            side = SpotlightStepView.Side.ABOVE
        )
        val orderDetailsButton = controllerHost.findViewById<View>(R.id.menu_order_details_button)!!
        val orderDetailsAnchor = Anchor(
            view = orderDetailsButton,
            action = { current?.next() }
        )
        val offerModifyPosition = walkthroughConfiguration.offerModifyPosition
        val offerModifyView = createStepView(
            step = offerModifyPosition,
            activity = controllerHost.activity,
            anchorView = orderDetailsButton,
            paddingRes = R.dimen.walkthrough_position_padding
        )
        setCurrent(
            SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber()).addStep(
                emptyList(),
                positionDetailsView,
                step = positionDetailsWithoutAvaprotect
            ).addStep(
                listOf(orderDetailsAnchor),
                offerModifyView,
                false,
                offerModifyPosition
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showPositionsOnSummary(controllerHost: ControllerHost, instrumentName: String) {
        // A debug preference flag chooses between the tabbed summary layout and the single
        // positions layout.
        if (preferences.debugPreferences.resolveSummaryTabsFlag()) {
            showNewPositionsOnSummary(controllerHost, instrumentName)
        } else {
            showOldPositionsOnSummary(controllerHost, instrumentName)
        }
    }

    /**
     * Builds a single step over the positions layout after that layout's next pass. The step has
     * no tap action and no padding, so it can only move on through its own button.
     */
    private fun showOldPositionsOnSummary(
        controllerHost: ControllerHost,
        instrumentName: String
    ) {
        val positionsLayout =
            controllerHost.findViewById<View>(R.id.instrument_summary_positions_layout)!!
        val step = walkthroughConfiguration.showCreatedPosition(instrumentName)
        positionsLayout.doOnNextLayout {
            setCurrent(
                SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber())
                    .addStep(
                        listOf(Anchor(view = positionsLayout)),
                        createStepView(
                            step = step,
                            activity = controllerHost.activity,
                            anchorView = positionsLayout,
                            side = SpotlightStepView.Side.ABOVE
                        ),
                        step = step
                    )
            )
        }
    }

    /**
     * If the pager is not present yet, the method retries after the walkthrough content's next
     * layout; if that view is missing too, nothing is scheduled. Otherwise it registers the page
     * listener first and then switches the controller to the "positions" tab, so that the
     * selection reaches onPageSelected. When findTabPosition returns null, no tab switch is made
     * here.
     */
    private fun showNewPositionsOnSummary(
        controllerHost: ControllerHost,
        instrumentName: String
    ) {
        val pager = controllerHost.findViewById<ViewPager>(R.id.pager)
        if (pager == null) {
            controllerHost.findViewById<View>(R.id.walkthrough_content)?.doOnNextLayout {
                showNewPositionsOnSummary(controllerHost, instrumentName)
            }
        } else {
            pager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        //No op
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        //No op
                    }

                    override fun onPageSelected(position: Int) {
                        // Each page selection polls every 300 ms until the positions list has a
                        // bound first row. The listener is removed only after a step was really
                        // created.
                        waitForTabView(
                            viewPager = pager,
                            findView = {
                                findByPosition(controllerHost.findViewById<RecyclerView>(R.id.instrument_positions_tab_list_view), 0)
                            },
                            action = {
                                if (controllerHost.findViewById<View>(R.id.instrument_positions_tab_list_view) != null &&
                                    createNewPositionsStepView(
                                        controllerHost = controllerHost,
                                        positionsListView = controllerHost.findViewById(R.id.instrument_positions_tab_list_view)!!,
                                        instrumentName = instrumentName
                                    )
                                ) {
                                    // Inside the object expression, `this` is the page change
                                    // listener, so only this listener is removed.
                                    pager.removeOnPageChangeListener(this)
                                }
                            }
                        )
                    }
                }
            )

            // The current controller must be a WalkthroughViewController that wraps an
            // AdvancedInstrumentDetailsViewController; any other controller makes these casts
            // throw ClassCastException.
            val controller = (controllerHost.stackManager.currentViewController as WalkthroughViewController).viewController
                    as AdvancedInstrumentDetailsViewController
            val positionsTabPosition = controller.findTabPosition("positions")
            if (positionsTabPosition != null) {
                controller.updateTabPosition(positionsTabPosition)
            }
        }
    }

    /**
     * Watches the positions tab adapter and tries to build the step on each change, range change
     * or insert notification. It unregisters once a step has been created. Removals and moves do
     * not trigger a try. The list and its adapter must exist, because of the `!!`.
     */
    private fun startPositionsTabWalkthroughStep(
        controllerHost: ControllerHost,
        instrumentName: String
    ) {
        val positionsListView =
            controllerHost.findViewById<RecyclerView>(R.id.instrument_positions_tab_list_view)!!
        val adapter = positionsListView.adapter!!
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            private fun onDataUpdated() {
                if (createNewPositionsStepView(controllerHost, positionsListView, instrumentName)) {
                    adapter.unregisterAdapterDataObserver(this)
                }
            }

            override fun onChanged() {
                onDataUpdated()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onDataUpdated()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onDataUpdated()
            }
        })
    }

    /**
     * Returns false without building anything when the list has no laid-out row at position 0.
     * Otherwise it installs a one-step sequence whose highlighted row advances on tap and returns
     * true. Callers use the result to decide whether to stop listening.
     */
    private fun createNewPositionsStepView(
        controllerHost: ControllerHost,
        positionsListView: RecyclerView,
        instrumentName: String
    ): Boolean {
        val step = walkthroughConfiguration.showCreatedPosition(instrumentName)
        val anchorView = findByPosition(positionsListView, 0) ?: return false
        val anchor = Anchor(
            view = anchorView,
            action = { current?.next() }
        )
        val stepView = createStepView(
            step = step,
            activity = controllerHost.activity,
            anchorView = anchorView,
            paddingRes = R.dimen.walkthrough_positions_padding,
            side = SpotlightStepView.Side.ABOVE
        )
        setCurrent(
            SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber()).addStep(
                listOf(anchor),
                stepView,
                false,
                step
            )
        )
        return true
    }

    /**
     * Until the watchlist has a bound first row, an item touch interceptor keeps touches away from
     * the rows. The adapter observer then waits for a data notification to build the first tour
     * step. A notification delivered before registration does not count, so the step appears only
     * after a later change, range change or insert.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun startWalkthroughOnHomeScreen(controllerHost: ControllerHost) {
        val watchListRv = controllerHost
            .findViewById<View>(R.id.custom_watchlists_layout)
            ?.findViewById<RecyclerView>(R.id.watch_list)
        val disableClickingBeforeHand = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                event: MotionEvent
            ): Boolean {
                // Claiming every gesture means rows receive no touches while the list is still
                // filling. onTouchEvent then gets the events and ignores them.
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // No-op
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // No-op
            }
        }

        watchListRv?.addOnItemTouchListener(disableClickingBeforeHand)
        // The `!!` requires the watchlist and its adapter to exist; otherwise it throws before any
        // step is built.
        watchListRv?.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                onDataUpdated()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onDataUpdated()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onDataUpdated()
            }

            @SuppressLint("ClickableViewAccessibility")
            private fun onDataUpdated() {
                val anchorView = findByPosition(watchListRv, 0)
                if (anchorView != null) {

                    // A touch listener returning true consumes events that reach the list view
                    // itself. Removing the interceptor lets touches reach the rows again.
                    watchListRv?.setOnTouchListener { _, _ -> true }
                    watchListRv?.removeOnItemTouchListener(disableClickingBeforeHand)
                    val offerClickRow = walkthroughConfiguration.selectInstrumentStep
                    setCurrent(
                        SpotlightWalkthrough(
                            controllerHost.activity,
                            getCurrentStepNumber()
                        ).addStep(
                            listOf(
                                Anchor(
                                    view = anchorView,
                                    action = { current?.next() }
                                )
                            ),
                            createStepView(
                                step = offerClickRow,
                                activity = controllerHost.activity,
                                anchorView = anchorView,
                                paddingRes = R.dimen.walkthrough_top_padding
                            ),
                            step = offerClickRow
                        )
                    )
                    // Unregistering after the first success keeps later data updates from
                    // replacing the active sequence.
                    watchListRv?.adapter?.unregisterAdapterDataObserver(this)
                }
            }
        })
    }

    /**
     * Builds the view for one step. Positioning happens only when both an anchor and a non-zero
     * padding resource are given. After the step view's next layout, its top margin becomes the
     * anchor's bottom plus the padding; for example, an anchor bottom of 400 px and a 24 px
     * padding give a top margin of 424. The anchor's bottom is relative to the anchor's own
     * parent. For Side.ABOVE, gravity is also set to BOTTOM. The layout params cast requires a
     * FrameLayout parent.
     */
    private fun createStepView(
        step: Step,
        activity: ControllerActivity<*>,
        anchorView: View? = null,
        @DimenRes paddingRes: Int = 0,
        side: SpotlightStepView.Side = SpotlightStepView.Side.BELOW,
        nextStepAnimated: Boolean = true,
        onNext: () -> Unit = {},
        onStop: () -> Unit = {}
    ): View = configureStepView(
        activity = activity,
        step = SpotlightStepView(activity).apply {
            if (anchorView != null && paddingRes != 0) {
                doOnNextLayout {
                    (layoutParams as FrameLayout.LayoutParams).updateMargins(
                        top = anchorView.bottom + resources.getDimension(paddingRes).toInt()
                    )
                    if (side == SpotlightStepView.Side.ABOVE) {
                        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
                    }
                }
            }
        },
        text = step.buildTitle(activity.resources),
        btnTextResourceId = step.buttonId,
        onNext = onNext,
        onStop = {
            earlyStopWalkthrough(activity)
            onStop()
        },
        nextStepAnimated = nextStepAnimated
    )

    /**
     * Fills in the step text and wires the skip and next controls. When btnTextResourceId is null,
     * the next button is hidden, and the step can only advance through an anchor's tap action.
     */
    private fun configureStepView(
        activity: ControllerActivity<*>,
        step: SpotlightStepView,
        text: String,
        btnTextResourceId: Int? = null,
        onNext: () -> Unit = {},
        onStop: () -> Unit = { earlyStopWalkthrough(activity) },
        nextStepAnimated: Boolean = true
    ): View = step.apply {
        findViewById<TextView>(R.id.walkthrough_step_text).text = text
        findViewById<View>(R.id.walkthrough_skip).setOnClickListener {
            onStop()
        }
        val nextBtn = findViewById<TextView>(R.id.walkthrough_next_step)
        if (btnTextResourceId != null) {
            nextBtn.setOnClickListener {
                // The sequence advances before onNext runs, so onNext side effects happen while
                // the following step is already shown.
                current?.next(nextStepAnimated)
                onNext()
            }
            nextBtn.setText(btnTextResourceId)
        } else {
            nextBtn.visibility = View.GONE
        }
    }

    /**
     * setCurrent(null) clears current and also calls stop on the held sequence. The disposable, if
     * set, is disposed last.
     */
    private fun stopWalkthrough() {
        current?.stop()
        setCurrent(null)
        disposable?.dispose()
    }

    /**
     * Walks every descendant depth first and marks each one non-clickable and non-focusable; the
     * root itself is left unchanged. The root is returned so the call can be chained.
     */
    private fun disableUserInteraction(rootLayout: ViewGroup): ViewGroup {
        rootLayout.children.forEach { view ->
            if (view is ViewGroup) {
                disableUserInteraction(view)
            }
            view.setClickable(false)
            view.setFocusable(false)
        }

        return rootLayout
    }

    /**
     * Every screen's step sequence goes through here: the previous sequence is stopped before
     * being replaced, and the new one starts from its first step (its numbering continues from
     * the step number it was built with).
     */
    private fun setCurrent(value: Walkthrough?) {
        current?.stop()
        current = value
        value?.start(-1)
    }

    /**
     * The listener removes itself first, so the step is built only on the trades button's next
     * layout change. If the button is never laid out again, the step does not appear. Tapping the
     * button advances.
     */
    private fun offerToGoOnMyTrades(controllerHost: ControllerHost) {
        val forwardBtn = controllerHost.findViewById<View>(R.id.nav_trades_layout)!!
        val forwardAnchor = Anchor(
            view = forwardBtn,
            action = { current?.next() }
        )

        forwardBtn.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val showMyTrades = walkthroughConfiguration.showMyTrades
                    val stepView = createStepView(
                        step = showMyTrades,
                        activity = controllerHost.activity,
                        anchorView = forwardBtn,
                        paddingRes = R.dimen.walkthrough_open_my_trades_padding,
                        side = SpotlightStepView.Side.ABOVE
                    )
                    setCurrent(
                        SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber())
                            .addStep(
                                listOf(forwardAnchor),
                                stepView,
                                step = showMyTrades
                            )
                    )
                }
            }
        )
    }

    /**
     * One step with two anchors: the buy button, and the insurance icon with the shield dimension
     * passed as its radius. Tapping either one advances.
     */
    private fun offerTradingOnSummary(controllerHost: ControllerHost, instrumentName: String) {
        val forwardBtn = controllerHost.findViewById<View>(R.id.trade_buy_sell_btn_buy)!!
        val insuranceIcon = controllerHost.findViewById<View>(R.id.trade_buy_sell_insurance_icon)!!
        val iconSize = controllerHost.resources.getDimension(R.dimen.avaprotect_shield_size)
        // The shield size is passed as `radius` for the insurance icon anchor.
        val insuranceAnchor = Anchor(
            view = insuranceIcon,
            radius = iconSize,
            action = { current?.next() }
        )
        val forwardAnchor = Anchor(
            view = forwardBtn,
            action = { current?.next() }
        )
        val step = walkthroughConfiguration.offerTrade(instrumentName)
        val stepView = createStepView(
            step = walkthroughConfiguration.offerTrade(instrumentName),
            activity = controllerHost.activity,
            anchorView = forwardBtn,
            paddingRes = R.dimen.walkthrough_buy_padding
        )
        setCurrent(
            SpotlightWalkthrough(controllerHost.activity, getCurrentStepNumber()).addStep(
                listOf(forwardAnchor, insuranceAnchor),
                stepView,
                false,
                step
            )
        )
    }

    /**
     * requestChildFocus asks the parent to bring the anchor into view. The scroll view then moves
     * down by an extra bottom_bar_balance_height.
     */
    private fun scrollToView(scrollView: NestedScrollView, anchorView: View) {
        anchorView.parent.requestChildFocus(anchorView, anchorView)
        scrollView.scrollBy(
            0, scrollView.resources.getDimension(R.dimen.bottom_bar_balance_height).toInt()
        )
    }

    /**
     * Returns 0 when no sequence is active, while the finish paths report -1 in that case.
     */
    private fun getCurrentStepNumber() = current?.currentStepNumber ?: 0

    /**
     * Nothing stops until the user confirms the dialog. On confirmation, the step number and step
     * are captured before stopWalkthrough clears them, then onFinish is called with true. The
     * early-stop event is logged only when a step was current.
     */
    private fun earlyStopWalkthrough(activity: ControllerActivity<*>) {
        activity.skipWalkthroughConfirmationDialog {
            val currentStepNumber = current?.currentStepNumber ?: -1
            val currentStep = current?.currentStep
            stopWalkthrough()
            onFinish(true, walkthroughConfiguration.type, currentStepNumber)
            if (currentStep != null) {
                LandabexLogger.log(
                    WalkthroughEarlyStopEventLog(
                        currentStepNumber,
                        currentStep.stepId,
                        walkthroughConfiguration.type
                    )
                )
            }
        }.show()
    }

    /**
     * Returns the laid-out child for that adapter position. The result is null when the list or
     * its layout manager is missing, or when that position is not currently laid out.
     */
    private fun findByPosition(recyclerView: RecyclerView?, position: Int) =
        recyclerView?.layoutManager?.findViewByPosition(position)

    /**
     * Re-posts itself on the pager's handler every 300 ms until findView returns a view, then runs
     * the action once. There is no retry limit, so polling continues as long as the view stays
     * missing.
     */
    private fun waitForTabView(
        viewPager: ViewPager,
        findView: () -> View?,
        action: () -> Unit
    ) {
        viewPager.postDelayed(
            {
                val view = findView()
                if (view != null) {
                    action()
                } else {
                    waitForTabView(viewPager, findView, action)
                }
            },
            300
        )
    }

}
