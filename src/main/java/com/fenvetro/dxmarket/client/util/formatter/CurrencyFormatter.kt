/*
 * Formats currency amounts by handing the symbol to NumberFormatter in its third argument
 * (generalFormat and prefixFormat) or its fourth (postfixFormat). prefixSignFormat passes neither
 * and splices the symbol into the result afterwards.
 */
package com.fenvetro.dxmarket.client.util.formatter

import java.text.NumberFormat

object CurrencyFormatter {

    fun generalFormat(
        value: Double,
        numFormat: NumberFormat?,
        currencySymbol: String?
    ): CharSequence = prefixFormat(value, numFormat, currencySymbol)

    fun postfixFormat(
        value: Double,
        numFormat: NumberFormat?,
        currencySymbol: String?
    ): CharSequence = NumberFormatter.format(
        value,
        numFormat,
        null,
        currencySymbol
    )

    fun prefixFormat(
        value: Double,
        numFormat: NumberFormat?,
        currencySymbol: String?
    ): CharSequence {
        return NumberFormatter.format(
            value,
            numFormat,
            currencySymbol,
            null
        )
    }

    fun prefixSignFormat(
        value: Double,
        numFormat: NumberFormat,
        currencySymbol: String?
    ): CharSequence {
        val sb = StringBuilder(
            NumberFormatter.format(
                value,
                numFormat,
                null,
                null,
                false
            )
        )
        if (currencySymbol != null) {
            addCurrency(sb, currencySymbol)
        }
        return sb.toString()
    }

    private fun addCurrency(
        sb: StringBuilder,
        currencySymbol: String
    ) {
        // The symbol is placed after the second character when that character is a plus,
        // hyphen-minus or Unicode minus, and after the first character otherwise. For example, in
        // a text whose second character is '-', it is inserted at index 2. The builder must not be
        // empty, since inserting at index 1 would throw.
        val addIdx = if (sb.startsWith("+", 1) || sb.startsWith("-", 1) || sb.startsWith("\u2212", 1)) {
            2
        } else {
            1
        }
        sb.insert(addIdx, currencySymbol)
    }
}
