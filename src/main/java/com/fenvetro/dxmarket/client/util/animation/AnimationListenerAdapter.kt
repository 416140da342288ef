/*
 * Gives Animation.AnimationListener empty default callbacks, so implementers override only the
 * events they need.
 */
package com.fenvetro.dxmarket.client.util.animation

import android.view.animation.Animation

interface AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit
}
