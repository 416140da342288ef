/*
 * Supplies the chat language from the default locale via considerChineseMapping with "zh-tw" and
 * "zh", read again on every access.
 */
package com.fenvetro.integrations.chat.ada

import com.fenvetro.dxmarket.client.util.considerChineseMapping
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

import java.util.Locale

import javax.inject.Inject

class AdaChatLanguageProvider @Inject constructor() : LanguageProvider {
    override val language: String get() = Locale.getDefault().considerChineseMapping("zh-tw", "zh")
}
