/*
 * Drives the bottom bar's expandable metrics panel and its ear tab. A click on the panel, or a
 * touch released inside the ear shape, calls toggleBottomBarView. That call animates the panel
 * height between zero and its measured content height, and in parallel animates the ear height,
 * the arrow rotation and the ear equity text. Whether to open or close is decided from the panel's
 * current laid-out height, so no separate open flag is kept. From onResume the controller
 * subscribes to the data model and writes each MetricsData into the text views. updateTab
 * recolours the ear equity text for the selected tab.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar.metrics

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarEarView
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

@SuppressLint("ClickableViewAccessibility")
class MetricsViewController(
    context: ControllerHost,
    private val metricsDataModel: MetricsDataModel
) : SimpleViewController(context) {

    private val equity = view.findViewById<TextView>(R.id.metrics_equity_value)
    private val available = view.findViewById<TextView>(R.id.metrics_available_value)
    private val total = view.findViewById<TextView>(R.id.metrics_total_allocated_value)
    private val profitLoss = view.findViewById<TextView>(R.id.metrics_profit_loss_value)

    private val metricsArrow: ImageView = view.findViewById(R.id.nav_metrics_arrow)

    /**
     * This copy of equity sits on the ear itself and is animated out while the panel is expanded.
     */
    private val earViewEquity: TextView = view.findViewById(R.id.nav_equity_value)

    private val metricsView = view.findViewById<ViewGroup>(R.id.metrics_view)
    private val earView: BottomBarEarView = view.findViewById(R.id.bottom_bar_ear_view)

    init {
        // Both views toggle the same panel, so a click on either one opens or closes it.
        metricsView.setOnClickListener { toggleBottomBarView() }
        earView.setOnClickListener { toggleBottomBarView() }

        // Only touches inside the ear shape are consumed; a release there counts as a click
        earView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Returning false for touches outside the ear shape lets the views beneath receive
                // them.
                return if (earView.isMotionInBounds(event)) {
                    if (event.action == MotionEvent.ACTION_UP) earView.performClick()
                    true
                } else false
            }
        })
    }

    /**
     * The panel counts as closed only at exactly zero height, so a height caught mid-animation
     * counts as open.
     */
    private fun isMetricsClosed(): Boolean {
        return metricsView.height == 0
    }

    private fun toggleBottomBarView() {
        // The panel is toggled first, then the ear. New layoutParams apply only at the next layout
        // pass, so both calls read the same pre-toggle height from isMetricsClosed.
        toggleMetricsView()
        toggleEarView()
    }

    private fun toggleEarView() {
        val duration = view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        val earOpenHeightInPixels =
            view.resources.getDimensionPixelSize(R.dimen.bottom_bar_ear_height_opened)

        val earClosedHeightInPixels =
            view.resources.getDimensionPixelSize(R.dimen.bottom_bar_ear_height_closed)

        // When the panel is about to open, the ear animates from the opened-dimension height to
        // the closed-dimension height, the arrow rotates down, and the ear equity text slides
        // away.
        if (isMetricsClosed()) {
            val rotateAnimation = AnimationUtils.loadAnimation(view.context, R.anim.rotate_down)
            metricsArrow.startAnimation(rotateAnimation)

            ValueAnimator.ofInt(earOpenHeightInPixels, earClosedHeightInPixels).apply {
                this.duration = duration
                addUpdateListener { animation ->
                    val layoutParams = earView.layoutParams
                    // The total height adds the shadow, so the animated value is the ear shape
                    // alone; e.g. an 8px shadow and a value of 40 give 48px.
                    layoutParams.height =
                        earView.shadowHeight + animation.animatedValue as Int
                    earView.layoutParams = layoutParams
                    earView.setEarHeightInPixels(animation.animatedValue as Int)
                }
                start()
            }

            val disappearAnimation =
                AnimationUtils.loadAnimation(view.context, R.anim.disappear_to_bottom).apply {
                    // fillAfter keeps the final state, so the text stays hidden after the
                    // animation instead of snapping back.
                    fillAfter = true
                }
            earViewEquity.startAnimation(disappearAnimation)
        } else {
            val rotateAnimation = AnimationUtils.loadAnimation(view.context, R.anim.rotate_up)
            metricsArrow.startAnimation(rotateAnimation)

            ValueAnimator.ofInt(earClosedHeightInPixels, earOpenHeightInPixels).apply {
                this.duration = duration
                addUpdateListener { animation ->
                    val layoutParams = earView.layoutParams
                    layoutParams.height =
                        earView.shadowHeight + animation.animatedValue as Int
                    earView.layoutParams = layoutParams
                    earView.setEarHeightInPixels(animation.animatedValue as Int)
                }
                start()
            }

            val appearAnimation =
                AnimationUtils.loadAnimation(view.context, R.anim.appear_from_bottom).apply {
                    fillAfter = true
                }
            earViewEquity.startAnimation(appearAnimation)
        }
    }

    private fun toggleMetricsView() {
        val duration = view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        // An unconstrained measure gives the full content height even while the panel is collapsed
        // to zero. Passing UNSPECIFIED as the whole spec means mode unspecified with size zero.
        metricsView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val container = metricsView.measuredHeight

        // For example, with content measuring 300px, a closed panel animates 0 to 300 and an open
        // one animates 300 to 0.
        val animator = if (isMetricsClosed()) {
            ValueAnimator.ofInt(0, container)
        } else {
            ValueAnimator.ofInt(container, 0)
        }

        animator.addUpdateListener {
            val height = it.animatedValue as Int
            val layoutParams = metricsView.layoutParams
            layoutParams.height = height
            // Reassigning layoutParams requests a relayout, so each frame's height is applied.
            metricsView.layoutParams = layoutParams
        }
        animator.duration = duration
        animator.start()
    }

    private fun updateView(metricsData: MetricsData) {
        // Equity is shown in two places, on the ear and in the panel.
        earViewEquity.text = metricsData.equity
        equity.text = metricsData.equity
        available.text = metricsData.available
        total.text = metricsData.total
        profitLoss.text = metricsData.profitLoss
    }

    override fun getLayoutId() = R.layout.metrics_layout

    override fun onResume() {
        super.onResume()
        // A subscription is made on every resume, and each emission refreshes all the texts.
        addRxSubscription(metricsDataModel.metricsDataObservable) { updateView(it) }
    }

    fun updateTab(tab: BottomBarController.Tab) {
        // The Balance tab gets the active text colour, and every other tab gets the normal one.
        if (tab == BottomBarController.Tab.BALANCE) {
            val color = context.getAttributeColor(R.attr.text_tabbar_balance_color_active)
            earViewEquity.setTextColor(color)
        } else {
            val color = context.getAttributeColor(R.attr.text_tabbar_balance_color)
            earViewEquity.setTextColor(color)
        }
    }
}
