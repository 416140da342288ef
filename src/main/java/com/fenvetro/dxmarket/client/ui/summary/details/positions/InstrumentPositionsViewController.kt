/*
 * Shows up to five of one instrument's open positions in a summary widget, with a net P&L line and
 * a "see all" button when there are more. onStart binds the views and builds the recycler adapter,
 * and onResume subscribes to the model's positions and fpl streams, so onStart must run before
 * onResume. Row actions and the info popup are passed on to the model. A tracing span opened at
 * construction ends on the first positions list and is then cleared.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.positions

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetPositionActionDialog
import com.fenvetro.dxmarket.client.ui.generic.info.InfoPopup
import com.fenvetro.dxmarket.client.ui.generic.info.InfoStringProviderPopup
import com.fenvetro.dxmarket.client.ui.generic.info.OpenPositionStringProvider
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.HorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.net.recycler.NetPositionsDividerProvider
import com.fenvetro.dxmarket.client.ui.position.switchable.PositionsListController
import com.fenvetro.dxmarket.client.util.arePositionsContentSame
import com.fenvetro.dxmarket.client.util.arePositionsSame
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.client.util.printer.DxDouble
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter
import com.fenvetro.dxmarket.library.R
import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Scope
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

/**
 * Row cap, used both to limit the adapter's item count and to decide when "see all" shows: 7
 * positions give 5 rows with the button visible, while exactly 5 give 5 rows and hide the button.
 */
private const val MAX_POSITIONS_NUMBER = 5

