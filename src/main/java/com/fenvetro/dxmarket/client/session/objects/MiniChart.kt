/*
 * Pairs a quote with a chart in one immutable value.
 */
package com.fenvetro.dxmarket.client.session.objects

data class MiniChart(
    val quote: Quote,
    val chart: Chart
)
