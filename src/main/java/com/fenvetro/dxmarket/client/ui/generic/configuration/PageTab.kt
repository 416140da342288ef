/*
 * Holds a tab's title, id and a factory for its view controller, remembering the last created
 * controller until destroyViewController destroys it and clears the reference.
 */
package com.fenvetro.dxmarket.client.ui.generic.configuration

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

class PageTab(private val viewControllerProvider: () -> ViewController,
              val title: String,
              val id: String) {
    var currentViewController: ViewController? = null
        private set

    fun createViewController(): ViewController {
        return viewControllerProvider().also {
            currentViewController = it
        }
    }

    fun destroyViewController(){
        currentViewController?.destroy()
        currentViewController = null
    }
}
