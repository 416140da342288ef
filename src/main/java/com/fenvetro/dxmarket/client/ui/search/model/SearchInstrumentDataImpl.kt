/*
 * Turns the search API's state stream into search results for the screen, dropping replies whose
 * request text differs from the latest one asked for. A BehaviorSubject starts with an empty
 * loaded result and is then fed by the subscription made in init. searchForInstruments records the
 * text before calling the API, so the filter always compares against the newest request.
 */
package com.fenvetro.dxmarket.client.ui.search.model

import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.SearchApi
import com.fenvetro.dxmarket.client.session.objects.SearchResponse
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.filterData
import com.fenvetro.dxmarket.client.session.objects.toSearchResponse
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SearchInstrumentDataImpl(appDataProvider: AppDataProvider) : SearchInstrumentModel.Data {

    private companion object {
        fun toSearchResponseStatus(searchInstrumentsStatus: Status<InstrumentsResponseTO>): Status<SearchResponse> =
                searchInstrumentsStatus.map { it.toSearchResponse() }

        fun toSearchResultStatus(searchResponseStatus: Status<SearchResponse>): Status<SearchInstrumentResult> =
                searchResponseStatus.map { SearchInstrumentResultImpl(it) }
    }

    private val searchApi: SearchApi = appDataProvider.rxApi.searchApi
    /**
     * Shared empty result with an empty request string, shown at start and again whenever the
     * search text is cleared.
     */
    private val loaded: Status.Loaded<SearchInstrumentResult> =
            Status.Loaded(SearchInstrumentResultImpl(SearchResponse("", emptyList())))
    private val dataStatusSubject = BehaviorSubject.createDefault<Status<SearchInstrumentResult>>(loaded)
    override val dataStatusObservable: Observable<Status<SearchInstrumentResult>> = dataStatusSubject

    /**
     * Written by searchForInstruments and read inside the stream filter; holds the latest text
     * asked for.
     */
    private var requestedString = ""

    private val searchInstrumentsBySubstring = searchApi::updateSearchRequest

    init {
        // Only responses for the currently requested string are passed on
        searchApi.dataStateObservable
                .map(::toSearchResponseStatus)
                .filterData { it.request == requestedString }
                .map(::toSearchResultStatus)
                .subscribe(dataStatusSubject)
    }

    override fun retrySearch() {
        searchApi.retrySearch()
    }

    override fun searchForInstruments(text: String) {
        // Stored before the request, so a late reply for an older text, such as "ab" arriving
        // after "abc" was typed, fails the filter.
        requestedString = text
        if(text.isEmpty()) {
            // Empty text never reaches the API; the empty result is pushed straight to subscribers
            // instead.
            dataStatusSubject.onNext(loaded)
        } else {
            searchInstrumentsBySubstring(text)
        }
    }
}
