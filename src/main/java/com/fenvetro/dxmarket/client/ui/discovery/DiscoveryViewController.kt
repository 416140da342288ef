/*
 * Shows a list of navigation items in a RecyclerView and keeps it in step with the model. The
 * adapter exists for the controller's whole life; onCreateView attaches it to the list view, and
 * onResume subscribes to the model's items so each emitted list replaces the adapter's data. The
 * toolbar title and bottom bar are fixed once in init.
 */
package com.fenvetro.dxmarket.client.ui.discovery

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.list.recycler.item.MoreNavigationItem
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class DiscoveryViewController(context: ControllerHost, private val model: DiscoveryModel) :
    SimpleViewController(context) {

    /**
     * Each row holder is built by inflating navigation_item_layout with the lambda's argument, so
     * every row shares that one layout.
     */
    private val discoveryAdapter = GenericRecyclerViewAdapter<MoreNavigationItem<*>, DiscoveryItemViewHolder> {
        DiscoveryItemViewHolder(GenericRecyclerViewHolder.generateView(R.layout.navigation_item_layout, it))
    }

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.discovery_screen_title))
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
    }

    override fun getLayoutId(): Int = R.layout.discovery_screen

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        view.findViewById<RecyclerView>(R.id.discovery_screen_items).adapter = discoveryAdapter
    }

    override fun onResume() {
        super.onResume()

        // The coroutine stream of items is bridged to an RxJava 2 Observable, because
        // addRxSubscription takes Rx streams; the subscription starts only on resume, so the list
        // fills once the screen is active.
        addRxSubscription(
            model.items.asObservable()
        ) { discoveryAdapter.setData(it) }
    }
}
