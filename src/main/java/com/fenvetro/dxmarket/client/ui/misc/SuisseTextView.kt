/*
 * Text view that adds 18% of its text size to its top padding on the first measure.
 */
package com.fenvetro.dxmarket.client.ui.misc

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SuisseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private var isPaddingFixed = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The flag keeps this to one shift, else each measure pass would grow it; textSize 20.7f
        // truncates to 20, and 20 * .18 = 3.6 adds 3 px.
        val paddingTop = if (isPaddingFixed) {
            paddingTop
        } else {
            isPaddingFixed = true
            (textSize.toInt() * .18).toInt() + paddingTop
        }
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
