/*
 * Maps a locale to a language code: zh picks a variant by script, codes in APP_LOCALES pass
 * through, others become en.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.library.BuildConfig
import java.util.Locale

public fun Locale.considerChineseMapping(
    chineseTraditional: String,
    chineseSimplified: String
): String {
    return if (language == CHINESE_CODE) {
        if (script == CHINESE_SIMPLIFIED_SCRIPT) {
            chineseSimplified
        } else if (script.isEmpty()) {
            chineseSimplified
        } else {
            chineseTraditional
        }
    } else if (BuildConfig.APP_LOCALES.contains(language)) {
        language
    } else {
        "en"
    }
}

private const val CHINESE_SIMPLIFIED_SCRIPT = "Hans"
private const val CHINESE_CODE = "zh"
