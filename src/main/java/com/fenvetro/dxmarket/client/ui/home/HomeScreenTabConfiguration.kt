package com.fenvetro.dxmarket.client.ui.home

import com.fenvetro.dxmarket.client.ui.generic.configuration.BaseTabConfiguration

/**
 * Starts empty: the home screen fills it with replaceTabs once the tab list has loaded.
 */
class HomeScreenTabConfiguration : BaseTabConfiguration() {

    override val isSingleTabShouldBeHidden: Boolean = false
}
