/*
 * Exposes a trading server's socket address as a string.
 */
package com.fenvetro.dxmarket.client.session.objects

interface TradingServerAddress {
    val socket: String
}
