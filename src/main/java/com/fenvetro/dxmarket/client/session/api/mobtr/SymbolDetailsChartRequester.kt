/*
 * Turns chart requests into changes on a multi-quote-details live object. request writes
 * instrument, range, period and studies into its params object, then submits a new request to the
 * live object.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum
import com.fenvetro.dxmarket.api.ChartRangeEnum
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartRequester
import com.fenvetro.dxmarket.client.model.lo.MultiQuoteDetailsLO
import com.fenvetro.mobtr.api.ListTO

/**
 * A chart requester that uses a dedicated [MultiQuoteDetailsLO] and symbolDetails params
 */
class SymbolDetailsChartRequester(
    private val liveObject: MultiQuoteDetailsLO,
    private val params: SymbolDetailsParamsTO,
) : ChartRequester {
    override fun request(
        instrument: InstrumentTO,
        range: ChartRangeEnum,
        aggregationPeriod: ChartAggregationPeriodEnum,
        studies: ListTO<*>,
    ) {
        // The params are changed in place. When this requester comes from
        // chartChangeParamsRequester, this is the instance that was passed to addParams.
        with(params) {
            setInstrument(instrument)
            setRange(range)
            setPeriod(aggregationPeriod)
            setStudies(studies)
        }
        // The request is submitted only after all four fields are set, so it follows the updated
        // params.
        liveObject.requestChange(liveObject.newMultiQuoteDetailsRequest())
    }
}
