/*
 * Exposes the ControllerActivity that an implementing object belongs to.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

interface ActivityProvider {
    val activity: ControllerActivity<*>
}
