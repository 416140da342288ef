/*
 * Shares one animation's progress among listeners, with start and stop.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.buttons

interface AnimationSynchronizer {
    fun addListener(listener: (progress: Float) -> Unit)
    fun start(duration: Float)
    fun stop()
}
