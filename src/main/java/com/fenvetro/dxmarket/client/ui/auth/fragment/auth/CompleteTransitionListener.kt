/*
 * Reduces MotionLayout's listener to a single callback: the start, change and trigger callbacks do
 * nothing, so subclasses implement only onTransitionCompleted, as the scroll in AuthViewHolder
 * does.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.auth

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Transition listener that leaves only the completion callback to implement.
 */
internal abstract class CompleteTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
