/*
 * Contract for an instrument details screen: a trading-conditions stream plus a terms-opening
 * action.
 */
package com.fenvetro.dxmarket.client.ui.conditions.details

import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions
import io.reactivex.Observable

interface InstrumentDetailsModel {

    val instrumentDetails: Observable<TradingConditions>

    fun openTerms()
}
