/*
 * Search contract: push text with updateSearchRequest, repeat the last search with retrySearch,
 * and observe the results as statuses.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.client.session.objects.Status
import io.reactivex.Observable

interface SearchApi {
    val dataStateObservable: Observable<Status<InstrumentsResponseTO>>

    fun updateSearchRequest(searchString: String)

    fun retrySearch()
}
