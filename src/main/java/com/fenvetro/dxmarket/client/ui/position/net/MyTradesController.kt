/*
 * Builds a tabbed controller whose content comes from the given tab configuration, and on
 * construction applies the supplied toolbar setup and a bottom bar with the trades tab marked
 * current.
 */
package com.fenvetro.dxmarket.client.ui.position.net

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.configuration.TabConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs.TabViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController

class MyTradesController(
    context: ControllerHost,
    toolbarConfiguration: ToolbarConfiguration,
    tabConfiguration: TabConfiguration,
) : TabViewController(context, tabConfiguration) {

    /**
     * Runs after the base-class constructor has received the host and tab configuration, so both
     * setters act on a fully built controller.
     */
    init {
        setToolbarConfiguration(toolbarConfiguration)
        setBottomBarConfiguration(
            DefaultBottomBarConfiguration(
                currentTab = BottomBarController.Tab.TRADES
            )
        )
    }

}
