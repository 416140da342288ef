/*
 * Drives the screen that shows one trading signal's details. It binds views in onStart, subscribes
 * to the model's streams in onResume and renders each update: valid or invalid state, restriction
 * overlays, price levels, favorite star, alert count and the notification switch. User actions are
 * sent back to SignalDetailsModel. The order of lifecycle calls matters: views are lateinit and
 * are found only in onStart, so the subscriptions and listeners set in onResume need onStart to
 * have run first. onStop halts model updates and dismisses any open progress dialog; the chart and
 * CTA parts run as child controllers added in init.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.signal

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform
import com.fenvetro.dxmarket.client.ui.account.AccountSelectorDialog
import com.fenvetro.dxmarket.client.ui.account.AccountViewItem
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.alertExistDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer.disclaimerDialog
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalChartViewController
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalDetailsResourceHelper
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.OrdersLeftViewModel
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionCtaLog
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.restrictions.SignalRestrictionViewModel
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter
import com.fenvetro.dxmarket.client.util.checkWithoutNotifying
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.SignalEvent
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.client.util.setClickCallback
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS
import kotlinx.coroutines.rx2.asObservable

/**
 * Composite screen controller whose state comes only from signalDetailsModel. This class holds
 * nothing beyond view references and the current progress dialog.
 */
