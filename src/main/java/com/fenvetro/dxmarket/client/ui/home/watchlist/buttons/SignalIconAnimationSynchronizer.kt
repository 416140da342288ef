/*
 * Drives a 0-to-1 ValueAnimator whose value goes to every listener on each frame. The first run
 * waits until signalsLoaded emits true and start has supplied the duration, then runs after
 * FIRST_DELAY milliseconds. Each later run follows the previous one after NEXT_DELAYS
 * milliseconds, until stop.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.buttons

import android.animation.Animator
import android.animation.ValueAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class SignalIconAnimationSynchronizer(signalsLoaded: Flow<Boolean>) : AnimationSynchronizer {

    private val current: Float get() = progress.animatedValue as Float

    private var job: Job? = null
    private val progress = ValueAnimator.ofFloat(0f, 1f)
    private val animationLoaded = MutableStateFlow(false)

    /**
     * Only the first true from signalsLoaded counts, and combine then yields true once start has
     * marked the animation loaded.
     */
    private val startAnimationFlow: Flow<Boolean> = signalsLoaded
        .filter { it }
        .take(1)
        .combine(animationLoaded) { signalsLoaded, animationLoaded -> signalsLoaded && animationLoaded }

    init {
        progress.duration = 0
        progress.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Each finished run schedules the next one, which keeps the loop going.
                restart()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun removeListeners() {
        progress.removeAllListeners()
        progress.removeAllUpdateListeners()
    }

    private fun restart() {
        startAnimator(NEXT_DELAYS)
    }

    private fun startAnimator(delay: Long) {
        progress.repeatCount = 0
        progress.startDelay = delay
        progress.start()
    }

    override fun addListener(listener: (progress: Float) -> Unit) {
        progress.addUpdateListener { listener(current) }
    }

    override fun start(duration: Float) {
        // Once a nonzero duration is set, later calls return here, so only the first caller's
        // duration applies and only one collector is launched.
        if (progress.duration != 0L) return
        progress.duration = duration.toLong()
        animationLoaded.value = true
        job = CoroutineScope(Dispatchers.Main).launch {
            startAnimationFlow.collect {
                if (it) startAnimator(FIRST_DELAY)
            }
        }
    }

    override fun stop() {
        // Listeners are removed first because cancel also reports the end of the run, and that end
        // callback would otherwise restart the loop.
        removeListeners()
        progress.cancel()
        job?.cancel()
    }

    companion object {
        private const val FIRST_DELAY = 3000L
        private const val NEXT_DELAYS = 1900L
    }
}
