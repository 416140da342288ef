/*
 * Stateless view helpers: dp-to-pixel conversion with rounding, resolution of a desired size
 * against a measure spec, visibility toggles that report whether anything changed, and rectangles
 * normalised from two corner points. The file also has rotation animations for expand and collapse
 * indicators and readable view id names for logs. The Int and Float dp extensions go through
 * dipToIntPixels, so they keep its minimum of one pixel.
 */
package com.fenvetro.dxmarket.client.util

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.animation.DefaultViewPropertyAnimatorListener
import com.fenvetro.dxmarket.client.ui.generic.animation.HeavyAnimationListenerDecorator
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

@Suppress("unused")
object UIUtils {
    // Duration of the shake animation
    const val SHAKE_ANIM_DURATION = 400
    const val FROM_HTML_MODE_COMPACT_WITH_PARAGRAPHS = 62

    private const val COLLAPSE_ANGLE = 0
    private const val EXPAND_ANGLE = 90

    @JvmStatic
    fun dipToIntPixels(context: Context, dip: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 0.3 dip at
        // density 1 gives 0.8, which truncates to 0 and is then raised to 1.
        val v = (dipToPixels(context, dip) + 0.5f).toInt()
        // A non-zero dip value never results in zero pixels
        return if (v != 0 || dip == 0f) v else 1
    }

    @JvmStatic
    fun dipToPixels(context: Context, dip: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip, context.resources.displayMetrics
        )
    }

    /**
     * Uses the same rounding as dipToIntPixels but without the one-pixel minimum, so 0.3 dp at
     * density 1 returns 0.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.resources.displayMetrics
        )

        return (px + 0.5f).toInt()
    }

    @JvmStatic
    fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val result: Int
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)

        // For a desired size of 200 and a spec size of 150: EXACTLY gives 150, AT_MOST gives
        // min(200, 150) = 150, and UNSPECIFIED gives 200.
        result = when (specMode) {
            View.MeasureSpec.EXACTLY -> specSize
            View.MeasureSpec.AT_MOST -> min(desiredSize, specSize)
            View.MeasureSpec.UNSPECIFIED -> desiredSize
            else -> desiredSize
        }
        return result
    }

    @JvmStatic
    fun setChangingLayoutTransition(target: ViewGroup) {
        // Only CHANGING transitions are enabled, so size changes of the target's children animate;
        // this replaces any transition the target already had.
        val layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        target.layoutTransition = layoutTransition
    }

    @Deprecated("use {@link View} isVisible property instead")
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean): Boolean {
        return if (visible) show(view) else hide(view)
    }

    fun show(view: View?): Boolean {
        // Returns true only when the visibility really changed; a null view or one already visible
        // gives false.
        if (view == null || view.visibility == View.VISIBLE) return false
        view.visibility = View.VISIBLE
        return true
    }

    fun hide(view: View?): Boolean {
        // INVISIBLE counts as not visible here, so such a view stays INVISIBLE and the call
        // returns false; only a VISIBLE view becomes GONE.
        if (view == null || view.visibility != View.VISIBLE) return false
        view.visibility = View.GONE
        return true
    }

    private fun left(x0: Int, x1: Int): Int = min(x0, x1)

    private fun top(y0: Int, y1: Int): Int = min(y0, y1)

    private fun right(x0: Int, x1: Int): Int = max(x0, x1)

    private fun bottom(y0: Int, y1: Int): Int = max(y0, y1)

    @JvmStatic
    fun updateRect(rect: RectF, x0: Int, y0: Int, x1: Int, y1: Int): RectF {
        // The corners may come in any order; for (5, 10, 2, 3) the result is left 2, top 3, right
        // 5 and bottom 11, because bottom is raised by one.
        rect.set(
            left(x0, x1).toFloat(), top(y0, y1).toFloat(),
            right(x0, x1).toFloat(), (bottom(y0, y1) + 1).toFloat()
        )
        return rect
    }

    @JvmStatic
    fun updateRect(rect: Rect, x0: Int, y0: Int, x1: Int, y1: Int): Rect {
        rect.set(left(x0, x1), top(y0, y1), right(x0, x1), bottom(y0, y1) + 1)
        return rect
    }

    @JvmOverloads
    fun expandCollapse(
        view: View,
        expanded: Boolean,
        listener: DefaultViewPropertyAnimatorListener?,
        expandAngle: Int = EXPAND_ANGLE,
        collapseAngle: Int = COLLAPSE_ANGLE
    ) {
        // With the default angles, expanded rotates the view to 90 degrees and collapsed rotates
        // it to 0.
        val angle = if (expanded) expandAngle.toFloat() else collapseAngle.toFloat()

        rotate(view, angle, listener)
    }

    fun rotate(view: View, angle: Float, listener: DefaultViewPropertyAnimatorListener?) {
        // When the view is already at the angle, no animation starts and the listener receives no
        // callbacks.
        if (view.rotation == angle) return
        val decorator = if (listener != null) HeavyAnimationListenerDecorator(listener, 2048) else null

        ViewCompat.animate(view).rotation(angle)
            .setDuration(100).setListener(decorator).start()
    }

    val View.idName: String
        get() = if (id != 0 && id != View.NO_ID) try {
            context.resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            "no resource found"
        } else "no resource id"

    fun Int.dp(context: Context): Int = toFloat().dp(context)

    /**
     * Uses the host's activity as the context for the conversion.
     */
    fun Int.dp(context: ControllerHost): Int = dp(context.activity)

    fun Float.dp(context: Context): Int = dipToIntPixels(context, this)
}
