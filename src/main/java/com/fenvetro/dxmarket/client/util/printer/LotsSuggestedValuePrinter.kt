/*
 * Returns suggested lot values as they are, with no formatting applied.
 */
package com.fenvetro.dxmarket.client.util.printer

class LotsSuggestedValuePrinter : Printer<String> {
    override fun print(data: String): String {
        return data
    }
}
