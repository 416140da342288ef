/*
 * Shows a chart tooltip at most ten times, keeping the count in user preferences, and dismisses it
 * five seconds after it becomes visible. Dismissing a showing tooltip blocks further shows until
 * reset.
 */
package com.fenvetro.dxmarket.client.ui.chart

import android.os.CountDownTimer

import com.fenvetro.dxmarket.client.preferences.UserPreferences

class ChartTooltipManager(private val prefs: UserPreferences) {
    private var timer: CountDownTimer? = null
    private var tooltip: Tooltip? = null
    private var toolTipDismissedOnScreen: Boolean = false

    fun reset() {
        toolTipDismissedOnScreen = false
    }

    fun dismiss() {
        val tooltip = this.tooltip ?: return

        // Only dismissing a visible tooltip blocks later shows; a hidden one is left alone.
        if (tooltip.isShowing) {
            toolTipDismissedOnScreen = true
            tooltip.dismiss()
            timer?.cancel()
        }
    }

    fun showIfNeeded(tooltip: Tooltip) {
        if (toolTipDismissedOnScreen) {
            return
        }

        val tooltipCount = prefs.tooltipShownCount.get()
        if (tooltipCount >= MAX) return

        this.tooltip = tooltip

        tooltip.show()
        tooltip.setOnBecomeVisibleListener(object : OnBecomeVisibleListener {
            override fun onBecomeVisible() {
                timer = object : CountDownTimer(DURATION, 1L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        dismiss()
                    }
                }
                timer?.start()
            }
        })

        // The count rises when show is called, before the tooltip becomes visible; for example, a
        // stored 9 becomes 10, after which every call returns early.
        prefs.tooltipShownCount.set(tooltipCount + 1)
    }

    companion object {
        private const val MAX = 10
        private const val DURATION = 5000L
    }
}
