package com.fenvetro.dxmarket.client.ui.quote.details

/**
 * Wraps a mutable list so callers can only add, clear and iterate; buttons come back in insertion
 * order and duplicates are kept.
 */
class IndicatorButtons : Iterable<IndicatorButton> {
    private val indicatorButtons = mutableListOf<IndicatorButton>()
    fun add(button: IndicatorButton) {
        indicatorButtons.add(button)
    }

    fun clear() {
        indicatorButtons.clear()
    }

    override fun iterator(): Iterator<IndicatorButton> {
        return indicatorButtons.iterator()
    }
}
