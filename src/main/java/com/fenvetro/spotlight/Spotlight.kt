package com.fenvetro.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

/**
 * A guided tour: dims the container and shows its targets one at a time, each as holes around its
 * anchors plus an overlay view. [start] shows the first (or a given) target, [next] moves on and
 * finishes after the last one, [finish] ends the tour at once.
 */
class Spotlight private constructor(
    private val view: SpotlightView,
    private val targets: List<Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val container: ViewGroup,
    private val listener: OnSpotlightListener?,
) {

    private var currentIndex = NO_POSITION
    private var currentTarget: Target? = null
    private var animator: ValueAnimator? = null

    /** True once [finish] has run (or [next] went past the last target). */
    var isFinished: Boolean = false
        private set

    fun start() {
        start(0)
    }

    /** Shows the spotlight from the target at [index]; an index past the last target finishes it. */
    fun start(index: Int) {
        if (isFinished || currentIndex != NO_POSITION) return
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        listener?.onStarted()
        showTarget(index, animated = true)
    }

    /** Ends the current target and shows the next one, or finishes after the last. */
    fun next(animated: Boolean = true) {
        if (isFinished || currentIndex == NO_POSITION) return
        endCurrentTarget()
        showTarget(currentIndex + 1, animated)
    }

    /** Ends the current target, fades the spotlight out and removes it. */
    fun finish() {
        if (isFinished) return
        isFinished = true
        endCurrentTarget()
        view.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(view)
                    listener?.onEnded()
                }
            }).start()
    }

    /** Redraws the holes, e.g. after an anchor view moved. */
    fun invalidate() {
        view.invalidate()
    }

    private fun showTarget(index: Int, animated: Boolean) {
        if (index !in targets.indices) {
            finish()
            return
        }
        currentIndex = index
        val target = targets[index]
        currentTarget = target
        target.overlay?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            view.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        view.target = target
        animator?.cancel()
        if (animated) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = this@Spotlight.duration
                interpolator = this@Spotlight.interpolator
                addUpdateListener { view.value = it.animatedValue as Float }
                start()
            }
        } else {
            view.value = 1f
        }
        target.listener?.onStarted(index)
    }

    private fun endCurrentTarget() {
        val target = currentTarget ?: return
        currentTarget = null
        animator?.cancel()
        animator = null
        target.overlay?.let { view.removeView(it) }
        target.listener?.onEnded()
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var duration: Long = DEFAULT_DURATION
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var backgroundColor: Int = DEFAULT_BACKGROUND_COLOR
        private var container: ViewGroup? = null
        private var listener: OnSpotlightListener? = null

        fun setTargets(targets: List<Target>): Builder = apply { this.targets = targets.toList() }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setBackgroundColor(color: Int): Builder = apply { this.backgroundColor = color }

        /** Where the spotlight is added; the activity's decor view when not set. */
        fun setContainer(container: ViewGroup): Builder = apply { this.container = container }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }

        fun build(): Spotlight = Spotlight(
            SpotlightView(activity, backgroundColor),
            targets,
            duration,
            interpolator,
            container ?: activity.window.decorView as ViewGroup,
            listener,
        )
    }

    private companion object {
        const val NO_POSITION = -1
        const val DEFAULT_DURATION = 1000L
        const val DEFAULT_BACKGROUND_COLOR = 0x6F000000
    }
}
