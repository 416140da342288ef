/*
 * Shows the current account's open positions in an expandable list grouped by instrument symbol,
 * with a net floating P/L total, an empty-state panel and a close-all flow. onStart binds the
 * views and builds the adapter once, and onResume subscribes to the model's position stream, which
 * is restarted whenever the account id changes. Each emitted list, minus positions whose FPL is
 * NaN, goes through showPositions to update the empty state, rows, total and header. Row view
 * holders call back into this controller, which mostly forwards to positionsListModel, and
 * onDestroy clears that model.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetPositionActionDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.AvaBottomSheetDialog
import com.fenvetro.dxmarket.client.ui.generic.info.InfoPopup
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProviderPopup
import com.fenvetro.dxmarket.client.ui.generic.info.OpenPositionStringProvider
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.ExpandableRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.GenericExpandableDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.expandable.RecyclerItem
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionDialogData
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionDialogManager
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsDialogEventsProcessorImpl
import com.fenvetro.dxmarket.client.ui.position.close.PositionActionEnum
import com.fenvetro.dxmarket.client.ui.position.close.PositionActionsSelectorController
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.ui.position.net.recycler.items.NetPositionListChildViewHolder
import com.fenvetro.dxmarket.client.ui.position.net.recycler.items.NetPositionListParentViewHolder
import com.fenvetro.dxmarket.client.ui.summary.details.positions.UiConfig
import com.fenvetro.dxmarket.client.util.arePositionsContentSame
import com.fenvetro.dxmarket.client.util.arePositionsSame
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.client.util.ifNotEmptyOrDefault
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.recyclerview.SlideDownAlphaAnimator
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobtr.api.LongDecimal
import kotlinx.coroutines.rx2.asObservable

class NetPositionListViewController @JvmOverloads constructor(
    context: ControllerHost,
    private val positionsListModel: TradesPositionListModel,
    private val appDataProvider: AppDataProvider,
    toolbarConfiguration: DefaultConfiguration = DefaultConfiguration()
) : SimpleViewController(context), TradesPositionsListController {

    /**
     * One printer instance is shared by the parent rows, the child rows and the total line, and it
     * is set up with the dash string as its default value.
     */
    private val currencyPrinter = NumberIndicatorPrinter(context.activity).apply {
        setDefaultValue(context.getString(R.string.dash))
    }

    /**
     * The getter builds a new listener around the current performer on every read, so each
     * close-all request gets its own instance.
     */
    private val disconnectListener: MessageDisconnectListener
        get() = MessageDisconnectListener(performer)

    /**
     * Resolved once at construction and used as the prefix of the total line, for example
     * "<label>: <amount>".
     */
    private val netPositionPL: String = context.getString(R.string.net_position_pl)

    /**
     * These views are assigned in onStart, so they must not be read before then, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var totalFplView: TextView
    private lateinit var noItemsNotifier: ViewGroup
    private lateinit var openPositionsHeader: View
    /**
     * Built only once, by initRecyclerView, and kept across onStart calls so the list state
     * survives a restart.
     */
    private lateinit var adapter: ExpandableRecyclerViewAdapter<Position, NetPositionListChildViewHolder, NetPositionListParentViewHolder>
    /**
     * Theme attribute ids are resolved once here and handed to every child row.
     */
    private val childItemUiConfig = UiConfig(
        context.activity.getResourceId(R.attr.child_list_item_background_color),
        context.activity.getResourceId(R.attr.my_trades_insurance_open_badge),
        context.activity.getResourceId(R.attr.my_trades_insurance_expired_badge)
    )
    /**
     * A single manager is reused for every close-all request, and it shares the list model with
     * this controller.
     */
    private val closePositionDialogManager = ClosePositionDialogManager(
        context,
        positionsListModel,
        ClosePositionsDialogEventsProcessorImpl(appDataProvider)
    )

    init {
        setToolbarConfiguration(toolbarConfiguration)
    }

    /**
     * The adapter gets its behaviour from four functions on this class: the child and parent
     * holder factories, symbol grouping, and the diff factory.
     */
    private fun initRecyclerView() {
        adapter = ExpandableRecyclerViewAdapter(
            createChildViewHolder = this::createChildViewHolder,
            createParentViewHolder = this::createParentViewHolder,
            group = this::groupBySymbol,
            diffUtilFactory = this::createDiff
        )

        with(view.findViewById<RecyclerView>(R.id.my_position_list_view)) {
            adapter = this@NetPositionListViewController.adapter
            // Turning off change animations means a row whose contents changed is rebound in place
            // rather than animated as a change.
            itemAnimator = SlideDownAlphaAnimator().apply { supportsChangeAnimations = false }
            // One provider supplies the divider colour, margin and size, and showLastDivider also
            // draws a divider below the final item.
            val dividerProvider = NetPositionsDividerProvider(context)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorProvider(dividerProvider)
                    .marginProvider(dividerProvider)
                    .sizeProvider(dividerProvider)
                    .showLastDivider()
                    .build()
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.my_position_layout

    /**
     * Child rows report user actions back through this controller, and they open the per-position
     * action sheet through the showPositionsDialog lambda.
     */
    private fun createChildViewHolder(parent: ViewGroup): NetPositionListChildViewHolder {
        return NetPositionListChildViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.aggregated_position, parent, false),
            numberPrinter = currencyPrinter,
            positionsViewController = this@NetPositionListViewController,
            uiConfig = childItemUiConfig,
            showPositionsDialog = { availableActions, onDialogResult ->
                positionsListModel.showPositionsDialog.run {
                    // The selected action goes straight to the row's onDialogResult, and the
                    // sheet's content controller comes from the model's showPositionsDialog
                    // object.
                    bottomSheetPositionActionDialog(
                        context,
                        onSelected = onDialogResult,
                        availableOptions = availableActions,
                        showPositionsDialogControllerProvider = this::getDialogController
                    ).show()
                }
            }
        )
    }

    private fun createParentViewHolder(parent: ViewGroup): NetPositionListParentViewHolder {
        return NetPositionListParentViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.net_position_list_item, parent, false),
            profitLossPrinter = currencyPrinter,
            controller = this@NetPositionListViewController
        )
    }

    /**
     * groupBy keeps symbols in first-seen order and positions in input order, so [EURUSD a, GBPUSD
     * b, EURUSD c] becomes {EURUSD=[a, c], GBPUSD=[b]}.
     */
    private fun groupBySymbol(positionList: List<Position>): Map<String, List<Position>> =
        positionList.groupBy { it.instrument.symbol }

    /**
     * Items are matched with arePositionsSame and their contents compared with
     * arePositionsContentSame, so only changed rows are rebound.
     */
    private fun createDiff(
        old: List<RecyclerItem<Position>>,
        new: List<RecyclerItem<Position>>
    ): GenericExpandableDiff<Position> = GenericExpandableDiff(
        oldData = old,
        newData = new,
        areItemsSame = ::arePositionsSame,
        areContentsSame = ::arePositionsContentSame
    )

    /**
     * The empty-state panel and the header are mutually exclusive: an empty list shows the panel
     * and hides the header.
     */
    private fun showPositions(positionTOList: List<Position>) {
        noItemsNotifier.isVisible = positionTOList.isEmpty()
        adapter.setData(positionTOList)
        updateFPL(positionTOList)
        openPositionsHeader.isVisible = positionTOList.isNotEmpty()
    }

    /**
     * The primary button's first value is a Flow turned into an Observable, with the pair's second
     * value passed alongside it, and Cancel is added as the secondary button.
     */
    private fun showClosePositionsDialog(data: ClosePositionDialogData) {
        LandabexDialogFragment.Builder(context)
                .setTitle(data.title)
                .setTextMessageContent(data.message)
                .addButton(
                    LandabexDialogButtonModel.Type.Primary,
                        data.dialogButton.first.asObservable(),
                        data.dialogButton.second
                )
                .addButton(LandabexDialogButtonModel.Type.Secondary(), R.string.cancel)
                .build()
                .show()
    }

    private fun updateFPL(positions: List<Position>) {
        // NaN values are dropped before summing, so one unknown FPL does not turn the whole total
        // into NaN.
        val fplValues = positions.map { it.fpl }.filter { !LongDecimal.isNaN(it) }
        // Values are summed as doubles starting from 0.0, so 1.5 and -0.25 give 1.25, and an empty
        // list gives 0.0.
        val fpl = fplValues.fold(0.0) { acc, value -> acc + LongDecimal.toDouble(value) }
        // The precision comes from LongDecimal.getPrecision through ifNotEmptyOrDefault, with -1
        // passed as the default.
        val precision = fplValues.ifNotEmptyOrDefault(-1) { LongDecimal.getPrecision(it) }
        // The amount is printed in the user's account currency, not in each position's own
        // currency.
        val currency = appDataProvider.userData.currency
        val spannable = SpannableStringBuilder(netPositionPL).apply {
            append(": ")
            append(currencyPrinter.print(fpl, precision, currency))
        }
        totalFplView.text = spannable
    }

    /**
     * Reads the account synchronously from rxApi for callers such as the row view holders.
     */
    override fun getAccount(accountId: Int): AccountTO = appDataProvider.rxApi.getAccount(accountId)

    override fun close(position: Position) = positionsListModel.close(position)

    /**
     * Starting a trade opens the instrument summary, the same navigation that
     * openInstrumentSummary performs.
     */
    override fun startTrade(position: Position) {
        positionsListModel.openInstrumentSummary(position.instrument)
    }

    override fun modify(position: Position) = positionsListModel.modify(position)

    override fun openInstrumentSummary(instrument: Instrument) {
        positionsListModel.openInstrumentSummary(instrument)
    }

    override fun showDetails(positionTO: Position) {
        positionsListModel.showDetails(positionTO)
    }

    /**
     * The popup text comes from OpenPositionStringProvider, and the popup is anchored to the
     * tapped view; the cast requires this controller's root view to be a ViewGroup.
     */
    override fun showPositionPopupInfo(position: Position, anchorView: View) {
        val processor = appDataProvider.api.accountProcessor
        val provider = OpenPositionStringProvider(context, processor)
        InfoPopup(view as ViewGroup, anchorView)
            .let { InfoStringProviderPopup<Position>(it).show(provider, position) }
    }

    override fun openMarket() {
        positionsListModel.openMarket()
    }

    /**
     * The views are looked up again on every start, but the RecyclerView setup runs only on the
     * first start.
     */
    override fun onStart() {
        super.onStart()
        totalFplView = view.findViewById(R.id.total_fpl)
        noItemsNotifier = view.findViewById(R.id.position_layout_join_the_market)
        openPositionsHeader = view.findViewById(R.id.open_positions_header)
        view.findViewById<View>(R.id.close_positions_button).setOnClickListener { closeAllRequest() }
        view.findViewById<View>(R.id.position_layout_bnt_join_the_market).setOnClickListener { openMarket() }
        if (!this::adapter.isInitialized) initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // distinctUntilChanged stops repeated emissions for the same account id from restarting
        // the stream, and switchMap drops the previous account's stream when the id changes.
        addRxSubscription(
            appDataProvider.rxApi.observeCurrentAccount().map { it.id }.distinctUntilChanged()
                .switchMap { positionsListModel.positionsObservable }
                .map { positionTOList ->
                    // positions without a known FPL are not shown
                    positionTOList.filter { !LongDecimal.isNaN(it.fpl) }
                },
            this::showPositions
        )
        // The screen-open event is fired on every resume, not only the first.
        AvaLog.fire(ScreenOpenAvaLog("positions_menu_icon"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing happens after the superclass teardown, and only when the controller is
        // destroyed, not when it is stopped.
        positionsListModel.clear()
    }

    /**
     * Offers the model's availableActions in a bottom sheet, then builds the confirmation from the
     * chosen action, the current account and a fresh disconnect listener.
     */
    override fun closeAllRequest() {
        AvaBottomSheetDialog.OptionsBuilder<PositionActionEnum>(context)
                .setCallback {
                    // The manager's result is shown right away as a confirmation dialog, so
                    // nothing closes until its primary button is used.
                    showClosePositionsDialog(
                        closePositionDialogManager.showClosePositionsDialog(
                            appDataProvider.rxApi.currentAccount, it, disconnectListener
                        )
                    )
                }
                .setControllerProvider { _, callback ->
                    PositionActionsSelectorController(
                        onOptionSelected = callback,
                        context = ActivityControllerHost(context),
                        title = host.getString(R.string.net_positions_close_positions),
                        availableOptions = positionsListModel.availableActions
                    )
                }
                .build()
                .show()

    }
}
