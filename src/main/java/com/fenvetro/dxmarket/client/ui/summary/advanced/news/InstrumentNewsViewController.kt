/*
 * Shows an instrument's news in a list backed by InstrumentNewsModel. onStart looks up the
 * recycler, swipe refresh, empty view and restriction view. onDataUpdated then shows either the
 * news list or a restriction panel. Pull-to-refresh, the restriction call-to-action and item taps
 * all call back into the model. showData and showIndication are overridden so that a
 * pull-to-refresh keeps the current list and its own spinner instead of the base loading
 * indication. onDestroy clears the model after the base teardown.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.news

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.status.StatusScopedViewController
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.NewsItem
import com.fenvetro.dxmarket.client.ui.tradingcentral.news.tab.NewsItemViewHolder
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.ScreenOpenAvaLog
import com.fenvetro.dxmarket.library.R

class InstrumentNewsViewController(
    context: ControllerHost,
    private val newsTabModel: InstrumentNewsModel
) : StatusScopedViewController<InstrumentNews>(context, newsTabModel) {

    /**
     * Assigned in onStart, so any override below that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GenericRecyclerViewAdapter<NewsItem, NewsItemViewHolder>
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyListView: View
    private lateinit var newsRestrictionView: EmptyView
    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId() = R.layout.instrument_news_view_controller

    override fun onDestroy() {
        super.onDestroy()
        // Clears the model only after the base controller has finished its own destroy work.
        newsTabModel.clear()
    }

    override fun onResume() {
        super.onResume()
        // Fires the screen-open log event on every resume, not only on the first start.
        AvaLog.fire(ScreenOpenAvaLog("advanced_news_tab"))
    }

    override fun onStart() {
        super.onStart()
        // Recreated on each start; the factory lambda builds every row's holder from the news item
        // layout.
        adapter = GenericRecyclerViewAdapter { parent: ViewGroup -> createNewsItemViewHolder(parent) }
        recyclerView = view.findViewById<RecyclerView>(R.id.instrument_news_recycler_view).apply {
            val drawable = AppCompatResources.getDrawable(context, R.drawable.line_divider)
            addItemDecoration(SimpleHorizontalDividerItemDecoration(drawable, false))
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside apply the bare name resolves to the
            // RecyclerView's own adapter property.
            adapter = this@InstrumentNewsViewController.adapter
        }

        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.instrument_news_recycler_refresh).apply {
            setOnRefreshListener {
                onRefreshRequested()
            }
        }
        emptyListView = view.findViewById<View>(R.id.instrument_news_empty_list)
        // The restriction view's call-to-action routes to the upgrade-to-real flow through the
        // model.
        newsRestrictionView = view.findViewById<EmptyView>(R.id.instrument_news_restriction_view).apply {
            setOnCtaCallback {
                onUpgradeToRealRequested()
            }
        }
    }

    /**
     * For example, show=false during a pull-to-refresh still passes true, so the old list is not
     * blanked while new data loads.
     */
    override fun showData(show: Boolean) {
        // data stays visible while a swipe refresh is running
        super.showData(show || swipeRefreshLayout.isRefreshing)
    }

    /**
     * Leaves a running swipe refresh animation in place and stops it once the indication is hidden.
     */
    override fun showIndication(show: Boolean) {
        // While the pull spinner is running, a request to show the indication is ignored so the
        // base indicator is not drawn over it.
        if (swipeRefreshLayout.isRefreshing && show) {
            return
        }

        // Hiding the indication also stops the spinner that the user started by pulling.
        if (!show) {
            swipeRefreshLayout.isRefreshing = false
        }
        super.showIndication(show)
    }

    override fun onDataUpdated(data: InstrumentNews) {
        // When news is not available, the restriction panel replaces both the list and the empty
        // view.
        if (data.isNewsAvailable) showNews(data.news)
        else showRestrictionView()
    }

    private fun onRefreshRequested() {
        newsTabModel.refresh()
    }

    private fun onUpgradeToRealRequested() {
        newsTabModel.openUpgradeToReal()
    }

    private fun showNews(news: List<NewsItem>) {
        newsRestrictionView.isVisible = false
        adapter.setData(news)
        // An empty list shows the empty-state view instead of the recycler; three items show the
        // recycler and hide the empty view.
        recyclerView.isVisible = news.isNotEmpty()
        emptyListView.isVisible = news.isEmpty()
    }

    private fun showRestrictionView() {
        newsRestrictionView.isVisible = true
        recyclerView.isVisible = false
        emptyListView.isVisible = false
    }

    private fun createNewsItemViewHolder(parent: ViewGroup): NewsItemViewHolder {
        val view: View = GenericRecyclerViewHolder.generateView(R.layout.trading_central_news_item, parent)
        // Each holder gets the model's openNewsContent as its item callback.
        return NewsItemViewHolder(view, newsTabModel::openNewsContent)
    }
}
