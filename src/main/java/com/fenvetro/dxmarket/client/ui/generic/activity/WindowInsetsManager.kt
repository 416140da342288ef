/*
 * Turns the system bar insets into padding for up to three views: an optional top source view, an
 * optional bottom source view, and the view this listener receives insets for. Callers set
 * topSourceView and bottomSourceView, and forceApplyInsets asks for a new dispatch. On each
 * dispatch, onApplyWindowInsets picks one of four cases from which source views are set and builds
 * a Paddings. It then applies that padding and copies the chosen bottom value onto the view with
 * id wrench. The insets are returned unchanged.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

class WindowInsetsManager : OnApplyWindowInsetsListener {

    /**
     * Four edge values handed directly to View.setPadding, so they are pixels.
     */
    data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int)

    /**
     * A null source entry means that source view keeps its current padding.
     */
    data class Paddings(
        val topSource: Padding?,
        val bottomSource: Padding?,
        val content: Padding
    )

    /**
     * Both source views are read only when insets are dispatched, so changing them takes effect on
     * the next dispatch.
     */
    var topSourceView: View? = null
    var bottomSourceView: View? = null

    /**
     * requestApplyInsets asks the framework for a new insets pass, so changed source views are
     * picked up without waiting for the system bars to change.
     */
    fun forceApplyInsets(rootContent: View) {
        ViewCompat.requestApplyInsets(rootContent)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Extra gap beyond the bar insets: the results of UIUtils.dpToPx for 4f at the top and for
        // 8f at the bottom.
        val padAdditionalTopDp = UIUtils.dpToPx(v.context, 4f)
        val padAdditionalBottomDp = UIUtils.dpToPx(v.context, 8f)

        // Local copies let the null checks below smart-cast, and they keep the views used in the
        // when branches the same as those padded afterwards.
        val topSource = topSourceView
        val bottomSource = bottomSourceView
        val paddings =
            when {
                // Both sources set: the top source absorbs the top inset and the bottom source
                // absorbs the bottom inset, so the content only takes the side insets. For
                // example, with top 60, bottom 40 and gaps 4 and 8, the top source gets top 64,
                // the bottom source gets bottom 48, and the content gets (left, 0, right, 0).
                topSource != null && bottomSource != null -> {
                    // Padding for the top source: it keeps its own left, right and bottom padding,
                    // and only its top is replaced.
                    val bottomSourcePadding = Padding(
                        topSource.paddingLeft,
                        systemBarsInsets.top + padAdditionalTopDp,
                        topSource.paddingRight,
                        topSource.paddingBottom
                    )
                    val bottomEdgePadding = Padding(
                        bottomSource.paddingLeft,
                        bottomSource.paddingTop,
                        bottomSource.paddingRight,
                        systemBarsInsets.bottom + padAdditionalBottomDp
                    )

                    val childOfBottomSourcePadding = Padding(
                        systemBarsInsets.left,
                        0,
                        systemBarsInsets.right,
                        0
                    )

                    Paddings(bottomSourcePadding, bottomEdgePadding, childOfBottomSourcePadding)
                }

                // Only a top source: the content also takes the raw bottom inset, with no extra
                // gap, because no view sits above the navigation bar.
                topSource != null -> {
                    val bottomSourcePadding = Padding(
                        topSource.paddingLeft,
                        systemBarsInsets.top + padAdditionalTopDp,
                        topSource.paddingRight,
                        topSource.paddingBottom
                    )

                    val childOfBottomSourcePadding = Padding(
                        systemBarsInsets.left,
                        0,
                        systemBarsInsets.right,
                        systemBarsInsets.bottom
                    )

                    Paddings(bottomSourcePadding, null, childOfBottomSourcePadding)
                }

                // Only a bottom source: the content takes the raw top inset with no gap, and its
                // bottom is 0 because the bottom source covers it.
                bottomSource != null -> {
                    val bottomEdgePadding = Padding(
                        bottomSource.paddingLeft,
                        bottomSource.paddingTop,
                        bottomSource.paddingRight,
                        systemBarsInsets.bottom + padAdditionalBottomDp
                    )
                    val ignoreTopPadding =
                        Padding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0)

                    Paddings(null, bottomEdgePadding, ignoreTopPadding)
                }

                else -> Paddings(
                    null,
                    null,
                    Padding(
                        systemBarsInsets.left,
                        systemBarsInsets.top,
                        systemBarsInsets.right,
                        systemBarsInsets.bottom
                    )
                )
            }

        // Each source view is padded only when its case produced an entry for it, so in the other
        // cases that view keeps its padding.
        paddings.topSource?.let {
            topSource?.setPadding(it.left, it.top, it.right, it.bottom)
        }
        paddings.bottomSource?.let {
            bottomSource?.setPadding(it.left, it.top, it.right, it.bottom)
        }
        // The content padding goes on the view this listener was called for, not on either source
        // view.
        v.setPadding(
            paddings.content.left,
            paddings.content.top,
            paddings.content.right,
            paddings.content.bottom
        )

        // The wrench view follows the bottom padding of the bottom source, or of the content without one
        v.rootView.findViewById<View>(R.id.wrench)?.let {
            // With both sources and a bottom inset of 40, the wrench gets bottom 48. With only a
            // top source it gets 40, and with neither source it also gets 40.
            val bottomPadding = paddings.bottomSource?.bottom ?: paddings.content.bottom
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                bottomPadding
            )
        }
        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }
}
