/*
 * A fragment using the fullscreen layout that hosts one view controller built by a supplied
 * factory, and passes UI events to a callback. Once the view exists, the controller is created,
 * this fragment listens to its performer, and the controller becomes the stack root.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment

import android.os.Bundle
import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor
import com.fenvetro.dxmarket.library.R

class SingleControllerFragment(
    private val eventCallback: (UIEvent) -> Boolean,
    private val viewControllerProvider: (StateFragment) -> ViewController
) : StateFragment(R.layout.fullscreen_activity) {

    /**
     * Only processDefault is overridden, and the callback's Boolean becomes the handled result.
     */
    override val eventProcessor: UIEventProcessor = object : UIEventProcessor {
        override fun processDefault(event: UIEvent): Boolean {
            return eventCallback(event)
        }
    }

    /**
     * The fragment always reports itself as initialized.
     */
    override fun checkInitialized(): Boolean = true

    override fun onEvent(event: UIEvent): Boolean = event.processBy(eventProcessor)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory runs on every onViewCreated, so a recreated view gets a new controller set
        // as the root.
        viewControllerProvider(this).apply {
            performer.addListener(this@SingleControllerFragment)
            this@SingleControllerFragment.stackManager.setRoot(this)
        }
    }
}
