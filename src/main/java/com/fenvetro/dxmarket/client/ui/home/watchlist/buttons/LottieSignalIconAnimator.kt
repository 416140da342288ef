/*
 * Loads a Lottie animation into the view once and drives its frames from a shared
 * AnimationSynchronizer instead of Lottie's own playback.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.buttons

import android.content.Context
import android.widget.ImageView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.library.R

class LottieSignalIconAnimator(private val context: Context, private val synchronizer: AnimationSynchronizer) : SignalIconAnimator {

    private var loaded: Boolean = false

    override fun animate(view: ImageView) {
        // This is one-shot per instance, so later calls do nothing, even with another view.
        if (loaded) return
        loaded = true
        LottieCompositionFactory.fromRawRes(context, context.getResourceId(R.attr.signal_icon_animation))
            .addListener { composition ->
                val drawable = LottieDrawable()
                drawable.composition = composition
                view.setImageDrawable(drawable)
                // The composition's duration becomes the synchronizer's run length, and each
                // progress value from 0 to 1 sets the drawable's position.
                synchronizer.start(composition.duration)
                synchronizer.addListener { applyProgress(drawable, it) }
            }
    }

    private fun applyProgress(drawable: LottieDrawable, progress: Float) {
        drawable.progress = progress
    }
}
