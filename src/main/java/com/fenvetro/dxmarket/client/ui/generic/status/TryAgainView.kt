/*
 * Inflates the retry layout into this frame and exposes only the retry button's click listener.
 */
package com.fenvetro.dxmarket.client.ui.generic.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.fenvetro.dxmarket.library.databinding.GenericRetryLayoutBinding

/**
 * Error state with a retry button; the listener set here gets the button's clicks.
 */
class TryAgainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the retry layout becomes this frame's child as soon as
     * the view is constructed.
     */
    private val binding = GenericRetryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnRetryClickListener(listener: View.OnClickListener?) {
        binding.generalErrorTryAgain.setOnClickListener(listener)
    }
}
