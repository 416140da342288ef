/*
 * Extension functions that subscribe the host's eventListener to a controller's performer, then
 * hand the controller to the stack manager in one of three opening modes.
 */
@file:JvmName("ControllerHostKt")

package com.fenvetro.dxmarket.client.ui.generic.activity

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController

fun ControllerHost.openNext(controller: ViewController) {
    // The listener is attached first, so it is already in place when the stack manager takes the
    // controller.
    controller.performer.addListener(eventListener)
    stackManager.openNext(controller)
}

fun ControllerHost.openNextGhostly(controller: ViewController) {
    controller.performer.addListener(eventListener)
    stackManager.openNextGhostly(controller)
}

fun ControllerHost.openNextDisplacing(controller: ViewController) {
    controller.performer.addListener(eventListener)
    stackManager.openNextDisplacing(controller)
}
