/*
 * Binds one signal row in a recycler list: it looks up seven text views once at construction,
 * refills them from a SignalItemData on each bind, and sends taps to the injected open callback.
 * Signal type, validity type and attached-order text come through SignalDetailsResourceHelper
 * instead of being set directly.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalDetailsResourceHelper
import com.fenvetro.dxmarket.client.util.log.SignalEvent
import com.fenvetro.dxmarket.library.R

class SignalListRowItemViewHolder(
    view: View,
    private val signalDetailsResourceHelper: SignalDetailsResourceHelper,
    private val onOpenSignal: (Instrument) -> Unit,
) : GenericRecyclerViewHolder<SignalItemData>(view) {

    private val symbol: TextView = view.findViewById(R.id.signal_list_row_symbol)
    private val date: TextView = view.findViewById(R.id.signal_list_row_date)
    private val type: TextView = view.findViewById(R.id.signal_list_row_type)
    private val validityType: TextView = view.findViewById(R.id.signal_list_row_validity_type)
    private val entryPrice: TextView = view.findViewById(R.id.signal_list_row_entry_price)
    private val tp: TextView = view.findViewById(R.id.signal_list_row_tp)
    private val sl: TextView = view.findViewById(R.id.signal_list_row_sl)

    override fun bindData(itemData: SignalItemData) {
        // The listener is replaced on every bind, so a recycled row opens the instrument of the
        // item it now shows.
        view.setOnClickListener {
            onSignalClick(itemData)
        }

        symbol.text = itemData.instrument.symbol
        date.text = itemData.date
        validityType.text = signalDetailsResourceHelper.validityTypeAsString(itemData.validityType)

        // The helper is handed the views themselves, so it sets their content; stop loss and take
        // profit share one method.
        signalDetailsResourceHelper.updateSignalType(type, itemData.type)
        signalDetailsResourceHelper.updateAttachedOrders(sl, itemData.sl)
        signalDetailsResourceHelper.updateAttachedOrders(tp, itemData.tp)
        entryPrice.text = itemData.entryPrice
    }

    /**
     * Fires the view-signal event first, then passes only the instrument to onOpenSignal.
     */
    private fun onSignalClick(signal: SignalItemData) {
        SignalEvent.VIEW_SIGNAL_BUTTON.fire()
        onOpenSignal(signal.instrument)
    }
}
