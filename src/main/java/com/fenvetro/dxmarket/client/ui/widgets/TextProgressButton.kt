/*
 * A frame that shows either a text label or a progress bar and disables itself while the bar is
 * showing. The layout is inflated into this frame in init. The only styled attribute read is a
 * text appearance resource for the label.
 */
package com.fenvetro.dxmarket.client.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.fenvetro.dxmarket.library.R
import kotlin.jvm.JvmOverloads

class TextProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val textView: TextView
    private val progressBar: ProgressBar

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * Not stored: the value comes from the label's visibility, so it reads true whenever the text
     * is not VISIBLE.
     */
    var isLoading: Boolean
        get() = !(textView.visibility == VISIBLE)
        set(value) {
            textView.visibility = if (value) GONE else VISIBLE
            progressBar.visibility = if (value) VISIBLE else GONE
            // Disabled while loading, so the frame does not respond to clicks until loading is
            // turned off.
            isEnabled = !value
        }

    init {
        val rootView = View.inflate(context, R.layout.text_progress_button, this)
        textView = rootView.findViewById(R.id.progress_button_text)
        progressBar = rootView.findViewById(R.id.progress_button_bar)
        context.obtainStyledAttributes(attrs, R.styleable.TextProgressButton, 0, 0)
            .apply {
                try {
                    // The attribute is read as a style resource id and applied to the label as its
                    // text appearance.
                    textView.setTextAppearance(getResourceId(R.styleable.TextProgressButton_textStyle, 0))
                } finally {
                    recycle()
                }
            }
    }
}
