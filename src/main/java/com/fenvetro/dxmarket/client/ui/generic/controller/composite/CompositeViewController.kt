/*
 * Hosts child view controllers inside containers of its own inflated layout, keyed by container
 * view id, and forwards its lifecycle to them. addViewController only registers a child and
 * subscribes this controller to the child's performer events. offerViewController also starts and
 * resumes the child at once, so it is for use once the view exists. onStart starts each child
 * inside the container found by its key, and onPause and onResume forward after the parent's own
 * handling. onStop hides the indication before stopping children, and removeViewController undoes
 * registration, tearing attached children down.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.composite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

/**
 * View controller which can combine controllers into view group and glue their lifecycle
 */
abstract class CompositeViewController(context: ControllerHost) : IndieViewController(context) {

    /**
     * The key is the id of a ViewGroup inside the layout that receives the child's view; adding
     * the same id again replaces the entry without detaching or unsubscribing the earlier child.
     */
    val viewGroupViewControllerMap: MutableMap<Int, ViewController> = mutableMapOf()

    init {
        setToolbarConfiguration(DefaultConfiguration())
    }

    fun addViewController(viewId: Int, viewController: ViewController) {
        viewController.performer.addListener(this)
        viewGroupViewControllerMap[viewId] = viewController
    }

    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        return inflater.inflate(layoutId, rootView, false)
    }

    override fun getIndieProvider(): IndieProvider = DefaultIndieProvider()

    abstract val layoutId: Int

    fun offerViewController(viewId: Int, viewController: ViewController) {
        addViewController(viewId, viewController)
        // Needs the view to exist already, since the child is started inside the container found
        // by viewId.
        viewController.start(view.findViewById(viewId))
        viewController.resume()
    }

    override fun onPause() {
        super.onPause()
        viewGroupViewControllerMap.values.forEach { it.pause() }
    }

    override fun onResume() {
        super.onResume()
        viewGroupViewControllerMap.values.forEach { it.resume() }
    }

    override fun onStart() {
        // Children are started in map order, each inside the container whose id is its key.
        viewGroupViewControllerMap.forEach { (key, value) ->
            value.start(
                view.findViewById(key)
            )
        }
    }

    override fun onStop() {
        hideIndication()
        viewGroupViewControllerMap.values.forEach { it.stop() }
    }

    fun removeViewController(viewId: Int): ViewController? {
        val viewController = viewGroupViewControllerMap.remove(viewId)
        // Only attached children lose their listeners, are detached and have their container
        // cleared; an unattached one is just removed from the map and returned.
        if (viewController != null && viewController.isStateAtLeast(ViewController.State.ATTACHED)) {
            viewController.performer.removeAllListeners()
            viewController.detach()
            val viewGroup = view.findViewById<ViewGroup>(viewId)
            viewGroup.removeAllViews()
        }
        return viewController
    }
}
