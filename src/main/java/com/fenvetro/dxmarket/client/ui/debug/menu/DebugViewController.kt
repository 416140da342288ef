/*
 * Hosts the debug menu screen. On start it splits the model's items into groups and gives them to
 * a tabbed pager; on stop it calls the model's onCleared.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu

import androidx.viewpager.widget.ViewPager
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R
import com.google.android.material.tabs.TabLayout

internal class DebugViewController(
    context: ControllerHost,
    private val debugModel: DebugModel,
) : SimpleViewController(context) {
    override fun getLayoutId(): Int = R.layout.debug_menu

    override fun onStart() {
        super.onStart()
        // groupBy keeps groups in the order each group first appears in the items, and that
        // becomes the tab order.
        val groups = debugModel.items
            .groupBy { it.group }
            .values
            .toList()
        val viewPager = view.findViewById<ViewPager>(R.id.debug_menu_group_view_pager).apply {
            adapter = DebugPagerAdapter(context, groups)
        }

        view.findViewById<TabLayout>(R.id.debug_menu_tab_layout).setupWithViewPager(viewPager)
    }

    override fun onStop() {
        super.onStop()
        debugModel.onCleared()
    }
}
