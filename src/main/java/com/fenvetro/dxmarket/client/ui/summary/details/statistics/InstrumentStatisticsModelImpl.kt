/*
 * Supplies instrument statistics by asking the transport API for the stream of the symbol given at
 * construction. Nothing is cached, so the request is built whenever the property is read.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.statistics

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics

import io.reactivex.Observable

class InstrumentStatisticsModelImpl(private val transportApi: RxTransportApi, override val instrumentSymbol: String) :
    InstrumentStatisticsModel {
    /**
     * Each read calls getInstrumentStatistics again; callers that need one shared stream should
     * keep the value they got.
     */
    override val instrumentStatisticsObservable: Observable<InstrumentStatistics>
        get() = transportApi.getInstrumentStatistics(instrumentSymbol)
}
