/*
 * Holds one open-high-low-close price bar; Empty sets all four to zero.
 */
package com.fenvetro.dxmarket.client.ui.widgets

data class Ohlc(val open: Double, val high: Double, val low: Double, val close: Double) {

    companion object {
        val Empty = Ohlc(0.0, 0.0,0.0, 0.0)
    }

}
