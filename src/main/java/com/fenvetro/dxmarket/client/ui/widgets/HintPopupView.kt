/*
 * Shows a full-screen darkening overlay with a hint bubble placed above or below an anchor view,
 * leaving an undarkened cutout around a highlighted view. All building happens at construction:
 * the shadow layout is inflated and clipped around the highlighted view's rect, then the bubble is
 * inflated, styled, measured and positioned by a top margin. The layout is wrapped in a
 * full-screen PopupWindow, and a back-press listener is registered with the host. show() displays
 * the window and fades the overlay from transparent to the themed darkened colour. A touch
 * anywhere on the overlay, or a back press, goes through dismissPopup, which acts only while the
 * window is showing.
 */
package com.fenvetro.dxmarket.client.ui.widgets

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.fenvetro.dxmarket.client.ui.account.margin.popup.ClippingShadowLayout
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.library.R

internal class HintPopupView(
    private val host: ControllerHost,
    private val parentView: ViewGroup,
    private val anchorView: View,
    private val uiParams: PopupUiParams,
    private val highlightedView: View = anchorView

) {
    /**
     * Padding passed to clipShadow around the cutout; it is also doubled to keep a TOP bubble
     * clear of the anchor.
     */
    private val clippedMargin = host.resources.getDimensionPixelSize(R.dimen.margin_shadow_rounding)
    private val popupWindow: PopupWindow
    private val onBackPressedListener: OnBackPressedListener
    /**
     * 50 dp converted to pixels; this is the arrow's inset from the bubble's side for LEFT and
     * RIGHT arrows.
     */
    private val offset = UIUtils.dpToPx(host.activity, OFFSET_DP)
    /**
     * Stays null until setOnDismissListener is called; it is invoked only from dismissPopup.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * The layout must be complete before the PopupWindow wraps it as content, and both vals must
     * be assigned here.
     */
    init {
        val layout = createBackgroundLayoutWithHole(host.activity)
        drawPopupContentOnBackground(host.activity, layout)

        popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setBackgroundDrawable(AppCompatResources.getDrawable(host.activity, R.drawable.transparent))
            // Any touch on the content, including on the bubble itself, closes the hint; returning
            // true consumes the event.
            contentView.setOnTouchListener { view, _ ->
                dismissPopup()
                view.performClick()
                true
            }
        }

        // Returning true marks the back press as handled, so it only closes the hint.
        onBackPressedListener = OnBackPressedListener {
            dismissPopup()
            true
        }
        // Registration happens when the object is built, before show(); only dismissPopup
        // unregisters it.
        host.registerBackPressedListener(onBackPressedListener)
    }

    /**
     * Replaces the view's background with a new GradientDrawable that starts transparent, then
     * animates it to the target colour over 200 ms.
     */
    private fun animateShadow(viewToAnimateItsBackground: View, colorToId: Int) {
        val colorFrom = ContextCompat.getColor(viewToAnimateItsBackground.context, android.R.color.transparent)
        val colorTo = ContextCompat.getColor(viewToAnimateItsBackground.context, colorToId)
        val backgroundGradient = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colorFrom)
        }

        viewToAnimateItsBackground.background = backgroundGradient
        // The "color" property resolves to GradientDrawable.setColor, and ArgbEvaluator blends
        // each ARGB channel separately, so the fade passes through partly transparent shades.
        val colorAnimation = ObjectAnimator.ofObject(backgroundGradient, "color", ArgbEvaluator(), colorFrom, colorTo)

        colorAnimation.duration = 200
        colorAnimation.start()
    }

    private fun applyStyleToViews(popupContainer: FrameLayout, arrow: ImageView) {
        // The body and the arrow get the same popupColor so they read as one shape; the 24F corner
        // radius is in pixels.
        popupContainer.background = PaintDrawable(uiParams.popupColor).apply {
            setCornerRadius(24F)
        }
        tintView(arrow, uiParams.popupColor)
    }

    private fun createBackgroundLayoutWithHole(context: Context): ClippingShadowLayout {
        // Passing parentView with attach false resolves the layout params against the parent
        // without adding the layout to it.
        val layout = LayoutInflater.from(context).inflate(R.layout.popup_shadow, parentView, false) as ClippingShadowLayout

        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The cutout uses the same status-bar-adjusted coordinates that position the bubble.
        layout.clipShadow(getRelativeRectPosition(highlightedView), clippedMargin)
        return layout
    }

    private fun drawPopupContentOnBackground(context: Context, bg: ClippingShadowLayout) {
        // The bubble is measured before layout so that measuredHeight is available for the TOP
        // margin calculation below.
        val popup = drawPopupBackground(context, parentView, uiParams.popupInfo)

        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val popupParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val anchorPosition = getRelativeRectPosition(anchorView)

        // For BOTTOM the bubble starts at the anchor's bottom edge. For TOP, with anchor top 800,
        // measured height 100 and clippedMargin 8, the top margin is 800 - 100 - 16 = 684.
        popupParams.topMargin = if (uiParams.location == Location.BOTTOM) anchorPosition.bottom.toInt() else (anchorPosition.top - popup.measuredHeight - clippedMargin * 2).toInt()
        bg.addView(popup, popupParams)
    }

    /**
     * This does nothing once the window is closed, so a touch followed by a back press runs the
     * callback only once.
     */
    fun dismissPopup() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
            host.unregisterBackPressedListener(onBackPressedListener)
            onDismiss?.invoke()
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setOnDismissListener(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    fun show() {
        // The window fills the screen from offset 0,0, and the fade starts only after the window
        // is showing.
        popupWindow.showAtLocation(parentView, Gravity.TOP or Gravity.START, 0, 0)
        animateShadow(popupWindow.contentView, host.activity.getColorRes(R.attr.overlay_darkened_background))
    }

    /**
     * The arrow's existing params are modified in place. RIGHT and LEFT mean physical sides: in
     * RTL layouts the start edge is on the right, so RIGHT maps to ALIGN_PARENT_START. The margin
     * uses the physical rightMargin or leftMargin. CENTER gets no margin.
     */
    private fun getArrowLayoutParams(arrow: ImageView): RelativeLayout.LayoutParams {
        val arrowParams = arrow.layoutParams as RelativeLayout.LayoutParams
        return when (uiParams.arrowLocation) {
            ArrowLocation.RIGHT -> arrowParams.apply {
                addRule(if (isRTL()) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.ALIGN_PARENT_END)
                rightMargin = offset
            }
            ArrowLocation.LEFT -> arrowParams.apply {
                addRule(if (isRTL()) RelativeLayout.ALIGN_PARENT_END else RelativeLayout.ALIGN_PARENT_START)
                leftMargin = offset
            }
            ArrowLocation.CENTER -> arrowParams.apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
    }

    private fun drawPopupBackground(context: Context, parentView: ViewGroup, infoId: String): View {
        val inflatedPopup = LayoutInflater.from(context).inflate(R.layout.hint_popup_layout, parentView, false) as RelativeLayout
        val arrow = inflatedPopup.findViewById<ImageView>(R.id.arrow)
        val container = inflatedPopup.findViewById<FrameLayout>(R.id.container)
        inflatedPopup.findViewById<TextView>(R.id.hint_popup_title).text = infoId

        applyStyleToViews(container, arrow)

        val arrowParams = getArrowLayoutParams(arrow)
        val containerParams = container.layoutParams as RelativeLayout.LayoutParams
        // For BOTTOM, the arrow comes first, unrotated, with the body laid out below it. For TOP,
        // the arrow is placed below the body and rotated 180° so it faces the anchor.
        if (uiParams.location == Location.BOTTOM) {
            containerParams.addRule(RelativeLayout.BELOW, R.id.arrow)
            arrow.rotation = 0f
        } else {
            arrowParams.addRule(RelativeLayout.BELOW, R.id.container)
            arrow.rotation = 180f
        }
        // Reassigning the params applies the added rules.
        arrow.layoutParams = arrowParams
        container.layoutParams = containerParams

        return inflatedPopup
    }

    /**
     * The view's visible rect in window coordinates is shifted up by the status bar height. For
     * example, a top of 900 with a 72 px status bar becomes 828.
     */
    private fun getRelativeRectPosition(wrapping: View): RectF {
        val mTouchViewRect = Rect()
        wrapping.getGlobalVisibleRect(mTouchViewRect)
        val statusBarHeight = getStatusBarHeight()
        mTouchViewRect.top -= statusBarHeight
        mTouchViewRect.bottom -= statusBarHeight
        return RectF(mTouchViewRect.left.toFloat(), mTouchViewRect.top.toFloat(), mTouchViewRect.right.toFloat(), mTouchViewRect.bottom.toFloat())
    }

    /**
     * Returns 0 when the system status_bar_height dimension cannot be found.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = host.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = host.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * The layout direction is taken from parentView, not from the anchor.
     */
    private fun isRTL() = parentView.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * colorId is a packed colour, not a resource id; valueOf gives that colour for every state.
     */
    private fun tintView(view: ImageView, @ColorInt colorId: Int) {
        view.imageTintList = ColorStateList.valueOf(colorId)
    }

    enum class Location { BOTTOM, TOP }

    class PopupUiParams @JvmOverloads constructor(val popupInfo: String, @ColorInt val popupColor: Int, val arrowLocation: ArrowLocation, val location: Location = Location.BOTTOM)

    enum class ArrowLocation { LEFT, RIGHT, CENTER }

    companion object {
        private const val OFFSET_DP = 50F
    }
}
