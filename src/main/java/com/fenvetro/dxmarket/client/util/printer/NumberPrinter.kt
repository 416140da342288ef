/*
 * Declares how a double becomes display text, with an optional precision and an affix such as a
 * currency symbol. The shorter print overloads default to PRECISION_UNDEFINED and an empty affix.
 * POSTFIX, PREFIX and PREFIX_SIGN are the positions passed to setAffixSymbolPosition.
 */
package com.fenvetro.dxmarket.client.util.printer

import java.text.NumberFormat

interface NumberPrinter {
    fun print(value: Double): CharSequence =
            print(value, PRECISION_UNDEFINED, "")

    fun print(value: Double, affix: String): CharSequence =
            print(value, PRECISION_UNDEFINED, affix)

    fun print(value: Double, precision: Int, affix: String): CharSequence

    fun setFormatter(numberFormat: NumberFormat)

    fun setDefaultValue(defaultValue: String)

    fun setAffixSymbolPosition(position: Int)

    companion object {
        // In NumberPrinterImpl, any negative precision leaves the formatter's fraction digits
        // unchanged.
        const val PRECISION_UNDEFINED = -1

        const val POSTFIX = 1
        const val PREFIX = 2
        const val PREFIX_SIGN = 3
    }
}
