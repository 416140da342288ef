/*
 * Base class for edit confirmations that compares what the editor shows with reference values that
 * subclasses supply. It widens the inherited take profit and stop loss availability when the
 * compared order already has them attached. It rebuilds the take profit and stop loss streams so
 * that unavailable values arrive marked as detached. The change flags are mapped from these
 * rebuilt streams, so a detached value counts as removed. The abstract reference values are read
 * only inside map lambdas, that is, when an item is mapped.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable
import java.text.NumberFormat
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.panel.ConfirmationModel.PriceDetails

abstract class EditConfirmationModelImpl<T>(
    isPositionEditor: Boolean,
    userData: UserData
) : ConfirmationModelImpl(isPositionEditor, userData), EditConfirmationModel {

    private val formatter: NumberFormat by lazy {
        CommonFormatters.getGeneralPriceFormatter(instrument.precision)
    }

    /**
     * This compares each header emission with comparedPrice, so it emits once per header update.
     */
    override val isPriceChanged: Observable<Boolean> = headerDataObservable.map {
        it.price != comparedPrice
    }

    override val isExpirationChanged: Observable<Boolean> = Observable.never()

    /**
     * Example: if the inherited availability is false but the compared order already has a take
     * profit, this emits true.
     */
    override val tpAvailability: Observable<Boolean> = super.tpAvailability.map {
        it || isComparedTPAttached
    }

    override val slAvailability: Observable<Boolean> = super.slAvailability.map {
        it || isComparedSLAttached
    }

    // An unavailable take profit is reported as detached
    final override val takeProfitValue: Observable<PriceDetails> =
            Observable.combineLatest(super.takeProfitValue, super.tpAvailability, {
                // This combiner uses the inherited availability rather than the widened stream
                // above. Only isAttached is replaced, so price and instrument pass through.
                // Nothing is emitted until both sources have emitted once.
                tp: PriceDetails, isAvailable: Boolean ->
                if (!isAvailable) PriceDetails(tp.price, tp.instrument, false) else tp
            })

    // An unavailable stop loss is reported as detached
    final override val stopLossValue: Observable<PriceDetails> =
        Observable.combineLatest(super.stopLossValue, super.slAvailability, {
            sl: PriceDetails, isAvailable: Boolean ->
                if (!isAvailable) PriceDetails(sl.price, sl.instrument, false) else sl
            })

    /**
     * Because it derives from takeProfitValue, an unavailable take profit is compared as detached.
     */
    override val takeProfitChanged: Observable<Boolean> =
        takeProfitValue.map {
            isChanged(comparedTakeProfitPrice, it.price, isComparedTPAttached, it.isAttached)
        }

    override val stopLossChanged: Observable<Boolean> =
        stopLossValue.map {
            isChanged(comparedStopLossPrice, it.price, isComparedSLAttached, it.isAttached)
        }

    /**
     * These are the reference values the editor is compared against, supplied by each subclass.
     */
    abstract val comparedStopLossPrice: Long
    abstract val comparedTakeProfitPrice: Long
    abstract val comparedPrice: Long
    abstract val instrument: Instrument
    abstract val isComparedTPAttached: Boolean
    abstract val isComparedSLAttached: Boolean

    override fun getConfirmationStringRes(side: Boolean): Int = R.string.confirm

    private fun isChanged(
            oldPrice: Long,
            newPrice: Long,
            oldAttached: Boolean,
            newAttached: Boolean
    ): Boolean {
        // Example: detached before and after gives false even if the prices differ. Attached 100
        // before and attached 105 after gives true.
        return when {
            !oldAttached && !newAttached -> false
            !oldAttached && newAttached -> true
            oldAttached && !newAttached -> true
            else -> oldPrice != newPrice
        }
    }
}
