/*
 * Feeds the instrument summary's orders widget. It builds a pending order list model for one
 * instrument and gives it a filter that drops invalid statuses and reorders each group by symbol.
 * It also uses an OpenTelemetry span, started when the model is created, to time how long the
 * first batch of orders takes to arrive.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.orders

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.service.order.MostPendingFilter
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Order
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan
import com.fenvetro.dxmarket.client.ui.position.net.pending.ComposedOrder
import com.fenvetro.dxmarket.client.ui.position.net.pending.InstrumentPendingOrderListModelImpl
import com.fenvetro.dxmarket.client.ui.position.net.pending.PendingOrderListModel
import com.fenvetro.dxmarket.client.ui.summary.signal.InstrumentSummaryNavigator
import com.fenvetro.dxmarket.client.util.SymbolComparator
import io.opentelemetry.api.trace.Span
import io.reactivex.Observable

class InstrumentOrdersModelImpl(override val instrument: Instrument,
                                override val appDataProvider: AppDataProvider,
                                private val navigator: InstrumentSummaryNavigator) : InstrumentOrdersModel {
	override val orderListModel: InstrumentPendingOrderListModelImpl

	/**
	 * This span ends on the first emitted order list and is then set to null. Later emissions and
	 * later subscriptions therefore find nothing to end.
	 */
	private var span: Span? = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.OrdersWidget)

	fun getOrderFilter(nonFilteredOrders: List<List<Order>>): List<List<Order>> {
		// Each inner list is filtered separately, so the outer list keeps its size and order. A
		// group whose orders are all invalid becomes an empty list.
		val leftOrders = nonFilteredOrders.map { it.filterNot(MostPendingFilter::isNotValidOrderStatus) }

		val comparator = SymbolComparator({ orderTo: Order -> orderTo.instrument.symbol }, instrument.symbol)
		// Each group is sorted using the instrument's own symbol as the comparator's reference.
		// asReversed then returns a reversed view of that sorted list.
		return leftOrders.map { it.sortedWith(comparator).asReversed() }
	}

	override fun openOrders() {
		navigator.openOrders()
	}

	override fun ordersObservable(): Observable<List<ComposedOrder>> {
		// The span is current only while the chain is assembled. The scope closes before the
		// method returns, so it is not current when orders are emitted later.
		val scope = span?.makeCurrent()
		var resultObservable = orderListModel.composedOrders()
				.doOnNext{
					span?.end()
					span = null
				}
		scope?.close()
		return resultObservable
	}

	/**
	 * This block runs after the span initializer because property initializers and init blocks
	 * execute in source order. The filter lambda calls back into getOrderFilter on this instance.
	 */
	init {
		var orderListModel = InstrumentPendingOrderListModelImpl(navigator, appDataProvider, { getOrderFilter(it) }, instrument)
		this.orderListModel = orderListModel
	}
}
