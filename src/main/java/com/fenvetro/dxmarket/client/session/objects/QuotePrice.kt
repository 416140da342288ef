/*
 * Requires implementers to expose read-only Int bid, ask and pipCount values.
 */
package com.fenvetro.dxmarket.client.session.objects

interface QuotePrice {

    val bid: Int

    val ask: Int

    val pipCount: Int
}
