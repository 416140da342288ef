/*
 * Draws a round exit button as a custom image view: applyViewModel stores the size, colors and
 * border flag and sets visibility, and onDraw turns them into vector shapes. On each draw, onDraw
 * derives a square working box, group, from the stored frame. It builds a circle outline and a
 * cross-shaped outline whose points are fractions of that box. It strokes the circle only when a
 * border is wanted, then fills the cross. Every rect, path and the paint are fields reset and
 * refilled on each draw rather than allocated inside onDraw.
 */
package com.garlador.sdk.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.exoplayer2.RectFractions
import kotlin.math.floor

/**
 * Extends AppCompatImageView, so any image set on the view is drawn first by super.onDraw and the
 * vector shapes land on top of it.
 */
internal class ExitButtonContainer : AppCompatImageView {

    /**
     * One paint serves both shapes; onDraw resets it before each shape so the stroke settings of
     * the circle do not carry over to the fill of the cross.
     */
    private val paint = Paint()

    /**
     * lateinit: onDraw reads frame unconditionally, so an applyViewModel call with isEnabled true
     * must come before the first draw, otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frame: RectF

    /**
     * Used only as the fill color of the cross; the circle itself is never filled.
     */
    private var buttonColor = 0
    /**
     * When false, the circle path is built but not drawn, leaving only the cross visible.
     */
    private var buttonHasBorder = false
    private var borderColor = 0
    /**
     * Square working box that every circle and cross coordinate is measured from; recomputed from
     * frame on each draw.
     */
    private val group = RectF()
    private val circleRect = RectF()
    private val circlePath = Path()
    private val signRect = RectF()
    private val signPath = Path()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Copies the view model into fields read by onDraw. It does not call invalidate, so the new
     * colors show on the next draw the system schedules.
     */
    fun applyViewModel(viewModel: ExitButtonContainerViewModel) {
        if (viewModel.isEnabled) {
            elevation = 16F
            // Stores the pixel size in the left and top fields and 0 in right and bottom; onDraw
            // reads this rect through its left, top, width and height.
            frame = RectF(viewModel.buttonSizeInPixel.toFloat(), viewModel.buttonSizeInPixel.toFloat(), 0F, 0F)
            buttonColor = viewModel.color
            buttonHasBorder = viewModel.hasBorder
            borderColor = viewModel.borderColor
            // Replaces any existing layout params with a square of the configured size, so the
            // button's size comes from the view model rather than from XML.
            layoutParams = ViewGroup.LayoutParams(viewModel.buttonSizeInPixel, viewModel.buttonSizeInPixel)
            visibility = VISIBLE
            contentDescription = viewModel.accessibilityDescription
        } else {
            // Disabling only hides the view; the stored colors, frame and layout params from an
            // earlier enabled call are kept and reused if it is enabled again.
            visibility = GONE
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Runs the image view's own drawing first, so the shapes below are painted over it.
        super.onDraw(canvas)

        //BtnExit
        //Layer 1
        //Group
        // mask

        group.set(
            this.frame.left + floor(RectFractions.alongWidth(this.frame, 0.03125f, 0.5f)),
            this.frame.top + floor(RectFractions.alongHeight(this.frame, 0.03125f, 0.5f)),
            this.frame.left + floor(this.frame.width() * 0.96687f - 0.38f) + 0.88f,
            this.frame.top + floor(this.frame.height() * 0.96687f - 0.38f) + 0.88f)

        // shape
        //Path Item

        // mask

        circleRect.set(
            this.group.left,
            this.group.top,
            this.group.left + floor(this.group.width() - 0.38f) + 0.88f,
            this.group.top + floor(this.group.height() - 0.38f) + 0.88f)

        // shape
        circlePath.reset()
        // Circle outline, started at the top-center of group and traced clockwise through right,
        // bottom and left midpoints, one cubic curve per quarter.
        circlePath.moveTo(
            RectFractions.alongWidth(this.group, 0.5f, this.group.left),
            this.group.top)
        circlePath.lineTo(
            RectFractions.alongWidth(this.group, 0.5f, this.group.left),
            this.group.top)
        // Handle fractions 0.22386 and 0.77614 sit 0.27614 from the center, half of the usual
        // 0.5523 constant for approximating a quarter circle with one cubic Bezier, which makes
        // the path look round.
        circlePath.cubicTo(
            RectFractions.alongWidth(this.group, 0.77614f, this.group.left),
            this.group.top,
            this.group.left + this.group.width(),
            RectFractions.alongHeight(this.group, 0.22386f, this.group.top),
            this.group.left + this.group.width(),
            RectFractions.alongHeight(this.group, 0.5f, this.group.top))
        circlePath.cubicTo(
            this.group.left + this.group.width(),
            RectFractions.alongHeight(this.group, 0.77614f, this.group.top),
            RectFractions.alongWidth(this.group, 0.77614f, this.group.left),
            this.group.top + this.group.height(),
            RectFractions.alongWidth(this.group, 0.5f, this.group.left),
            this.group.top + this.group.height())
        circlePath.cubicTo(
            RectFractions.alongWidth(this.group, 0.22386f, this.group.left),
            this.group.top + this.group.height(),
            this.group.left,
            RectFractions.alongHeight(this.group, 0.77614f, this.group.top),
            this.group.left,
            RectFractions.alongHeight(this.group, 0.5f, this.group.top))
        circlePath.lineTo(
            this.group.left,
            this.group.top + this.group.height() * 0.5f)
        circlePath.cubicTo(
            this.group.left,
            RectFractions.alongHeight(this.group, 0.22386f, this.group.top),
            RectFractions.alongWidth(this.group, 0.22386f, this.group.left),
            this.group.top,
            RectFractions.alongWidth(this.group, 0.5f, this.group.left),
            this.group.top)
        // Closing the path joins the last quarter back to the top-center so the stroke has no gap
        // at the start point.
        circlePath.close()

        // style
        paint.reset()
        // Flags replaces the whole flag set, so anti-aliasing is the only flag on after the reset.
        paint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            strokeWidth = 4.0f
        }

        canvas.save()

        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        // Style and color are set whether or not a border is drawn; only the drawPath call depends
        // on the flag.
        if (buttonHasBorder) {
            canvas.drawPath(circlePath, paint)
        }
        canvas.restore()

        //Path Item
        // mask
        signRect.set(
            this.group.left + floor(this.group.width() * 0.28233f - 0.41f) + 0.91f,
            this.group.top + floor(this.group.height() * 0.28231f - 0.4f) + 0.9f,
            this.group.left + floor(RectFractions.alongWidth(this.group, 0.7182f, 0.49f)) + 0.01f,
            this.group.top + floor(RectFractions.alongHeight(this.group, 0.7182f, 0.49f)) + 0.01f)

        // shape
        signPath.reset()
        // Outline of an X traced as one closed polygon: four arms, each with a rounded tip made by
        // a cubic curve, joined at four inner corners near the center of group.
        signPath.moveTo(
            RectFractions.alongWidth(this.group, 0.60693f, this.group.left),
            this.group.top + this.group.height() * 0.29948f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.62109f, this.group.left),
            RectFractions.alongHeight(this.group, 0.28507f, this.group.top),
            RectFractions.alongWidth(this.group, 0.62996f, this.group.left),
            RectFractions.alongHeight(this.group, 0.2736f, this.group.top),
            RectFractions.alongWidth(this.group, 0.64762f, this.group.left),
            RectFractions.alongHeight(this.group, 0.29134f, this.group.top))
        // End of the upper-right arm's rounded tip; the next curve rounds its outer corner before
        // the path heads back toward the center.
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.70459f, this.group.left),
            this.group.top + this.group.height() * 0.34937f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.72323f, this.group.left),
            RectFractions.alongHeight(this.group, 0.36776f, this.group.top),
            RectFractions.alongWidth(this.group, 0.72225f, this.group.left),
            RectFractions.alongHeight(this.group, 0.3785f, this.group.top),
            RectFractions.alongWidth(this.group, 0.70459f, this.group.left),
            RectFractions.alongHeight(this.group, 0.39567f, this.group.top))
        // Right inner corner of the X. The four inner corners are at about (0.597, 0.503), (0.5,
        // 0.600), (0.403, 0.503) and (0.5, 0.406) of group, so in a 100-unit box the left and
        // right corners are about 19 units apart, which sets the arm thickness.
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.59676f, this.group.left),
            this.group.top + this.group.height() * 0.50317f)
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.70052f, this.group.left),
            this.group.top + this.group.height() * 0.60693f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.71493f, this.group.left),
            RectFractions.alongHeight(this.group, 0.62109f, this.group.top),
            RectFractions.alongWidth(this.group, 0.7264f, this.group.left),
            RectFractions.alongHeight(this.group, 0.62996f, this.group.top),
            RectFractions.alongWidth(this.group, 0.70866f, this.group.left),
            RectFractions.alongHeight(this.group, 0.64762f, this.group.top))
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.65063f, this.group.left),
            this.group.top + this.group.height() * 0.70459f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.63224f, this.group.left),
            RectFractions.alongHeight(this.group, 0.72323f, this.group.top),
            RectFractions.alongWidth(this.group, 0.6215f, this.group.left),
            RectFractions.alongHeight(this.group, 0.72225f, this.group.top),
            RectFractions.alongWidth(this.group, 0.60441f, this.group.left),
            RectFractions.alongHeight(this.group, 0.70459f, this.group.top))
        // Bottom inner corner, mirroring the top one at 0.406 around a center line slightly below
        // 0.5.
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.5f, this.group.left),
            this.group.top + this.group.height() * 0.59993f)
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.39575f, this.group.left),
            this.group.top + this.group.height() * 0.70418f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.37866f, this.group.left),
            RectFractions.alongHeight(this.group, 0.72168f, this.group.top),
            RectFractions.alongWidth(this.group, 0.36792f, this.group.left),
            RectFractions.alongHeight(this.group, 0.72266f, this.group.top),
            RectFractions.alongWidth(this.group, 0.34953f, this.group.left),
            RectFractions.alongHeight(this.group, 0.70418f, this.group.top))
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.2915f, this.group.left),
            this.group.top + this.group.height() * 0.64722f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.2736f, this.group.left),
            RectFractions.alongHeight(this.group, 0.62972f, this.group.top),
            RectFractions.alongWidth(this.group, 0.28507f, this.group.left),
            RectFractions.alongHeight(this.group, 0.62085f, this.group.top),
            RectFractions.alongWidth(this.group, 0.29964f, this.group.left),
            RectFractions.alongHeight(this.group, 0.60653f, this.group.top))
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.40324f, this.group.left),
            this.group.top + this.group.height() * 0.50317f)
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.29582f, this.group.left),
            this.group.top + this.group.height() * 0.39583f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.27832f, this.group.left),
            RectFractions.alongHeight(this.group, 0.37866f, this.group.top),
            RectFractions.alongWidth(this.group, 0.27734f, this.group.left),
            RectFractions.alongHeight(this.group, 0.36792f, this.group.top),
            RectFractions.alongWidth(this.group, 0.29582f, this.group.left),
            RectFractions.alongHeight(this.group, 0.34953f, this.group.top))
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.35278f, this.group.left),
            this.group.top + this.group.height() * 0.2915f)
        signPath.cubicTo(
            RectFractions.alongWidth(this.group, 0.37028f, this.group.left),
            RectFractions.alongHeight(this.group, 0.2736f, this.group.top),
            RectFractions.alongWidth(this.group, 0.37915f, this.group.left),
            RectFractions.alongHeight(this.group, 0.28507f, this.group.top),
            RectFractions.alongWidth(this.group, 0.39347f, this.group.left),
            RectFractions.alongHeight(this.group, 0.29964f, this.group.top))
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.5f, this.group.left),
            this.group.top + this.group.height() * 0.40641f)
        signPath.lineTo(
            RectFractions.alongWidth(this.group, 0.60693f, this.group.left),
            this.group.top + this.group.height() * 0.29948f)
        // Closing returns to the start of the upper-right arm so the fill covers the whole cross
        // as one region.
        signPath.close()

        // style
        paint.reset()
        paint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
        }

        paint.color = buttonColor
        // The cross is drawn after the circle, so where they overlap the fill lies on top of the
        // border.
        canvas.drawPath(signPath, paint)
    }
}
