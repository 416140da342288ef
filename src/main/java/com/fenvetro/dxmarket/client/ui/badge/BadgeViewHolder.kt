/*
 * Wraps a badge view, keeping it hidden until the first state arrives and then setting its
 * visibility, icon, label text, colour and click handling from that state. The icon may be missing
 * from the layout, but the label must exist. Clicks go to whichever controller is currently
 * assigned, which BadgeViewController sets on attach and clears on detach.
 */
package com.fenvetro.dxmarket.client.ui.badge

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

class BadgeViewHolder(
    val view: View, drawableRes: Drawable?
) {
    private val img: ImageView?
    val label: TextView
    var controller: BadgeController? = null

    init {
        view.visibility = View.GONE

        // The lookup is nullable, so a layout without badge_icon leaves img null and setType skips
        // the icon.
        img = view.findViewById<ImageView?>(R.id.badge_icon)?.apply {
            setImageDrawable(drawableRes)
        }
        label = view.findViewById(R.id.badge_text_view)
    }

    private fun updateLabel(type: BadgeState) {
        val context = label.context
        when (type) {
            BadgeState.REAL -> {
                label.setText(R.string.account_details_real)
                label.setTextColor(
                    context.getAttributeColor(
                        R.attr.account_status_badge_real_text
                    )
                )
            }
            BadgeState.PREVIEW -> {
                // PREVIEW reuses the real-account text but takes its own colour attribute.
                label.setText(R.string.account_details_real)
                label.setTextColor(
                    context.getAttributeColor(
                        R.attr.account_status_badge_preview_text
                    )
                )
            }
            else -> {
                label.setText(R.string.account_details_demo)
                label.setTextColor(
                    context.getAttributeColor(
                        R.attr.account_status_badge_demo_text
                    )
                )
            }
        }
    }

    fun setType(badgeState: BadgeState, isShowRealLabel: Boolean = false) {
        view.visibility = View.VISIBLE
        img?.let { UIUtils.setVisible(it, badgeState == BadgeState.ONLY_DEMO) }
        // REAL hides the whole badge unless isShowRealLabel is true; every other state shows it.
        UIUtils.setVisible(view, badgeState != BadgeState.REAL || isShowRealLabel)
        updateLabel(badgeState)
        if (badgeState == BadgeState.ONLY_DEMO) {
            // Only ONLY_DEMO is clickable; other states remove the listener so a reused view stops
            // reacting to taps.
            view.setOnClickListener { controller?.onBadgeClick() }
        } else {
            view.setOnClickListener(null)
        }
    }
}
