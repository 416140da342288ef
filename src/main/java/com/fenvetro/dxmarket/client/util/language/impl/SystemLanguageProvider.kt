package com.fenvetro.dxmarket.client.util.language.impl

import com.fenvetro.dxmarket.client.util.considerChineseMapping
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

import java.util.Locale

/**
 * The language of the device's default locale, read on every access; Chinese is told apart by
 * script and a language the app is not shipped in gives "en".
 */
object SystemLanguageProvider : LanguageProvider {
    override val language: String
        get() = Locale.getDefault().considerChineseMapping(
            chineseTraditional = "zh-hant",
            chineseSimplified = "zh-hans",
        )
}
