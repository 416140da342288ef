package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

/**
 * A news request that returned no usable data; the message is the HTTP response's message.
 */
class TradingCentralNewsException(message: String) : Exception(message)
