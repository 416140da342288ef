package com.fenvetro.dxmarket.client.ui.generic

import android.view.ViewGroup

/**
 * Lifecycle methods of a view controller.
 */
interface ViewControllerLifecycle {

    /**
     * Only attach and start receive the container; the later stages take no arguments.
     */
    fun attach(container: ViewGroup)
    fun start(container: ViewGroup)

    fun resume()
    fun pause()
    fun stop()
    fun detach()
    fun destroy()
}
