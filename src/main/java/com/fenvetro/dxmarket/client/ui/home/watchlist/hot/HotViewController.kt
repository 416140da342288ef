/*
 * Hosts the generic watchlist controller over the hot model's data inside its own layout, and
 * drives a loading indication and a divider around it. The indication is shown on each start and
 * hidden whenever a status arrives from the data model after resume. The divider follows the
 * watchlist item type and is visible only for cards. Subscriptions are made in onResume, after
 * onCreateView has looked up the divider.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.hot

import android.view.View
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.NoDataContent
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistViewController
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.library.R

class HotViewController(
    context: ControllerHost,
    private val model: HotListModel
) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.watchlist_hot_layout

    private lateinit var divider: View

    init {
        // The child is added in init, before any lifecycle callback, and reads the same data model
        // this controller listens to.
        addViewController(
            R.id.watchlist_layout_data,
            WatchlistViewController(
                context = context,
                dataModel = model.dataModel,
                noDataContent = NoDataContent(null, R.string.watchlist_no_data)
            )
        )
    }

    private fun initViews() {
        divider = view.findViewById(R.id.hot_content_divider)
    }

    override fun onCreateView(view: View?) {
        super.onCreateView(view)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Emissions are moved to the main thread because the handler changes views.
        addSyncedRxSubscription(model.dataModel.dataObservable.applyMainThreadSchedulers()) {
            onStatusChanged(it)
        }
        addSyncedRxSubscription(model.dataModel.watchlistTypeObservable()) {
            onWatchListItemTypeChanged(it)
        }
    }

    override fun onStart() {
        super.onStart()
        showIndication()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStatusChanged(status: Status<*>) {
        // Any status, success or failure, ends the indication; its content is ignored.
        hideIndication()
    }

    private fun onWatchListItemTypeChanged(type: WatchListItemType) {
        // For example, CARD gives VISIBLE; any other type makes takeIf return null, which falls
        // through to GONE.
        divider.visibility = View.VISIBLE.takeIf { type == WatchListItemType.CARD } ?: View.GONE
    }
}
