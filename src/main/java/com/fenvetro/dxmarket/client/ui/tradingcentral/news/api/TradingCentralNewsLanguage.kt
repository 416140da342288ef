/*
 * Chooses the article language from the device locale, mapping Chinese locales to the Traditional
 * or Simplified values.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

import com.fenvetro.dxmarket.client.util.considerChineseMapping
import com.fenvetro.tradingcentral.news.apis.MarketBuzzApi
import java.util.Locale

fun getLanguage(): MarketBuzzApi.ArticleLang_getRecentArticlesV4 {
    val mappedTranslation = Locale.getDefault().considerChineseMapping(
        MarketBuzzApi.ArticleLang_getRecentArticlesV4.zhMinusHant.value,
        MarketBuzzApi.ArticleLang_getRecentArticlesV4.zhMinusHans.value
    )
    // A locale with no matching enum value defaults to English.
    return MarketBuzzApi.ArticleLang_getRecentArticlesV4.values().find { it.value == mappedTranslation }
        ?: MarketBuzzApi.ArticleLang_getRecentArticlesV4.en
}
