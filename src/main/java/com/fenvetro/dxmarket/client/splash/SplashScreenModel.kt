package com.fenvetro.dxmarket.client.splash

/**
 * Model and controller representing a start splash screen
 */
interface SplashScreenModel {

    /**
     * @return [Int] with resource id
     */
    val logoRes: Int

    /**
     * A signal that animation finished
     */
    fun onAnimationFinished()
}
