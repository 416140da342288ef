/*
 * Keeps a composite's controller slot in line with a flag, creating a fresh controller whenever
 * needed.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController

fun <T : ViewController> CompositeViewController.demandController(
    isNeeded: Boolean,
    layoutId: Int,
    createController: () -> T
) {
    if (isNeeded) {
        // Removing first means an existing controller is replaced, never reused.
        removeViewController(layoutId)
        offerViewController(layoutId, createController())
    } else {
        removeViewController(layoutId)
    }
}
