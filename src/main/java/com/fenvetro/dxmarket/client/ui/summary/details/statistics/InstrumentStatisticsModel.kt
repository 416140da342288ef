/*
 * Contract for statistics screens: a stream of statistics for one instrument, plus that
 * instrument's symbol.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.statistics

import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics

import io.reactivex.Observable

interface InstrumentStatisticsModel {

    val instrumentStatisticsObservable : Observable<InstrumentStatistics>
    val instrumentSymbol: String

}
