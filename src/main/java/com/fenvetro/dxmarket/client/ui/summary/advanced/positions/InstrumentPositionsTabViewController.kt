/*
 * Shows the open positions for one instrument in a RecyclerView, with a header line for net
 * floating P/L and a button that starts closing positions. A tracing span starts when the
 * controller is built. In onResume it is made current while the subscriptions are set up, and it
 * ends when the first positions list is shown. On each resume the controller subscribes to the
 * model's positions observable and FPL flow. The list views then update the adapter, the empty
 * view and the header text. Row callbacks from PositionController go to model.positionsListModel.
 * The close button first asks for a PositionActionEnum in a bottom sheet, then builds a
 * confirmation dialog from the data that ClosePositionDialogManager returns.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.positions

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.Collectable
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.SpanCollector
import com.fenvetro.dxmarket.client.tracing.SpanCollector.Companion.withSpanCollector
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetPositionActionDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.AvaBottomSheetDialog
import com.fenvetro.dxmarket.client.ui.generic.info.InfoPopup
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProviderPopup
import com.fenvetro.dxmarket.client.ui.generic.info.OpenPositionStringProvider
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionDialogData
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionDialogManager
import com.fenvetro.dxmarket.client.ui.position.close.ClosePositionsDialogEventsProcessorImpl
import com.fenvetro.dxmarket.client.ui.position.close.PositionActionEnum
import com.fenvetro.dxmarket.client.ui.position.close.PositionActionsSelectorController
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionsListController
import com.fenvetro.dxmarket.client.ui.summary.details.positions.PositionViewHolder
import com.fenvetro.dxmarket.client.ui.summary.details.positions.UiConfig
import com.fenvetro.dxmarket.client.util.arePositionsContentSame
import com.fenvetro.dxmarket.client.util.arePositionsSame
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.client.util.printer.DxDouble
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.client.util.recyclerview.SlideDownAlphaAnimator
import com.fenvetro.dxmarket.library.R

import io.opentelemetry.api.trace.Span

import kotlinx.coroutines.rx2.asObservable

/**
 * Acts as the PositionsListController for every row, since createPositionViewHolder passes this to
 * each PositionViewHolder. As Collectable it exposes spanCollector, which is attached to the
 * positions stream in onResume.
 */
