package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.model.chart.data.Study

// Maps a position among the enabled indicators to its position in the full list, or -1.
fun correctIndicatorIndex(indicators: List<Study>, index: Int): Int {
    // Enabled flags [false, true, true] give [1, 2], so index 0 maps to 1.
    val indices: List<Int> = indicators.withIndex()
        .filter { (_, indicatorVm) -> indicatorVm.isEnabled }
        .map { it.index }
    return if (index in indices.indices) indices[index] else -1
}
