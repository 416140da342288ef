/*
 * Declares a stored flag and an entry point that opens the debug menu on a host.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost

interface DebugCoordinator {

    var isDebugMenuEnabled: Boolean

    fun showDebugMenu(host: ControllerHost)
}
