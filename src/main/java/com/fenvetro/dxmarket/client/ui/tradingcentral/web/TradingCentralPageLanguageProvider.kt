/*
 * Supplies the language code sent with Trading Central page requests, working it out from the
 * device's default locale with separate codes for traditional and simplified Chinese.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.web

import com.fenvetro.dxmarket.client.util.considerChineseMapping
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

import java.util.Locale

object TradingCentralPageLanguageProvider : LanguageProvider {
    override val language: String
        get() {
            return Locale.getDefault()
                .considerChineseMapping(
                    chineseTraditional = "ct",
                    chineseSimplified = "cs"
                )
        }
}
