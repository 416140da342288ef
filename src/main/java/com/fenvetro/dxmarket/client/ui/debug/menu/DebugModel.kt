/*
 * Supplies the menu's rows as items and an onCleared teardown hook; WalkthroughModel is a separate
 * nested contract.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

interface DebugModel {
    val items: List<DebugItem>

    fun onCleared()

    interface WalkthroughModel {
        fun isForceAvaProtectStatusAvailable(): Boolean
        fun forceDisabledAvaProtect(avaProtectEnabled: Boolean)
    }
}
