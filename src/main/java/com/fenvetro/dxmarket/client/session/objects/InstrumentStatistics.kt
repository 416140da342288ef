/*
 * Bundles a quote with whole-number percentage changes over six periods, from one day to one year.
 */
package com.fenvetro.dxmarket.client.session.objects

data class InstrumentStatistics(
    val quote: Quote,
    val yearPercentChange: Int,
    val monthPercentChange: Int,
    val threeMonthsPercentChange: Int,
    val sixMonthsPercentChange: Int,
    val weekPercentChange: Int,
    val dayPercentChange: Int)
