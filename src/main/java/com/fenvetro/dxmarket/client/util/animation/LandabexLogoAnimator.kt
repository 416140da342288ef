/*
 * Runs an endless fade-out and fade-in loop on one view by chaining each animation's end to the
 * next start through listeners and coroutine delays. The delays run in the activity's
 * lifecycleScope, so the loop stops when that scope is cancelled. The fade-in begins with a
 * one-shot listener, which swaps itself for a plain restart listener after the first cycle.
 */
package com.fenvetro.dxmarket.client.util.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LandabexLogoAnimator(private val context: FragmentActivity) {

    // Fades the view out and in repeatedly; onAnimationEnds runs once, after the first fade-in.
    fun startAnimation(
        view: View,
        onAnimationEnds: () -> Unit = ::noOpAnimationEnd
    ) {
        // fillAfter keeps each animation's end state during the pauses, so the view stays hidden
        // or shown until the next animation starts.
        val fadeInAnim = AnimationUtils.loadAnimation(
            context, R.anim.splash_screen_animation_fade_in
        ).apply { fillAfter = true }

        val fadeOutAnim = AnimationUtils.loadAnimation(
            context, R.anim.splash_screen_animation_fade_out
        ).apply { fillAfter = true }

        val generalRestartListener = GeneralRestartListener(view, fadeOutAnim)
        fadeInAnim.setAnimationListener(
            FirstIterationEndListener(fadeInAnim, generalRestartListener, onAnimationEnds, view, fadeOutAnim)
        )
        // Worked timing: fade-out starts at 400 ms, fade-in starts 500 ms after it ends, and
        // fade-out starts again 800 ms after that, repeating.
        fadeOutAnim.setAnimationListener(object : AnimationListenerAdapter {
            override fun onAnimationEnd(animation: Animation) {
                context.lifecycleScope.launch {
                    delay(500)
                    view.startAnimation(fadeInAnim)
                }
            }
        })

        context.lifecycleScope.launch {
            delay(400)
            view.startAnimation(fadeOutAnim)
        }

    }

    private fun noOpAnimationEnd() = Unit

    private inner class FirstIterationEndListener(
        private val fadeInAnim: Animation,
        private val generalRestartListener: GeneralRestartListener,
        private val onAnimationEnds: () -> Unit,
        private val view: View,
        private val fadeOutAnim: Animation
    ) : AnimationListenerAdapter {
        override fun onAnimationEnd(animation: Animation) {
            // Swapping the listener makes onAnimationEnds fire on the first fade-in only, while
            // later fade-ins reach GeneralRestartListener.
            fadeInAnim.setAnimationListener(generalRestartListener)
            onAnimationEnds()
            context.lifecycleScope.launch {
                delay(800)
                view.startAnimation(fadeOutAnim)
            }
        }
    }

    private inner class GeneralRestartListener(
        private val view: View,
        private val fadeOutAnim: Animation
    ) : AnimationListenerAdapter {
        /**
         * Uses the same 800 ms restart as the first-cycle listener, but without the callback.
         */
        override fun onAnimationEnd(animation: Animation) {
            context.lifecycleScope.launch {
                delay(800)
                view.startAnimation(fadeOutAnim)
            }
        }
    }
}
