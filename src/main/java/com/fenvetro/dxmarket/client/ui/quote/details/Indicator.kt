/*
 * Copies one string field of an item to and from a Bundle, using a key built from the item's index
 * followed by paramName.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.os.Bundle

internal interface Indicator<Object> {
    val paramName: String
    val extractValue: (Object) -> String
    val putValue: (Object, String) -> Unit

    fun saveToBundle(bundle: Bundle, index: Int, item: Object) {
        // With index 3 and paramName ".name", the key is "3.name".
        bundle.putString("$index$paramName", extractValue(item))
    }

    fun extractFromBundle(bundle: Bundle, index: Int, item: Object) {
        putValue(item, bundle.getStringOrThrow("$index$paramName"))
    }
}
