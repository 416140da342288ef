/*
 * Holds one news entry, where the image URL and content may be null.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news

data class NewsItem(val title: String,
                    val date: String,
                    val imageUrl: String?,
                    val source: String,
                    val content: String?,
                    val tcInstruments: List<String>)
