/*
 * Pairs a search request string with the instruments returned for it.
 */
package com.fenvetro.dxmarket.client.session.objects

data class SearchResponse(val request: String, val instruments: List<Instrument>)