class InstrumentPositionsTabViewController(
    context: ControllerHost,
    private val model: InstrumentPositionsTabModel,
    appDataProvider: AppDataProvider
) : SimpleViewController(context),
    PositionsListController,
    Collectable {

    /**
     * Shared by every row and by the FPL header, so both format numbers the same way; it is
     * configured with the dash string as its default value.
     */
    private val numberPrinter: NumberPrinter
    /**
     * Transparent row background plus two badge drawables resolved from theme attributes, so the
     * badges follow the active theme.
     */
    private val childItemUiConfig: UiConfig
    private val positionsAdapter: GenericRecyclerViewAdapter<Position, PositionViewHolder>
    /**
     * These views are assigned only in onCreateView; onOpenPositionsChanged and updateFPL write to
     * them, so no subscription may deliver before the view exists.
     */
    private lateinit var openPositionsHeader: View
    private lateinit var emptyView: View
    private lateinit var positionsFPL: TextView
    /**
     * Label text read once at construction; updateFPL prefixes every FPL value with it.
     */
    private val netPositionPL: String
    private val closePositionDialogManager: ClosePositionDialogManager
    override val spanCollector: SpanCollector

    //tracing
    private var span: Span? = null

    init {
        span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.PositionsWidget)
        numberPrinter = NumberIndicatorPrinter(context.activity).apply {
            setDefaultValue(context.getString(R.string.dash))
        }
        childItemUiConfig = UiConfig(
            R.color.transparent_color,
            context.activity.getResourceId(R.attr.summary_insurance_open_badge),
            context.activity.getResourceId(R.attr.summary_insurance_expired_badge)
        )
        // Rows come from createPositionViewHolder, and updates are diffed through
        // createPositionsDiff, so setData animates only the rows that changed.
        positionsAdapter = GenericRecyclerViewAdapter<Position, PositionViewHolder>(
            { viewGroup -> createPositionViewHolder(context, viewGroup) },
            { oldItems, newItems -> createPositionsDiff(oldItems, newItems) }
        )
        spanCollector = SpanCollector()

        netPositionPL = context.getString(R.string.net_position_pl)
        // Holds the model and an events processor built from appDataProvider; closeAllRequest asks
        // it for the dialog data of the chosen close action.
        closePositionDialogManager =
            ClosePositionDialogManager(
                context,
                model,
                ClosePositionsDialogEventsProcessorImpl(appDataProvider)
            )
    }

    /**
     * The getter builds a new listener bound to performer on every read instead of caching one.
     */
    private val disconnectListener: MessageDisconnectListener
        private get() = MessageDisconnectListener(performer)

    /**
     * Two steps. The bottom sheet shows a PositionActionsSelectorController built from
     * model.availableActions. The chosen action plus model.accountTO goes to the dialog manager,
     * and its result is shown as a confirmation dialog.
     */
    private fun closeAllRequest() {
        AvaBottomSheetDialog.OptionsBuilder<PositionActionEnum>(context)
            .setCallback { pae: PositionActionEnum ->
                showClosePositionsDialog(
                    closePositionDialogManager.showClosePositionsDialog(
                        model.accountTO,
                        pae,
                        disconnectListener
                    )
                )
            }
            .setControllerProvider { dialog, callback ->
                createActionsSelectorController(
                    dialog,
                    callback
                )
            }
            .build()
            .show()
    }

    /**
     * This and the other PositionsListController overrides below forward row actions straight to
     * the model without extra checks.
     */
    override fun close(position: Position) {
        model.positionsListModel.close(position)
    }

    override fun getAccount(accountId: Int): AccountTO {
        return model.getAccount(accountId)
    }

    override fun getLayoutId(): Int = R.layout.instrument_positions_tab_layout

    override fun modify(position: Position) {
        model.positionsListModel.modify(position)
    }

    private fun onFplChanged(fpl: DxDouble) {
        updateFPL(fpl)
    }

    /**
     * Wires the list and caches the header, FPL and empty views. All of this must happen before
     * onResume subscribes, because the change handlers dereference these lateinit fields.
     */
    override fun onCreateView(view: View) {
        val listView = view.findViewById<RecyclerView>(R.id.instrument_positions_tab_list_view)
        listView.setAdapter(positionsAdapter)
        val animator = SlideDownAlphaAnimator()
        // With change animations off, a diff that only changes a row's content rebinds it in place
        // instead of cross-fading two copies.
        animator.setSupportsChangeAnimations(false);
        listView.setItemAnimator(animator)
        val provider = NetPositionsDividerProvider(listView.context)
        // Colour, margin and size of each divider come from the same provider; showLastDivider
        // also draws one below the final row.
        listView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(listView.context)
                .colorProvider(provider)
                .marginProvider(provider)
                .sizeProvider(provider)
                .showLastDivider()
                .build()
        )
        openPositionsHeader = view.findViewById(R.id.instrument_positions_tab_open_positions_header)
        positionsFPL = view.findViewById(R.id.instrument_positions_tab_total_fpl)
        emptyView = view.findViewById(R.id.instrument_positions_tab_empty_view)
        view.findViewById<View>(R.id.instrument_positions_tab_close_positions_button)
            .setOnClickListener { onCloseAllClicked(it) }
    }

    private fun onCloseAllClicked(view: View) {
        closeAllRequest()
    }

    /**
     * The action-dialog lambda captures the host passed in here, so each row opens its options
     * sheet through the same activity.
     */
    private fun createPositionViewHolder(
        context: ControllerHost,
        parent: ViewGroup
    ): PositionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.aggregated_position, parent, false)
        return PositionViewHolder(
            view,
            numberPrinter,
            this,
            childItemUiConfig,
            { options, callback ->
                showPositionActionDialog(
                    context,
                    options,
                    callback
                )
            }
        )
    }

    private fun showPositionActionDialog(
        host: ControllerHost,
        actions: List<NetActionTypeEnum>,
        callback: (NetActionTypeEnum) -> Unit
    ) {
        // A fresh provider is requested from the model on every tap, and its getDialogController
        // supplies the sheet's content.
        val positionOptionsDialogProvider = model.createEditPositionOptionsDialog()
        bottomSheetPositionActionDialog(
            host.activity,
            callback,
            actions,
            positionOptionsDialogProvider::getDialogController
        ).show()
    }

    /**
     * Wraps the current context in a new ActivityControllerHost and shows the same
     * model.availableActions list every time the sheet opens.
     */
    private fun createActionsSelectorController(
        dialog: DialogFragment,
        callback: (PositionActionEnum) -> Unit
    ): ViewController {
        return PositionActionsSelectorController(
            ActivityControllerHost(context),
            host.getString(R.string.net_positions_close_positions),
            callback,
            model.availableActions
        )
    }

    override fun onResume() {
        // Making the span current lets the subscriptions created below join its trace. The scope
        // is closed right after both subscriptions, so the rest of onResume runs outside it. Once
        // the span is null, no scope is opened.
        val scope = if (span != null) span?.makeCurrent() else null
        super.onResume()
        // The positions stream goes through withSpanCollector so tracing data from its emissions
        // lands in this controller's spanCollector.
        addRxSubscription(
            model.data.instrumentPositionsObservable.withSpanCollector(
                spanCollector
            )
        ) { onOpenPositionsChanged(it) }
        // The FPL is a coroutine flow; asObservable turns it into an Rx observable so it can be
        // tied to the same subscription handling as the positions stream.
        addRxSubscription(model.data.fpl.asObservable()) { onFplChanged(it) }
        if (scope != null) {
            scope.close()
        }
        AvaLog.fire(ScreenOpenAvaLog("advanced_positions_tab"))
    }

    /**
     * An empty list hides the header and shows the empty view; a list of three positions shows the
     * header, hides the empty view and diffs three rows into the adapter. Only the first call
     * finds a live span to end.
     */
    private fun onOpenPositionsChanged(openTrades: List<Position>) {
        val isEmpty = openTrades.isEmpty()
        openPositionsHeader.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        emptyView.visibility = if (openTrades.isEmpty()) View.VISIBLE else View.GONE
        positionsAdapter.setData(openTrades)
        span?.end()
        span = null
    }

    /**
     * Identity is decided by arePositionsSame and content by arePositionsContentSame. A position
     * that keeps its identity but changes content becomes a change rather than a remove plus
     * insert.
     */
    private fun createPositionsDiff(
        oldItems: List<Position>,
        newItems: List<Position>
    ): GenericDiff<Position> {
        return GenericDiff(
            oldItems,
            newItems,
            ::arePositionsSame,
            ::arePositionsContentSame
        )
    }

    override fun showDetails(position: Position) {
        model.positionsListModel.showDetails(position)
    }

    /**
     * Title and message come from the manager's data. The primary button takes its label from the
     * first element, a flow converted to an observable, and its action from the second. A fixed
     * cancel button is added as secondary.
     */
    private fun showClosePositionsDialog(closePositionDialogData: ClosePositionDialogData) {
        LandabexDialogFragment.Builder(context)
            .setTitle(closePositionDialogData.title)
            .setTextMessageContent(closePositionDialogData.message)
            .addButton(
                LandabexDialogButtonModel.Type.Primary,
                closePositionDialogData.dialogButton.first.asObservable(),
                closePositionDialogData.dialogButton.second
            )
            .addButton(LandabexDialogButtonModel.Type.Secondary(), R.string.cancel)
            .build()
            .show()
    }

    /**
     * The popup is anchored to the tapped view inside this controller's root view. Its text comes
     * from OpenPositionStringProvider, built with the model's accountProcessor.
     */
    override fun showPositionPopupInfo(position: Position, anchorView: View) {
        val provider = OpenPositionStringProvider(context, model.accountProcessor)
        val popup = InfoPopup(view as ViewGroup, anchorView)
        InfoStringProviderPopup<Position>(popup).show(provider, position)
    }

    /**
     * Builds "label: value". For an FPL value of 150.5 with precision 2, the text is
     * netPositionPL, then ": ", then the printer's output for 150.5 at two digits with the current
     * account's currency sign.
     */
    private fun updateFPL(fpl: DxDouble) {
        val accountTO = model.currentAccount
        val netFplText = SpannableStringBuilder(netPositionPL)
        netFplText.append(": ")
        val fplString = numberPrinter.print(fpl.value, fpl.precision, AccountTOUtils.getCurrencySign(accountTO))
        netFplText.append(fplString)
        positionsFPL.text = netFplText
    }
}
