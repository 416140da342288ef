/*
 * A ConstraintLayout view that pairs an inflated icon with a counter text and swaps to a "no
 * items" icon when the count is empty or "0". The icon, noItemsIcon and counter_gravity are read
 * once from XML attributes in init. When the view is attached, the counter is pinned to the
 * parent's top or bottom. Setting counterText or either icon reruns updateIcon, which picks the
 * counter's visibility and the drawable. Until one of these setters runs, init shows noItemsIcon,
 * falling back to icon, and leaves the counter's visibility untouched.
 */
package com.fenvetro.dxmarket.client.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.fenvetro.dxmarket.library.R

/**
 * Do not use it as a container for other views. This item only works as a pair of ImageView and TextView.
 */
class IconWithCounter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val iconView: ImageView
    private val counter: TextView
    /**
     * This is the drawable shown while the counter is visible; it is null if the attribute is
     * absent and no setter has run.
     */
    private var icon: Drawable?
    private var noItemsIcon: Drawable?
    private val counterGravity: Int

    var counterText: CharSequence
        get() = counter.text
        set(value) {
            counter.text = value
            updateIcon()
        }

    init {
        inflate(context, R.layout.icon_with_counter, this)

        iconView = findViewById(R.id.icon_with_counter_icon)
        counter = findViewById(R.id.icon_with_counter_counter)

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.IconWithCounter, 0, 0)

        try {
            icon = attributes.getDrawable(R.styleable.IconWithCounter_android_icon)
            noItemsIcon = attributes.getDrawable(R.styleable.IconWithCounter_noItemsIcon)
            // A missing attribute gives 0, which is COUNTER_ON_TOP.
            counterGravity = attributes.getInteger(R.styleable.IconWithCounter_counter_gravity, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            attributes.recycle()
        }

        iconView.setImageDrawable(noItemsIcon ?: icon)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Constraints are rebuilt on every attach; a gravity value other than 0 or 1 throws here
        // rather than during inflation.
        setCounterGravity()
    }

    fun setIcon(@DrawableRes iconId: Int) {
        // A resource that resolves to null is rejected instead of being stored.
        icon = ContextCompat.getDrawable(context, iconId) ?: throw IllegalArgumentException("Icon not found")
        updateIcon()
    }

    fun setNoItemsIcon(@DrawableRes noItemsIconId: Int) {
        noItemsIcon = ContextCompat.getDrawable(context, noItemsIconId) ?: throw IllegalArgumentException("Icon not found")
        updateIcon()
    }

    private fun setCounterGravity() {
        // Cloning keeps every child's current constraints, so only the counter's vertical anchors
        // change.
        val constraints = ConstraintSet().apply { clone(this@IconWithCounter) }
        constraints.clear(R.id.icon_with_counter_counter, ConstraintSet.TOP)
        constraints.clear(R.id.icon_with_counter_counter, ConstraintSet.BOTTOM)

        when (counterGravity) {
            COUNTER_ON_TOP -> constraints.connect(R.id.icon_with_counter_counter, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            COUNTER_ON_BOTTOM -> constraints.connect(R.id.icon_with_counter_counter, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            else -> throw IllegalArgumentException("Unknown counter gravity")
        }
        constraints.applyTo(this)
    }

    private fun updateIcon() {
        // Only the exact strings "" and "0" hide the counter. For example, "3" shows it with icon,
        // while "0" hides it and shows noItemsIcon. "00" still counts as shown.
        val isCounterShown = !counterText.isNullOrEmpty() && counterText != "0"
        counter.visibility = if (isCounterShown) View.VISIBLE else View.GONE
        // This parses as: if shown, icon; otherwise noItemsIcon, or icon when noItemsIcon is null.
        iconView.setImageDrawable(if (isCounterShown) icon else noItemsIcon ?: icon)
    }

    companion object {
        /**
         * These match the integer values of the counter_gravity attribute.
         */
        private const val COUNTER_ON_TOP = 0
        private const val COUNTER_ON_BOTTOM = 1
    }
}
