/*
 * A callback with one method, usable as a lambda, for becoming visible.
 */
package com.fenvetro.dxmarket.client.ui.chart

fun interface OnBecomeVisibleListener {
    fun onBecomeVisible()
}
