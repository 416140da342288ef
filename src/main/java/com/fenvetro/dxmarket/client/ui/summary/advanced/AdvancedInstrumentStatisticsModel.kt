/*
 * Contract for a model that exposes an instrument's symbol and a stream of its statistics.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics

import io.reactivex.Observable

interface AdvancedInstrumentStatisticsModel {

    val instrumentSymbol: String

    val instrumentStatisticsObservable: Observable<InstrumentStatistics>
}
