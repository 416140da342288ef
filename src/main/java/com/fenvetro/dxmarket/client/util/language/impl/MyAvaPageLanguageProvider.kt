/*
 * Picks a language by the persisted white-label. Two white-labels get fixed language codes, and
 * every other one falls back to a wrapped provider. Nothing is cached, so both the white-label and
 * the fallback are read again on each access.
 */
package com.fenvetro.dxmarket.client.util.language.impl

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.util.language.LanguageProvider

class MyAvaPageLanguageProvider(
    private val applicationPreferences: ApplicationPreferences,
    private val languageProvider: LanguageProvider,
) : LanguageProvider {

    private val defaultLanguage: String
        get() = languageProvider.language

    override val language: String get() {
        // The fallback is computed before the white-label check, so the wrapped provider is
        // queried even when its value is thrown away.
        return selectLanguage(applicationPreferences, defaultLanguage)
    }

    private fun selectLanguage(
        applicationPreferences: ApplicationPreferences,
        defaultLanguage: String,
    ): String {
        // Example: ATRADE gives "he" whatever the wrapped provider returns.
        val welabelName = applicationPreferences.persistedData.whiteLabel.name
        return when (welabelName) {
            WhitelabelName.AVAJAPAN -> {
                "ja"
            }
            WhitelabelName.ATRADE -> {
                "he"
            }
            else -> {
                defaultLanguage
            }
        }
    }
}
