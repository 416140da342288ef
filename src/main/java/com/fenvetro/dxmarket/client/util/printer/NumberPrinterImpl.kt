/*
 * Formats a double with a mutable NumberFormat and passes the result to CurrencyFormatter, which
 * lays it out as prefix, postfix, sign-prefix or general depending on the affix position. The
 * formatter, the default text and the position can all be replaced after construction. A
 * non-negative precision also overwrites the formatter's maximum fraction digits, and that change
 * stays for later calls and for any other code that shares the same NumberFormat.
 */
package com.fenvetro.dxmarket.client.util.printer

import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.client.util.formatter.CurrencyFormatter
import java.text.NumberFormat

open class NumberPrinterImpl @JvmOverloads constructor(
    private var numberFormat: NumberFormat = CommonFormatters.getNumberFormatterWithoutSign(),
    private var defaultValue: String = ""
) : NumberPrinter {

    /**
     * Starts at 0, which matches no constant, so the general format is used until a position is
     * set.
     */
    private var currencySymbolPosition: Int = 0

    override fun setFormatter(numberFormat: NumberFormat) {
        this.numberFormat = numberFormat
    }

    override fun setDefaultValue(defaultValue: String) {
        this.defaultValue = defaultValue
    }

    override fun setAffixSymbolPosition(position: Int) {
        this.currencySymbolPosition = position
    }

    override fun print(value: Double, precision: Int, affix: String): CharSequence {
        // NaN and infinities skip formatting. A non-empty default is wrapped in the Unicode
        // directional marks U+202A (left-to-right embedding) and U+202C (pop) so it keeps
        // left-to-right order inside right-to-left text.
        if (value.isNaN() || value.isInfinite()) {
            return if (defaultValue == "") {
                ""
            } else {
                "\u202a" + defaultValue + "\u202c"
            }
        }

        // Example: precision 2 caps the formatter at two fraction digits, and a later call with -1
        // keeps that cap rather than restoring the earlier one.
        if (precision >= 0) {
            numberFormat.maximumFractionDigits = precision
        }
        return when (currencySymbolPosition) {
            NumberPrinter.POSTFIX -> CurrencyFormatter.postfixFormat(value, numberFormat, affix)
            NumberPrinter.PREFIX -> CurrencyFormatter.prefixFormat(value, numberFormat, affix)
            NumberPrinter.PREFIX_SIGN -> CurrencyFormatter.prefixSignFormat(value, numberFormat, affix)
            else -> CurrencyFormatter.generalFormat(value, numberFormat, affix)
        }
    }
}
