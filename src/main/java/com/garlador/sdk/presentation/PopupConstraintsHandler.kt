/*
 * Places the exit button container against the content container's top-end corner inside the
 * shadow box, either inset within the content or straddling the corner outside it. Each method
 * clones the shadow box's current constraints, adds two connections for the button, applies them
 * back, then sets the button's margins.
 */
package com.garlador.sdk.presentation

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet

internal class PopupConstraintsHandler(private val shadowBoxContainer: ShadowBoxContainer,
                                       private val contentContainer: ContentContainer,
                                       private val exitButtonContainer: ExitButtonContainer) {

    fun positionExitButtonInside(marginInPixel: Int) {
        val constraintSet = ConstraintSet()
        // Cloning first carries over the constraints the shadow box's children already have, so
        // only the button's two new connections change.
        constraintSet.clone(shadowBoxContainer)
        constraintSet.connect(exitButtonContainer.id, ConstraintSet.END, contentContainer.id, ConstraintSet.END)
        constraintSet.connect(exitButtonContainer.id, ConstraintSet.TOP, contentContainer.id, ConstraintSet.TOP)
        constraintSet.applyTo(shadowBoxContainer)

        // The cast throws if the button's layout params are not margin params.
        val layoutParams = exitButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginInPixel
        layoutParams.marginEnd = marginInPixel
        exitButtonContainer.layoutParams = layoutParams
    }

    fun positionExitButtonOutside() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(shadowBoxContainer)
        constraintSet.connect(exitButtonContainer.id, ConstraintSet.END, contentContainer.id, ConstraintSet.END)
        constraintSet.connect(exitButtonContainer.id, ConstraintSet.BOTTOM, contentContainer.id, ConstraintSet.TOP)
        constraintSet.applyTo(shadowBoxContainer)

        val layoutParams = exitButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Negative margins of half the button's size centre it on the content's top-end corner; a
        // 48 px button gets -24 px. This needs fixed pixel sizes, since MATCH_PARENT and
        // WRAP_CONTENT are negative constants.
        layoutParams.rightMargin = -exitButtonContainer.layoutParams.width / 2
        layoutParams.bottomMargin = -exitButtonContainer.layoutParams.height / 2
        exitButtonContainer.layoutParams = layoutParams
    }
}
