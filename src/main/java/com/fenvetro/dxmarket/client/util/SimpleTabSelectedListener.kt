/*
 * Turns a lambda into a TabLayout.OnTabSelectedListener that runs it only on selection; unselect
 * and reselect events are ignored.
 */
package com.fenvetro.dxmarket.client.util

import com.google.android.material.tabs.TabLayout

class SimpleTabSelectedListener(
    private val onTabSelectedAction: (TabLayout.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelectedAction(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
