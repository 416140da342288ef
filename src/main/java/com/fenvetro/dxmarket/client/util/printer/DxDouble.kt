/*
 * Pairs a double value with the precision it is printed at; ZERO uses precision 1.
 */
package com.fenvetro.dxmarket.client.util.printer

data class DxDouble(val value: Double, val precision: Int) {
    companion object {
        val ZERO = DxDouble(0.0, 1)
    }
}
