/*
 * Builds a readable device name from the build's manufacturer and model strings.
 */
package com.fenvetro.dxmarket.client.util

import android.os.Build
import java.util.Locale

object AndroidUtils {
    @JvmStatic
    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The case-insensitive check avoids repeating the brand. For example, manufacturer
            // "acme" with model "Acme X1" gives "Acme X1", not "Acme Acme X1".
            return if (model.lowercase(Locale.ROOT).contains(manufacturer.lowercase(Locale.ROOT))) {
                model.capitalize()
            } else {
                "${manufacturer.capitalize()} ${model.capitalize()}"
            }
        }
}
