/*
 * Shows a submenu screen whose rows come from a SubmenuModel. The title and bottom bar are
 * configured at construction, and onCreateView attaches the adapter to the screen's RecyclerView.
 * onResume then subscribes to the model's items flow, so each emitted list replaces the adapter's
 * data.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.submenu

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.MoreNavItemViewHolder
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class SubmenuViewController(
        controllerHost: ControllerHost,
        private val submenuModel: SubmenuModel,
        @StringRes title: Int
) : SimpleViewController(controllerHost) {

    /**
     * Each view holder is built from navigation_item_layout inflated against the parent given as
     * it, and gets the model's app data provider.
     */
    private val submenuAdapter = GenericRecyclerViewAdapter<MoreNavigationItem<*>, MoreNavItemViewHolder> {
        MoreNavItemViewHolder(GenericRecyclerViewHolder.generateView(R.layout.navigation_item_layout, it), submenuModel.appDataProvider)
    }

    init {
        setToolbarConfiguration(DefaultConfiguration(context.getString(title)))
        setBottomBarConfiguration(DefaultBottomBarConfiguration(true))
    }

    override fun getLayoutId() = R.layout.submenu_screen

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        view.findViewById<RecyclerView>(R.id.submenu_screen_items).apply {
            adapter = submenuAdapter
        }
    }

    override fun onResume() {
        super.onResume()

        // The flow is converted to an Observable; each resume adds a new subscription, which
        // collects the flow again from the start.
        addRxSubscription(submenuModel.items.asObservable()) {
            submenuAdapter.setData(it)
        }
    }
}
