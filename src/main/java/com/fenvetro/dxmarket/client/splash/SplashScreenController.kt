/*
 * Plays the splash layout's Lottie animation when the controller starts and, once it ends, runs
 * the supplied callback and then shows the progress indicator only if persisted data is
 * restorable.
 */
package com.fenvetro.dxmarket.client.splash

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.misc.SimpleAnimatorListener
import com.fenvetro.dxmarket.library.R

class SplashScreenController(
    context: ControllerActivity<*>,
    private val preferences: ApplicationPreferences,
    private val onAnimationEnds: Runnable,
) : SimpleViewController(context) {

    override fun getLayoutId(): Int {
        return R.layout.splashscreen
    }

    override fun onStart() {
        super.onStart()

        val lottie = view.findViewById<LottieAnimationView>(R.id.lotti)
        lottie.playAnimation()
        lottie.addAnimatorListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                // The callback runs first, and only afterwards is the progress view's visibility
                // set from the restorable flag as it reads at that moment.
                onAnimationEnds.run()
                val progress = view.findViewById<View>(R.id.progress)
                progress.visibility =
                    if (preferences.persistedData.isRestorable) View.VISIBLE else View.GONE
            }
        })
    }
}
