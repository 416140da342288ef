/*
 * A vertical layout showing an image, a hint text and a call-to-action button, inflated from a
 * layout into this view and then set up from the EmptyView XML attributes in init. Attribute
 * reading happens once, at construction; afterwards callers can change the hint, the button text,
 * the image visibility and the button's click handler through the public setters.
 */
package com.fenvetro.dxmarket.client.ui.generic.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes

import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS

/**
 * Empty View, consists of Image, hint text and call to action button.
 */
class EmptyView(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after the layout is inflated into this view, so findViewById resolves
     * these children; they are non-null from then on.
     */
    private val imageView: ImageView
    private val hintTextView: TextView
    private val ctaButton: Button

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    init {
        View.inflate(context, R.layout.empty_view, this)
        orientation = VERTICAL
        imageView = findViewById(R.id.empty_view_image)
        hintTextView = findViewById(R.id.empty_view_hint)
        ctaButton = findViewById(R.id.empty_view_cta_button)
        // Reads the EmptyView attributes from attrs alone, with no default style attribute or
        // default style resource.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyView, 0, 0
        )
        // The finally block recycles the TypedArray even if one of the setup calls throws.
        try {
            setupHintText(typedArray)
            setButtonText(typedArray.getText(R.styleable.EmptyView_ctaButtonText))
            val hideImage =
                typedArray.getBoolean(R.styleable.EmptyView_hideImage, false)
            val imageRes =
                typedArray.getResourceId(R.styleable.EmptyView_image, -1)
            // A resource id of -1 means the attribute was not given, so the image from the layout
            // is kept.
            if (imageRes != -1) {
                FS.Resources_setImageResource(imageView, imageRes)
            }
            // The image resource is set before visibility is applied, so a hidden image still
            // holds the configured drawable for a later hideImage(false).
            imageView.visibility = if (hideImage) View.GONE else View.VISIBLE
            val hideButton =
                typedArray.getBoolean(R.styleable.EmptyView_hideButton, false)
            ctaButton.visibility = if (hideButton) View.GONE else View.VISIBLE
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Color and size values of 0 mean the attribute was absent, so the layout's own values stay;
     * the margins instead fall back to 23dp on top and 46dp on the bottom.
     */
    private fun setupHintText(typedArray: TypedArray) {
        val hintText = typedArray.getText(R.styleable.EmptyView_hintText)
        val hintTextColor = typedArray.getColor(R.styleable.EmptyView_hintTextColor, 0)
        val hintTextSize = typedArray.getDimensionPixelSize(R.styleable.EmptyView_hintTextSize, 0)
        if (hintTextColor != 0) hintTextView.setTextColor(hintTextColor)
        // getDimensionPixelSize already converts to pixels, so the size is applied in PX to avoid
        // scaling twice; for example, 14sp at density 2 with font scale 1 becomes 28px and is set
        // as 28px.
        if (hintTextSize != 0) hintTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            hintTextSize.toFloat()
        )
        val topMargin = typedArray.getDimensionPixelSize(
            R.styleable.EmptyView_textTopMargin,
            with(UIUtils) { 23.dp(context) }
        )
        val bottomMargin = typedArray.getDimensionPixelSize(
            R.styleable.EmptyView_textBottomMargin,
            with(UIUtils) { 46.dp(context) }
        )
        // The cast relies on the hint view being a direct child of this LinearLayout, which holds
        // because the layout was inflated into this view.
        val params: ViewGroup.MarginLayoutParams =
            hintTextView.layoutParams as LinearLayout.LayoutParams
        // Left and right margins are set to 0, which overrides any horizontal margins from the
        // layout.
        params.setMargins(0, topMargin, 0, bottomMargin)
        hintTextView.layoutParams = params
        setHintText(hintText)
    }

    fun hideImage(hide: Boolean) {
        imageView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setButtonText(text: CharSequence?) {
        ctaButton.text = text
    }

    fun setHintText(text: CharSequence?) {
        hintTextView.text = text
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setOnCtaCallback(callBack: (() -> Unit)) {
        ctaButton.setOnClickListener { callBack.invoke() }
    }
}
