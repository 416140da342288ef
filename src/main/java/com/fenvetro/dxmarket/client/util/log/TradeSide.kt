/*
 * A source-retained annotation holding the buy and sell string constants; the annotation itself is
 * not kept in bytecode.
 */
package com.fenvetro.dxmarket.client.util.log

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TradeSide() {
    companion object {
        const val BUY = "buy"
        const val SELL = "sell"
    }
}
