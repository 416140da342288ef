/*
 * Supplies the language from an Android string resource, so the value depends on the context's
 * resource configuration.
 */
package com.fenvetro.dxmarket.client.util.language.impl

import android.content.Context
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.dxmarket.library.R

class CrmLanguageProvider(
    private val context: Context,
) : LanguageProvider {
    /**
     * This is resolved on every access, so a changed configuration gives the new value.
     */
    override val language: String get() {
        return context.getString(R.string.url_lang_parameter)
    }
}
