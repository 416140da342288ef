/*
 * Compares controllers by what a walkthrough wraps: before the base equality and root checks, a
 * WalkthroughViewController is replaced by its inner viewController, while any other controller is
 * compared as is. The inner controller may be null, and that null is passed on to the base checks.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.DefaultControllerStackManager

class WalkthroughStackManager(context: ControllerHost) : DefaultControllerStackManager(context) {

    private fun getControllerClassForWalkthrough(controllerToCheck: ViewController): ViewController? =
        if (controllerToCheck is WalkthroughViewController) {
            controllerToCheck.viewController
        } else {
            controllerToCheck
        }

    override fun isEqual(previous: ViewController, next: ViewController): Boolean {
        return super.isEqual(getControllerClassForWalkthrough(previous), getControllerClassForWalkthrough(next))
    }

    override fun isRootEqual(previous: ViewController): Boolean {
        return super.isRootEqual(getControllerClassForWalkthrough(previous))
    }
}
