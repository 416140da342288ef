/*
 * Implements the statistics model by delegating to the transport API for the symbol fixed at
 * construction.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced

import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.InstrumentStatistics

import io.reactivex.Observable

class AdvancedInstrumentStatisticsModelImpl(
    private val transportApi: RxTransportApi,
    override val instrumentSymbol: String
) : AdvancedInstrumentStatisticsModel {

    /**
     * As a getter, every access calls the transport API again and returns whatever observable it
     * provides, with none kept in this class.
     */
    override val instrumentStatisticsObservable: Observable<InstrumentStatistics>
        get() = transportApi.getInstrumentStatistics(instrumentSymbol)
}
