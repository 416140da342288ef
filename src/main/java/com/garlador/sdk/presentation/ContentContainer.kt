/*
 * Applies a ContentContainerViewModel to a ConstraintLayout container. applyViewModel is the only
 * entry point. It sets the layout params for width and anchoring in the parent, then elevation,
 * then the background color, then a rounded, stroked drawable with matching padding. Each step
 * reads only the view model and writes view properties, so a repeat call overwrites the earlier
 * result.
 */
package com.garlador.sdk.presentation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlador.sdk.old_sdkwv.data.DialogPosition

class ContentContainer : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Overloads View.setBackgroundColor(Int); the calls inside resolve to the Int version, which
     * fills with the view-model color, or with transparent when disabled.
     */
    private fun setBackgroundColor(viewModel: ContentContainerViewModel) {

        if (viewModel.containerBackgroundColorEnabled) setBackgroundColor(viewModel.containerBackgroundColorValue)
        else setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setBorder(viewModel: ContentContainerViewModel) {
        // The drawable always gets the same fill color, so replacing the background here keeps the
        // color chosen earlier and adds corners and a stroke.
        val shape = GradientDrawable()

        if (viewModel.isBorderEnabled) {
            shape.setColor(if (viewModel.containerBackgroundColorEnabled) viewModel.containerBackgroundColorValue else Color.TRANSPARENT)
            shape.setStroke(viewModel.borderWidth, viewModel.borderColor)
        } else {
            shape.setColor(if (viewModel.containerBackgroundColorEnabled) viewModel.containerBackgroundColorValue else Color.TRANSPARENT)
            // With the border off, the stroke keeps its width but is transparent, so spacing
            // matches the bordered case.
            shape.setStroke(viewModel.borderWidth, Color.TRANSPARENT)
        }

        shape.cornerRadius = viewModel.borderRadius

        background = shape

        // Padding is one and a half stroke widths, with the half rounded down. Width 4 gives 4 + 2
        // = 6, and width 5 gives 5 + 2 = 7, which keeps children clear of the stroke.
        val padding = viewModel.borderWidth + (viewModel.borderWidth * .5).toInt()

        setPadding(padding, padding, padding, padding)

    }

    private fun setShadow(viewModel: ContentContainerViewModel) {
        elevation = if (viewModel.containerShadowEnabled) 16f else 0f
    }

    private fun setSizeAndPosition(viewModel: ContentContainerViewModel) {
        // Height wraps content and width comes from the view model. Constraining both opposite
        // edges to the parent centers the view on that axis, while one edge pins it there. For
        // example, MIDDLE_LEFT pins start and centers vertically. Any other position sets no
        // constraint.
        val constraintParams = LayoutParams(viewModel.containerWidth, LayoutParams.WRAP_CONTENT).apply {
            when (viewModel.position) {
                DialogPosition.TOP_LEFT      -> {
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
                DialogPosition.TOP_CENTER    -> {
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }
                DialogPosition.TOP_RIGHT     -> {
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
                DialogPosition.MIDDLE_LEFT   -> {
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
                DialogPosition.MIDDLE_CENTER -> {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
                DialogPosition.MIDDLE_RIGHT  -> {
                    topToTop = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
                DialogPosition.BOTTOM_LEFT   -> {
                    startToStart = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
                DialogPosition.BOTTOM_CENTER -> {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
                DialogPosition.BOTTOM_RIGHT  -> {
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
                else                         -> { }
            }
        }

        layoutParams = constraintParams
    }

    internal fun applyViewModel(viewModel: ContentContainerViewModel) {
        // setBorder runs after setBackgroundColor and replaces its background, so this order
        // leaves the shaped drawable in place.
        setSizeAndPosition(viewModel)
        setShadow(viewModel)
        setBackgroundColor(viewModel)
        setBorder(viewModel)
    }
}
