/*
 * Declares two nullable queries: an equity amount and a position count.
 */
package com.fenvetro.dxmarket.client.session.api.livechatapi

interface LiveChatApi {

    fun getEquity(): Long?

    fun getPositionNumber(): Int?

}
