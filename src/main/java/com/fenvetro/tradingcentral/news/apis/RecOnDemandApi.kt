package com.fenvetro.tradingcentral.news.apis

import com.fenvetro.tradingcentral.news.models.EventsInner
import com.fenvetro.tradingcentral.news.models.PricesPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RecOnDemandApi {

    /**
     * Null filters are left out of the query string, so results are not narrowed by them. An HTTP
     * error status comes back inside Response rather than as an exception.
     */
    @POST("recognition-engine/v3")
    suspend fun getSavedScreensSummary(
        /** The list of tickers symbols and tickers exchange to compute the price movement for. */
        @Body
        body: PricesPayload,
        /** (Optional) Return only results for this price period. */
        @Query("pricePeriod")
        pricePeriod: String? = null,
        /** (Optional) Return only events of these types. */
        @Query("eventTypes")
        eventTypes: String? = null
    ): Response<List<EventsInner>>
}
