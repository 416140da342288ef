/*
 * Implements TradingServerAddress as a module-internal data class with value equality.
 */
package com.fenvetro.dxmarket.client.session.objects

internal data class TradingServerAddressImpl(override val socket: String) : TradingServerAddress