class SignalDetailsViewController(
        context: ControllerHost,
        private val signalDetailsModel: SignalDetailsModel) : CompositeViewController(context) {
    override val layoutId: Int = R.layout.signals_details
    /**
     * ctaContentLayout is assigned only in onStart, so calling this before then throws
     * UninitializedPropertyAccessException.
     */
    override fun getBottomView(): View = ctaContentLayout
    private val signalDetailsResourceHelper: SignalDetailsResourceHelper = SignalDetailsResourceHelper(context.activity)
    private lateinit var instrumentNameView: TextView
    private lateinit var enableNotifications: SwitchCompat
    private lateinit var signalOrdersLeft: View
    private lateinit var signalOrdersLeftInfo: TextView
    private lateinit var restrictionsUpgrade: TextView
    private lateinit var restrictionBlur: View
    private lateinit var restrictionInfo: EmptyView
    private lateinit var signalTypeView: TextView
    private lateinit var signalIssuedDate: TextView
    private lateinit var validityView: TextView
    private lateinit var disclaimerButton: ImageView
    private lateinit var firstScenarioTitle: TextView
    private lateinit var firstScenarioText: TextView
    private lateinit var secondScenarioTitle: TextView
    private lateinit var secondScenarioText: TextView
    private lateinit var content: View
    private lateinit var errorView: EmptyView
    private lateinit var favoriteStatusIcon: ImageView
    /**
     * Drawable resource ids that updateFavoriteIcon switches between, depending on the model's
     * favorite flag.
     */
    private val nonFavoriteIcon = R.drawable.ic_favorites_empty_star
    private val favoriteIcon = R.drawable.ic_favorites_shiny_star
    private lateinit var alertsIcon: IconWithCounter
    private lateinit var enableNotificationsTitle: TextView
    private lateinit var ctaContentLayout: View
    private lateinit var levelsReachedView: View
    private lateinit var scrollView: ScrollView
    private lateinit var lastPrice: TextView
    private lateinit var pivot: TextView
    private lateinit var resistance1: TextView
    private lateinit var resistance2: TextView
    private lateinit var resistance3: TextView
    private lateinit var support1: TextView
    private lateinit var support2: TextView
    private lateinit var support3: TextView
    /**
     * Holds the last progress dialog that showFullscreenIndication created. It is null until the
     * first ShowFullscreenIndication event arrives.
     */
    private var fullscreenIndication: AvaProgressDialog? = null
    override fun onResume() {
        super.onResume()

        // Loading indication stays up until onSignalData calls hideIndication on the first
        // emission, whether that signal is valid or not.
        showIndication()

        addSyncedRxSubscription(signalDetailsModel.signalData) { onSignalData(it) }
        // notificationLoadingState is a coroutine Flow, adapted here to an Rx Observable with
        // kotlinx.coroutines.rx2 so it can use the same subscription helper.
        addRxSubscription(
                signalDetailsModel.notificationLoadingState
                        .asObservable()
        ) { onSwitcherLoadingChanged(it) }

        disclaimerButton.setOnClickListener { onDisclaimerClick(it) }
        addSyncedRxSubscription(signalDetailsModel.isFavorite()) { updateFavoriteIcon(it) }

        // Inside this block, data refers to the alerts bell model's data, not to signal data.
        with(signalDetailsModel.alertsBellModel) {
            addSyncedRxSubscription(data.observeAlertsCount()) { updateAlertsCount(it) }
            // Subscribed without a handler, so any effect of alertClicks happens inside the stream
            // itself.
            addSyncedRxSubscription(signalDetailsModel.alertClicks)
        }
        addSyncedRxSubscription(signalDetailsModel.alertsExist) { onAlertsExistChanged(it) }

        addSyncedRxSubscription(signalDetailsModel.uiEvents.asObservable()) { onUiEvent(it) }

        favoriteStatusIcon.setOnClickListener { onFavoriteClick(it) }
        alertsIcon.setOnClickListener { onAlertIconClick(it) }
    }

    /**
     * Fires the SCROLL analytics event once, when the scroll offset reaches 10% of the content
     * child's height, then unregisters itself. Example: with a child height of 2000 px, scrollY
     * 150 gives 0.075 and nothing happens; scrollY 200 gives 0.1, which fires and removes the
     * listener.
     */
    private val logScrollListener: ViewTreeObserver.OnScrollChangedListener =
            object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    val scrollPercentage = scrollView.scrollY.toDouble() / (scrollView.getChildAt(0).height)
                    if (scrollPercentage >= 0.1) {
                        SignalEvent.SCROLL.fire()
                        scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
                    }
                }
            }

    override fun onStart() {
        super.onStart()
        scrollView = view.findViewById(R.id.signal_details_scroll_view)
        // Registered in each onStart. The listener removes only itself, so it can fire again after
        // a later onStart.
        scrollView.viewTreeObserver.addOnScrollChangedListener(logScrollListener)
        instrumentNameView = view.findViewById(R.id.signal_details_instrument)
        enableNotifications = view.findViewById(R.id.signal_details_enable_notifications)
        signalOrdersLeft = view.findViewById(R.id.signal_details_orders_left)
        signalOrdersLeftInfo = view.findViewById(R.id.signal_details_orders_left_info)
        restrictionsUpgrade = view.findViewById(R.id.signal_details_restrictions_upgrade)
        restrictionBlur = view.findViewById(R.id.signals_details_blur)
        restrictionInfo = view.findViewById(R.id.signals_details_restriction_info)
        signalTypeView = view.findViewById(R.id.signal_details_type)
        signalIssuedDate = view.findViewById(R.id.signal_details_date)
        validityView = view.findViewById(R.id.signal_details_validity)
        disclaimerButton = view.findViewById(R.id.signal_details_info_button)
        firstScenarioTitle = view.findViewById(R.id.signal_details_first_scenario_title)
        firstScenarioText = view.findViewById(R.id.signal_details_first_scenario_text)
        secondScenarioTitle = view.findViewById(R.id.signal_details_second_scenario_title)
        secondScenarioText = view.findViewById(R.id.signal_details_second_scenario_text)
        levelsReachedView = view.findViewById(R.id.signal_details_levels_reached_warning)
        lastPrice = view.findViewById(R.id.signal_details_last_price)
        pivot = view.findViewById(R.id.signal_details_pivot_price)
        resistance1 = view.findViewById(R.id.signal_details_resistance_1)
        resistance2 = view.findViewById(R.id.signal_details_resistance_2)
        resistance3 = view.findViewById(R.id.signal_details_resistance_3)
        support1 = view.findViewById(R.id.signal_details_support_1)
        support2 = view.findViewById(R.id.signal_details_support_2)
        support3 = view.findViewById(R.id.signal_details_support_3)
        content = view.findViewById(R.id.signal_details_content)
        // The invalid-signal view's call-to-action sends the user back to the signals list.
        errorView = view.findViewById<EmptyView>(R.id.signal_details_invalid_signal).apply {
            setOnCtaCallback { onOpenSignalsList() }
        }
        favoriteStatusIcon = view.findViewById(R.id.signal_details_add_to_fav)
        alertsIcon = view.findViewById(R.id.signal_details_alerts)
        enableNotificationsTitle = view.findViewById(R.id.signal_details_enable_notifications_title)
        // With the notifications feature on, the favorite star and alert bell are hidden and the
        // notification switch and its title are shown; with it off, the opposite. Exactly one of
        // the two groups is visible.
        favoriteStatusIcon.visibility = if (signalDetailsModel.isNotificationsFeatureEnabled()) View.GONE else View.VISIBLE
        alertsIcon.visibility = if (signalDetailsModel.isNotificationsFeatureEnabled()) View.GONE else View.VISIBLE
        enableNotificationsTitle.visibility =
                if (signalDetailsModel.isNotificationsFeatureEnabled()) View.VISIBLE else View.GONE
        enableNotifications.visibility =
                if (signalDetailsModel.isNotificationsFeatureEnabled()) View.VISIBLE else View.GONE
        // The same listener instance is later given to checkWithoutNotifying in showData, so it
        // must be a field rather than a lambda created here.
        enableNotifications.setOnCheckedChangeListener(onEnableNotification)

        ctaContentLayout = view.findViewById(R.id.signal_details_cta_content)

        // A screen-open analytics event is logged on every onStart, not just the first.
        with(ScreenOpenAvaLog("signal_page")) {
            AvaLog.fire(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Tells the model to stop producing updates while the screen is not visible.
        signalDetailsModel.stopUpdates()
        // Dismisses a progress dialog still open from a ShowFullscreenIndication event that never
        // got its Hide event.
        hideFullscreenIndication()
    }

    /**
     * Forwards each checked change to the model. The model reports progress back through
     * notificationLoadingState, which drives the blink animation.
     */
    private val onEnableNotification: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                signalDetailsModel.toggleNotifications(isChecked)
            }

    private fun onFavoriteClick(view: View) {
        signalDetailsModel.toggleFavoriteState()
    }

    private fun onUiEvent(event: SignalDetailsModel.UiEvent) {
        processUiEvent(event)
    }

    private fun onOpenAlertList() {
        signalDetailsModel.alertsBellModel.openAlertList()
    }

    private fun hideFullscreenIndication() {
        fullscreenIndication?.dismiss()
    }

    /**
     * An invalid signal shows only the error view and leaves the restriction views and content
     * fields unchanged. A valid one applies restrictions first, then reveals and fills the
     * content.
     */
    private fun onSignalData(data: SignalDetailsData) {
        hideIndication()
        if (!data.isValid) {
            showSignalIsValid(false)
        } else {
            showRestrictions(data.restrictions, data.ordersLeft)
            showSignalIsValid(true)
            showData(data)
        }
    }

    /**
     * Exhaustive over UiEvent; ShowAccountSwitcher is matched by type because it carries the
     * account list and the current account.
     */
    private fun processUiEvent(event: SignalDetailsModel.UiEvent) {
        when (event) {
            SignalDetailsModel.UiEvent.ShowFullscreenIndication -> showFullscreenIndication()
            SignalDetailsModel.UiEvent.HideFullscreenIndication -> hideFullscreenIndication()
            is SignalDetailsModel.UiEvent.ShowAccountSwitcher -> showAccountSwitcher(event)
        }
    }

    private fun showFullscreenIndication() {
        // Each call creates a new dialog and overwrites the reference, so a dialog shown earlier
        // and not hidden is no longer reachable from here.
        fullscreenIndication = AvaProgressDialog(host.activity).apply { show() }
    }

    private fun onAlertIconClick(view: View) {
        signalDetailsModel.onAlert()
    }

    private fun updateFavoriteIcon(isFavorite: Boolean) {
        with(favoriteStatusIcon) {
            val icon = if (isFavorite) favoriteIcon else nonFavoriteIcon
            // Sets the drawable through FullStory's wrapper around setImageResource rather than
            // calling the view directly.
            FS.Resources_setImageResource(this, icon)
        }
    }

    private fun onOpenSignalsList() {
        signalDetailsModel.openSignalsList()
    }

    private fun updateAlertsCount(alertsCount: Long) {
        // The count is shown as its decimal string, so zero appears as "0" rather than hiding the
        // counter.
        alertsIcon.counterText = alertsCount.toString()
    }

    /**
     * Logs the restriction CTA first, then builds one list item per account and preselects the
     * current account by its id as a string.
     */
    private fun showAccountSwitcher(event: SignalDetailsModel.UiEvent.ShowAccountSwitcher) {
        LandabexLogger.log(SignalRestrictionCtaLog.signalRestrictionSwitchAccountLog)

        with(AccountSelectorDialog(context)) {
            val accounts = event.accounts
                    .map { account -> createAccountViewItem(this, account) }
            setViewItems(accounts)
            selectAccount(event.current.id.toString())
            show()
        }
    }

    private fun createAccountViewItem(
            dialog: AccountSelectorDialog, account: CrmAccountResult
    ): AccountViewItem {
        // Each item's click lambda captures its own account and the dialog, so selecting it can
        // close that dialog.
        return AccountViewItem(context, account.id, account.type) { view -> onAccountSelected(dialog, account, view) }
    }

    private fun onAccountSelected(dialog: AccountSelectorDialog, account: CrmAccountResult, @Suppress("UNUSED_PARAMETER") view: View) {
        dialog.dismiss()
        // Only the account id and type are passed to the model for the platform switch.
        val ats = ChangePlatform.AccountToSwitch(account.id, account.type)
        signalDetailsModel.onAccountChange(ats)
    }

    private fun onDisclaimerClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showDisclaimer()
    }

    private fun onAlertsExistChanged(instrumentName: String) {
        showAlertsExistDialog(instrumentName)
    }

    private fun showAlertsExistDialog(instrumentName: String) {
        // The dialog's two actions are bound as function references: one adds an alert, the other
        // opens the alert list.
        context.alertExistDialog(instrumentName, ::onAddAlert, ::onOpenAlertList).show()
    }

    private fun onAddAlert() {
        signalDetailsModel.alertsBellModel.addAlert()
    }

    /**
     * No-op used when the restriction or orders-left model is null, so the click callbacks are
     * never left unset.
     */
    private fun emptyAction() {
    }

    /**
     * No-op action passed to the disclaimer dialog, which only needs to be shown and closed.
     */
    private fun emptyDisclaimerAction() {
    }

    private fun showData(signal: SignalDetailsData) {
        instrumentNameView.text = signal.symbol
        signalDetailsResourceHelper.updateSignalType(signalTypeView, signal.type)
        signalIssuedDate.text = signal.date
        validityView.text = signalDetailsResourceHelper.validityTypeAsString(signal.validityType)
        levelsReachedView.visibility = if (signal.isMarketReachedKeyLevels) View.VISIBLE else View.GONE
        firstScenarioTitle.text = signal.scenarios.first.title
        firstScenarioText.text = signal.scenarios.first.text
        secondScenarioTitle.text = signal.scenarios.second.title
        secondScenarioText.text = signal.scenarios.second.text
        // Sets the switch from the signal's stored state through checkWithoutNotifying, passing
        // onEnableNotification, the listener that otherwise sends user toggles to
        // toggleNotifications.
        enableNotifications.checkWithoutNotifying(signal.isNotificationEnabled, onEnableNotification)
        setLevels(signal.chartLevels)
    }

    private fun showDisclaimer() {
        // Shown with a null first argument and an empty fragment tag.
        context.disclaimerDialog(null, ::emptyDisclaimerAction).show(context.supportFragmentManager, "")
    }

    /**
     * Null inputs fall back to defaults: null restrictions means not blocked, empty caption and
     * button text and a no-op action; null ordersLeft means 0 orders, which hides the orders-left
     * row.
     */
    private fun showRestrictions(restrictions: SignalRestrictionViewModel?, ordersLeft: OrdersLeftViewModel?) {
        val isFeatureBlocked = restrictions?.isFeatureBlocked ?: false
        val restrictionCaption = restrictions?.caption ?: ""
        val restrictionButtonText = restrictions?.ctaButtonText ?: ""
        val restrictionAction = restrictions?.action ?: ::emptyAction
        val orders = ordersLeft?.ordersLeft ?: 0
        val ordersLeftAction = ordersLeft?.action ?: ::emptyAction

        // The count both picks the plural form and fills the number. For example, orders = 1
        // selects the "one" form in locales that have it.
        signalOrdersLeftInfo.text = context.resources.getQuantityString(
                R.plurals.signal_details_order_left_restrictions_message,
                orders,
                orders
        )
        with(restrictionsUpgrade) {
            setClickCallback(ordersLeftAction)
        }
        with(restrictionInfo) {
            setOnCtaCallback(restrictionAction)
            setHintText(restrictionCaption)
            setButtonText(restrictionButtonText)
        }
        // The row is shown only for a positive count. For example, 3 shows it, while 0 or a
        // missing ordersLeft hides it.
        signalOrdersLeft.visibility = if (orders > 0) View.VISIBLE else View.GONE
        // The blur and the restriction info panel share one flag, so they always appear or hide
        // together.
        restrictionBlur.visibility = if (isFeatureBlocked) View.VISIBLE else View.GONE
        restrictionInfo.visibility = if (isFeatureBlocked) View.VISIBLE else View.GONE
    }

    private fun showSignalIsValid(isValid: Boolean) {
        // Error view and content are always opposite, so exactly one of them is visible.
        errorView.visibility = if (!isValid) View.VISIBLE else View.GONE
        content.visibility = if (isValid) View.VISIBLE else View.GONE
    }

    private fun onSwitcherLoadingChanged(isLoading: Boolean) {
        showSwitcherLoadingState(isLoading)
    }

    private fun showSwitcherLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // The switch blinks while the model is applying a change; the next false value clears
            // the animation.
            val animation = AnimationUtils.loadAnimation(context, R.anim.blink)
            enableNotifications.startAnimation(animation)
        } else {
            enableNotifications.clearAnimation()
        }
    }

    private fun setLevels(levels: SignalDetailsData.ChartLevels) {
        with(levels) {
            // Qualified because ChartLevels also has lastPrice and pivot, which would shadow the
            // view fields inside with. The resistance and support fields have no such clash, so
            // they need no qualifier.
            this@SignalDetailsViewController.lastPrice.text = lastPrice
            this@SignalDetailsViewController.pivot.text = pivot
            resistance1.text = resistances.level1
            resistance2.text = resistances.level2
            resistance3.text = resistances.level3
            support1.text = supports.level1
            support2.text = supports.level2
            support3.text = supports.level3
        }
    }

    /**
     * Runs after the property initializers declared above. It sets the toolbar title and bottom
     * bar, and mounts the chart and CTA child controllers into their layout containers, each
     * driven by its own part of signalDetailsModel.
     */
    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.signal_details_title))
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
        addViewController(R.id.signals_details_live_chart, SignalChartViewController(host, signalDetailsModel.chartModel))
        addViewController(R.id.signal_details_cta_layout, SignalDetailsCtaViewController(host, signalDetailsModel.ctaModel))
    }
}
