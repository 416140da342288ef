/*
 * ActivityProvider that always returns the ControllerActivity given at construction.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

class DefaultActivityProvider(private val controllerActivity: ControllerActivity<*>) : ActivityProvider {
    override val activity: ControllerActivity<*> get() = controllerActivity
}
