/*
 * Keeps one ViewController per bound item inside a RecyclerView row and forwards lifecycle calls
 * to it. Each bindData builds a fresh controller from the item, detaching the previous one first,
 * then starts and resumes it in the row's view. Each lifecycle method forwards its transition only
 * when the controller's state check allows it.
 */
package com.fenvetro.dxmarket.client.ui.generic.recycler.adapter

import android.view.ViewGroup
import com.fenvetro.dxmarket.client.ui.generic.ViewControllerLifecycle
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

open class LifecycleGenericRecyclerViewHolder<T>(
        private val controllerView: ViewGroup,
        private val controllerProvider: (itemData: T) -> ViewController
) : GenericRecyclerViewHolder<T>(controllerView), ViewControllerLifecycle {
    /**
     * This stays uninitialized until the first bindData. The lifecycle methods other than bindData
     * read it without a check, so calling them earlier throws.
     */
    internal lateinit var viewController: ViewController

    override fun destroy() {
        if (viewController.isAttached())
            viewController.destroy()
    }

    override fun detach() {
        if (!viewController.isDetached())
            viewController.detach()
    }

    override fun pause() {
        if (viewController.isResumed())
            viewController.pause()
    }

    override fun resume() {
        if (!viewController.isResumed())
            viewController.resume()
    }

    override fun bindData(itemData: T) {
        if (::viewController.isInitialized) {
            detach()
        }
        viewController = controllerProvider(itemData)
        viewController.start(controllerView)
        viewController.resume()
    }

    override fun attach(container: ViewGroup) {
        if (viewController.isDetached())
            viewController.attach(controllerView)
    }

    override fun start(container: ViewGroup) {
        if (!viewController.isStarted())
            viewController.start(controllerView)
    }

    override fun stop() {
        if (viewController.isStarted())
            viewController.stop()
    }
}
