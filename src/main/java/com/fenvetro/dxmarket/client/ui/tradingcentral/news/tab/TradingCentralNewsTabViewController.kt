/*
 * Displays news items in a pull-to-refresh list driven by a status-scoped model. onStart must run
 * before the other callbacks, because it builds the adapter and looks up the list, refresh layout
 * and empty view that they use. showData and showIndication keep the list visible while a
 * pull-to-refresh runs and let the refresh layout's own spinner stand in for the normal progress
 * indication. onDataUpdated swaps between the list and the empty view, and onDestroy clears the
 * model.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.status.StatusScopedViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.library.R

class TradingCentralNewsTabViewController(
    context: ControllerHost,
    private val newsTabModel: TradingCentralNewsTabModel
) : StatusScopedViewController<List<NewsItem>>(context, newsTabModel) {

    /**
     * Created in onStart; it builds each row through createViewHolder.
     */
    private lateinit var adapter: GenericRecyclerViewAdapter<NewsItem, NewsItemViewHolder>

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var recyclerView: RecyclerView

    private lateinit var emptyListView: View

    override fun getLayoutId(): Int {
        return R.layout.trading_central_news_tab_view_controller
    }

    override fun onDestroy() {
        super.onDestroy()

        // The model is cleared only after the base class has finished tearing down.
        newsTabModel.clear()
    }

    override fun onStart() {
        super.onStart()

        adapter = GenericRecyclerViewAdapter { parent: ViewGroup -> createViewHolder(parent) }

        recyclerView = view.findViewById<RecyclerView>(R.id.trading_centrals_news_tab_recycler_view).apply {
            addItemDecoration(
                SimpleHorizontalDividerItemDecoration(
                    AppCompatResources.getDrawable(context, R.drawable.line_divider),
                    false
                )
            )
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@TradingCentralNewsTabViewController.adapter
        }

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.trading_centrals_news_tab_recycler_refresh).apply {
            // A pull asks the model to reload; the spinner stays on until showIndication(false)
            // turns it off.
            setOnRefreshListener { newsTabModel.refresh() }
        }

        emptyListView = view.findViewById(R.id.trading_central_news_empty_list)
    }

    override fun showData(show: Boolean) {
        // A refresh in progress forces the list to stay shown, so content does not vanish under
        // the spinner; for example, show=false with isRefreshing=true still passes true.
        super.showData(show || swipeRefreshLayout.isRefreshing)
    }

    override fun showIndication(show: Boolean) {
        // While pulling to refresh, the refresh layout shows its own spinner
        if (swipeRefreshLayout.isRefreshing && show) {
            return
        }

        // Hiding the indication also ends any pull-to-refresh spinner, so both indicators stop
        // together.
        if (!show) {
            swipeRefreshLayout.isRefreshing = false
        }

        super.showIndication(show)
    }

    override fun onDataUpdated(data: List<NewsItem>) {
        adapter.setData(data)

        // An empty list hides the RecyclerView and shows emptyListView instead; any non-empty list
        // does the reverse.
        recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        emptyListView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun createViewHolder(parent: ViewGroup): NewsItemViewHolder {
        val view = GenericRecyclerViewHolder.generateView(R.layout.trading_central_news_item, parent)
        // Tapping a row forwards its item to the model's openNewsContent.
        return NewsItemViewHolder(view, newsTabModel::openNewsContent)
    }
}
