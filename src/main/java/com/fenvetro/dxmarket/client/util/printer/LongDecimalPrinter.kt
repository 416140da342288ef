/*
 * Prints a LongDecimal-encoded long as text, returning the optional default string instead when
 * the value is exactly zero and a default was given.
 */
package com.fenvetro.dxmarket.client.util.printer

import com.fenvetro.mobtr.api.LongDecimal

class LongDecimalPrinter(private val defaultString: String? = null) : Printer<Long> {
    override fun print(data: Long): CharSequence {
        if (data == 0L && defaultString != null) {
            return defaultString
        }
        return LongDecimal.toString(data)
    }

}