class InstrumentPositionsViewController(
    context: ControllerHost,
    private val positionsControllerModel: InstrumentPositionsModel,
    private val appDataProvider: AppDataProvider,
) : SimpleViewController(context), PositionsListController, Collectable {

    private lateinit var positionsFPL: TextView
    private lateinit var positionsContainer: View
    private lateinit var positionDataAdapter: GenericRecyclerViewAdapter<Position, PositionViewHolder>
    private lateinit var seeAllButton: View
    private val numberPrinter: NumberPrinter
    private val netPositionPL: String

    /**
     * Set in init, made current while onResume subscribes, then ended and set to null on the first
     * positions emission, so later emissions leave it alone.
     */
    private var span: Span? = null
    override val spanCollector: SpanCollector = SpanCollector()
    /**
     * The getter reads the model on each access, so onStart's trace and onResume's subscription
     * both use the model's current stream.
     */
    private val positionsObservable: Observable<List<Position>>
        get() = positionsControllerModel.data.instrumentPositionsObservable

    init {
        numberPrinter = NumberIndicatorPrinter(context.activity).apply {
            setDefaultValue(context.getString(R.string.dash))
        }
        netPositionPL = context.getString(R.string.net_position_pl)
        span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.PositionsWidget)
    }

    override fun onResume() {
        // The scope is taken before subscribing and closed at the end of onResume; once the span
        // has been cleared, scope is null and nothing is made current or closed.
        val scope: Scope? = span?.makeCurrent()
        super.onResume()
        addRxSubscription(
            positionsObservable.withSpanCollector(spanCollector),
            { list ->
                with(positionsContainer) {
                    // An empty list hides the whole container, not just the rows.
                    visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                }
                positionDataAdapter.setData(list)
                // Compares the full list size, because the adapter's own count is already capped
                // at MAX_POSITIONS_NUMBER.
                seeAllButton.visibility = if (list.size > MAX_POSITIONS_NUMBER) View.VISIBLE else View.GONE
                span?.end()
                span = null
            }
        )
        addRxSubscription(
            positionsControllerModel.data.fpl.asObservable(),
            { updateFPL(it) }
        )
        // Closes the scope opened at the start so the span is current only during these
        // subscriptions.
        scope?.close()
    }

    /**
     * close, modify and showDetails pass the position straight to the model's positionsListModel.
     */
    override fun close(positionTO: Position) {
        positionsControllerModel.positionsListModel.close(positionTO)
    }

    override fun modify(positionTO: Position) {
        positionsControllerModel.positionsListModel.modify(positionTO)
    }

    override fun showDetails(positionTO: Position) {
        positionsControllerModel.positionsListModel.showDetails(positionTO)
    }

    /**
     * Builds a new string provider and popup on every call, with the controller's root view as the
     * popup's container and anchorView as its anchor.
     */
    override fun showPositionPopupInfo(position: Position, anchorView: View) {
        val infoStringProvider = OpenPositionStringProvider(
            context,
            positionsControllerModel.accountProcessor
        )
        val infoStringProviderPopup = InfoStringProviderPopup<Position>(
            InfoPopup(view as ViewGroup, anchorView)
        )
        infoStringProviderPopup.show(infoStringProvider, position)
    }

    override fun getLayoutId(): Int = R.layout.instrument_summary_positions

    override fun onStart() {
        super.onStart()
        // The trace is keyed by its name and tagged with the instrument symbol; onStop stops it by
        // the same name.
        app.dxTraceProvider.run {
            getDxTrace(
                "instrument_summary_positions",
                mapOf("instrument" to positionsControllerModel.instrument.symbol),
                positionsObservable
            ).start()
        }

        // The lateinit views are bound here, which is why onResume's callbacks depend on onStart
        // having run first.
        positionsFPL = view.findViewById(R.id.instrument_summary_positions_fpl)
        positionsContainer = view.findViewById(R.id.instrument_summary_container)
        seeAllButton = view.findViewById<View>(R.id.instrument_summary_positions_see_all).apply {
            setOnClickListener {
                positionsControllerModel.openAllPositions()
            }
        }

        initRecyclerView()
    }

    override fun onStop() {
        super.onStop()
        app.dxTraceProvider.run {
            getDxTrace("instrument_summary_positions").stop()
        }
    }

    /**
     * Runs on every onStart and creates a new adapter each time; rows count as the same position
     * through arePositionsSame and as unchanged through arePositionsContentSame.
     */
    private fun initRecyclerView() {
        positionDataAdapter = object : GenericRecyclerViewAdapter<Position, PositionViewHolder>(
            { viewGroup ->
                PositionViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.aggregated_position, viewGroup, false),
                    numberPrinter,
                    this@InstrumentPositionsViewController,
                    childItemUiConfig,
                ) { options, callback ->
                    val provider = positionsControllerModel.createEditPositionOptionsDialog()
                    // Each tap on a row's options builds a fresh dialog provider from the model
                    // and shows a bottom sheet with the row's options and callback.
                    bottomSheetPositionActionDialog(
                        context,
                        callback,
                        options,
                        PositionOptionsDialogProvider(provider::getDialogController)
                    ).show()
                }
            },
            { posList1, posList2 ->
                GenericDiff(posList1, posList2, ::arePositionsSame, ::arePositionsContentSame)
            }
        ) {
            // Only the first few positions are listed here; the rest are reachable via "see all".
            override fun getItemCount(): Int {
                return minOf(super.getItemCount(), MAX_POSITIONS_NUMBER)
            }
        }

        view.findViewById<RecyclerView>(R.id.instrument_summary_positions_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = positionDataAdapter
            // With no item animator, the diff updates appear without change animations.
            itemAnimator = null
            NetPositionsDividerProvider(context).let {
                // The divider is added only when the RecyclerView has no decorations yet, so
                // repeated onStart calls on the same view don't stack dividers.
                if (itemDecorationCount == 0) addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .colorProvider(it)
                        .marginProvider(it)
                        .sizeProvider(it)
                        .showLastDivider()
                        .build()
                )
            }
        }
    }

    /**
     * Produces text such as "<net position label>: <formatted value>", where the currency sign
     * comes from the model's current account and precision comes from the fpl value.
     */
    private fun updateFPL(fpl: DxDouble) {
        val account = positionsControllerModel.currentAccount
        positionsFPL.text = SpannableStringBuilder(netPositionPL).apply {
            append(": ")
            append(numberPrinter.print(fpl.value, fpl.precision, AccountTOUtils.getCurrencySign(account)))
        }
    }

    /**
     * Passes the lookup to the model.
     */
    override fun getAccount(accountId: Int): AccountTO {
        return positionsControllerModel.getAccount(accountId)
    }

    /**
     * This property is initialized after the init block, in declaration order, but it is read only
     * when onStart builds the adapter, so it is set by then. The badge resources are resolved from
     * the activity's theme attributes.
     */
    private val childItemUiConfig = UiConfig(
        R.color.transparent_color,
        context.activity.getResourceId(R.attr.summary_insurance_open_badge),
        context.activity.getResourceId(R.attr.summary_insurance_expired_badge)
    )
}
