/*
 * Turns search text into instrument requests. updateSearchRequest stores the text in a state flow.
 * A collector started at construction on the IO dispatcher waits until the text has been stable
 * for 300 ms, then sends a request with that substring to instrumentsLO. Results come back through
 * dataStateObservable. retrySearch resends the last substring with its version raised by one.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.api.InstrumentsRequestTO
import com.fenvetro.dxmarket.api.InstrumentsResponseTO
import com.fenvetro.dxmarket.client.model.lo.InstrumentsLO
import com.fenvetro.dxmarket.client.session.objects.asStatusObservable
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@FlowPreview
class SearchApiImpl(private val instrumentsLO: InstrumentsLO) : SearchApi {

    /**
     * Starts as the empty string, so a request with an empty substring is sent after the first 300
     * ms without input; assigning an equal string emits nothing, because a state flow drops equal
     * values.
     */
    private val searchFlow = MutableStateFlow("")

    init {
        CoroutineScope(Dispatchers.IO).launch {
            searchFlow.debounce(300).collect { searchTerm ->
                val request = instrumentsLO.newInstrumentsRequest().apply {
                    // random value keeps each request distinct
                    dummy = Random().nextInt().toString()
                    substring = searchTerm
                }
                instrumentsLO.requestChange(request)
            }
        }
    }

    override val dataStateObservable = instrumentsLO.asStatusObservable(InstrumentsResponseTO::getErrorTO)

    override fun updateSearchRequest(searchString: String) {
        searchFlow.value = searchString
    }

    override fun retrySearch() {
        val lastRequestVersion = instrumentsLO.lastRequest.requestVersion
        // Requires the last request to be an InstrumentsRequestTO; otherwise the cast throws
        // ClassCastException.
        val previousSearchString = (instrumentsLO.lastRequest as InstrumentsRequestTO).substring
        val request = instrumentsLO.newInstrumentsRequest().apply {
            // For example, a last request with version 4 is resent as version 5.
            requestVersion = lastRequestVersion + 1
            dummy = Random().nextInt().toString()
            substring = previousSearchString
        }
        instrumentsLO.requestChange(request)
    }
}
