/*
 * Checks how NumberPrinterImpl turns a value, a precision and an affix into screen text. Without a
 * default text, NaN prints nothing. Once a default is set, infinity prints that default inside the
 * left-to-right marks. Finite values are grouped by thousands and cut to the precision, and the
 * affix goes after or before the number according to the affix position set.
 */
package com.fenvetro.dxmarket.client.util.printer

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.util.Locale

/** Amounts on the screens: wrapped left-to-right (U+202A..U+202C), affix after a thin space (U+2009). */
class NumberPrinterImplTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun englishDigits() = Locale.setDefault(Locale.US)
    }

    /**
     * print's result is turned into a String so assertEquals compares the text itself.
     */
    private fun NumberPrinter.text(value: Double, precision: Int, affix: String) = print(value, precision, affix).toString()

    @Test
    fun missingValuePrintsTheDefaultTextOrNothing() {
        val printer = NumberPrinterImpl()
        assertEquals("", printer.text(Double.NaN, 2, "$"))
        printer.setDefaultValue("-")
        assertEquals("\u202a-\u202c", printer.text(Double.POSITIVE_INFINITY, 2, "$"))
    }

    @Test
    fun precisionCutsTheFractionAndTheAffixGoesAfterOrBefore() {
        val printer = NumberPrinterImpl()
        assertEquals("\u202a1,234.57\u202c", printer.text(1234.5678, 2, ""))
        printer.setAffixSymbolPosition(NumberPrinter.POSTFIX)
        assertEquals("\u202a12.5\u2009%\u202c", printer.text(12.5, 1, "%"))
        printer.setAffixSymbolPosition(NumberPrinter.PREFIX)
        assertEquals("\u202a$\u200912.5\u202c", printer.text(12.5, 1, "$"))
    }
}
