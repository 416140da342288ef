/*
 * Holds a list of symbol details results as a single data-class value.
 */
package com.fenvetro.dxmarket.client.session.objects

data class MultiQuoteDetailsResponse(val quoteDetails: List<SymbolDetailsResult>)
