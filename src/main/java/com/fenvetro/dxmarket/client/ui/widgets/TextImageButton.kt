/*
 * A centered horizontal row that inflates a layout holding a text view and an image view, then
 * exposes the text, text color and icon. Text, text color, text size and icon are read from XML
 * once, during construction, and applied through setupView. After that, the text and icon
 * properties write straight to the child views.
 */
package com.fenvetro.dxmarket.client.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.library.R
import kotlin.jvm.JvmOverloads

class TextImageButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val textView: TextView
    private val iconView: ImageView

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * Stores the drawable and shows it at once; null clears the image.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            iconView.setImageDrawable(value)
        }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        // With attachToRoot true, inflate returns this layout, so the lookups below search the
        // children just attached here.
        val rootView = LayoutInflater.from(context).inflate(R.layout.text_image_button, this, true)
        textView = rootView.findViewById(R.id.text_image_button_text)
        iconView = rootView.findViewById(R.id.text_image_button_image)

        // Attributes that are absent fall back to the defaults passed below: null text and icon,
        // color 0 and size 0.
        context.obtainStyledAttributes(attributeSet, R.styleable.TextImageButton, 0, 0)
            .apply {
                try {
                    setupView(
                        getText(R.styleable.TextImageButton_android_text),
                        getColor(R.styleable.TextImageButton_android_textColor, 0),
                        getDimension(R.styleable.TextImageButton_android_textSize, 0f),
                        getDrawable(R.styleable.TextImageButton_buttonIcon)
                    )
                } finally {
                    // In finally, so the TypedArray is recycled even if setupView throws.
                    recycle()
                }
            }
    }

    private fun setupView(buttonText: CharSequence?, textColor: Int, textSize: Float, icon: Drawable?) {
        textView.text = buttonText
        // 0 is the default when no color is given; opaque colors are negative ints
        if (textColor != 0) textView.setTextColor(textColor)
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; a size of 0 means none was
        // given, so the layout's own size stays.
        if (textSize > 0f) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        iconView.setImageDrawable(icon)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Resolves the resource through this view's context, so theme-dependent drawables follow the
     * view's theme.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        icon = ContextCompat.getDrawable(context, iconId)
    }
}
