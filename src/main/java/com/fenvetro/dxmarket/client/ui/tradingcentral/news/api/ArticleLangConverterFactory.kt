package com.fenvetro.dxmarket.client.ui.tradingcentral.news.api

import com.fenvetro.tradingcentral.news.apis.MarketBuzzApi
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit asks this factory how to write a parameter as a URL string. Only
 * ArticleLang_getRecentArticlesV4 gets custom text and Timeframe_getRecentArticlesV4 its value ("7day");
 * every other type falls back to the default.
 */
class ArticleLangConverterFactory : Converter.Factory() {

    private val articleLangConverter = Converter<MarketBuzzApi.ArticleLang_getRecentArticlesV4, String> { v ->
        when (v) {
            MarketBuzzApi.ArticleLang_getRecentArticlesV4.zhMinusHans -> {
                "zh-hans"
            }
            MarketBuzzApi.ArticleLang_getRecentArticlesV4.zhMinusHant -> {
                "en"
            }
            else -> {
                // Other languages are sent under their enum constant name.
                v!!.name
            }
        }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type is Class<*> && type == MarketBuzzApi.ArticleLang_getRecentArticlesV4::class.java) {
            return articleLangConverter
        }
        if (type == MarketBuzzApi.Timeframe_getRecentArticlesV4::class.java) {
            return Converter<MarketBuzzApi.Timeframe_getRecentArticlesV4, String> { it.value }
        }

        return super.stringConverter(type, annotations, retrofit)
    }
}
