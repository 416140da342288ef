/*
 * Places the wrapped quote group list controller in the root_quote_group_list container, under the
 * home search toolbar and a bottom bar with the home search tab selected. The toolbar stays bound
 * only between resume and pause.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import com.fenvetro.dxmarket.library.R

class RootQuoteGroupListViewController(context: ControllerHost, private val screenModel: RootQuoteGroupListModel, wrapped: QuoteGroupListViewController) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.root_quote_group_list_layout
    private val toolbarConfiguration = HomeSearchToolbarConfiguration()

    init {
        setToolbarConfiguration(toolbarConfiguration)
        setBottomBarConfiguration(DefaultBottomBarConfiguration(currentTab = BottomBarController.Tab.HOME_SEARCH))
        addViewController(R.id.root_quote_group_list, wrapped)
    }

    override fun onPause() {
        toolbarConfiguration.detach()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Binding after super.onResume and unbinding before super.onPause keeps the toolbar
        // action, which opens search through the screen model, live only while the screen is
        // resumed.
        toolbarConfiguration.attach { screenModel.openSearch() }
    }
}
