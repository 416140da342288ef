/*
 * Shortens a suggested amount for display. Text that parses as an Int goes through
 * SizeFormatter.getShortedAmount. Anything else, such as a decimal or an out-of-range number, is
 * returned unchanged.
 */
package com.fenvetro.dxmarket.client.util.printer

import com.fenvetro.dxmarket.client.model.order.SizeFormatter

class AmountSuggestedValuePrinter : Printer<String> {
    override fun print(data: String): String {
        return try {
            val value = Integer.parseInt(data)
            SizeFormatter.getShortedAmount(value)
        } catch (e: java.lang.NumberFormatException) {
            data
        }!!
    }
}
