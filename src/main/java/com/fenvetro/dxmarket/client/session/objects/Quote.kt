/*
 * Holds one instrument's quote by value, with bid, ask and last prices as Int and separate Long
 * timestamps for bid and ask.
 */
package com.fenvetro.dxmarket.client.session.objects

/**
 * Sentiment, popularity and direction fields are plain Int values.
 */
data class Quote(
    val instrument: Instrument,
    val buyMarketSentiment: Int,
    val sellMarketSentiment: Int,
    val bid: Int,
    val ask: Int,
    val percentChange: Int,
    val bidTimestamp: Long,
    val askTimestamp: Long,
    val popularity: Int,
    val directions: Int,
    val bidDirection: Int,
    val askDirection: Int,
    val lastDirection: Int,
    val last: Int,
)
