/*
 * Builds a search result by grouping the response's instruments under their path, ordering the
 * groups by path and wrapping each instrument in an item that shows its symbol and detailed
 * description.
 */
package com.fenvetro.dxmarket.client.ui.search.model

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.SearchResponse
import java.util.TreeMap

class SearchInstrumentResultImpl(response: SearchResponse) : SearchInstrumentResult {

    class InstrumentItem(override val instrument: Instrument) : SearchInstrumentResult.Item {
        override val instrumentName: String = instrument.symbol
        override val description: String = instrument.detailedDescription
    }

    override val requestString = response.request

    // Instruments grouped by path, sorted by path
    override val searchResults: List<Pair<String, List<SearchInstrumentResult.Item>>> = sequence {
        val sortedMap = TreeMap<String, MutableList<Instrument>>()
        response.instruments.forEach {
            // Within a group, instruments keep their response order; for example, paths B, A, B
            // give group A first, then group B holding both B instruments in their original order.
            val items = sortedMap.computeIfAbsent(it.path) { mutableListOf() }
            items.add(it)
        }
        sortedMap.forEach {
            yield(it.key to it.value.instruments())
        }
    }.toList()

    private fun MutableList<Instrument>.instruments(): List<SearchInstrumentResult.Item> = map {
        InstrumentItem(it)
    }
}
