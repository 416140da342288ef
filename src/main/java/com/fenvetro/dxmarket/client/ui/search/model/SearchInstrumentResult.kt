/*
 * Search result: the request text it answers plus instruments grouped under a string key, each
 * with display name and description.
 */
package com.fenvetro.dxmarket.client.ui.search.model

import com.fenvetro.dxmarket.client.session.objects.Instrument

interface SearchInstrumentResult {
    val requestString: String

    val searchResults: List<Pair<String, List<Item>>>

    interface Item {
        val instrument: Instrument
        val instrumentName: String
        val description: String
    }
}
