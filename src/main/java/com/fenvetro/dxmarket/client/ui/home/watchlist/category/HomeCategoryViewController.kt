/*
 * Shows one home tab as a horizontal strip of category chips above a child WatchlistViewController
 * that renders the model's rows. The categories adapter is built in init from the model's current
 * selection, but the views are wired only in onCreateView, after the layout exists. Tapping a chip
 * updates the adapter and the model, then scrolls the rows to the top. An indication shown in
 * onStart is hidden by the first status emission subscribed in onResume, and onStop stops the
 * model.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.category

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListItemType
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.generic.CategoriesAdapter
import com.fenvetro.dxmarket.client.ui.home.watchlist.generic.CategoryViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.MarginItemDecoration
import com.fenvetro.dxmarket.client.util.fixFading
import com.fenvetro.dxmarket.library.R

class HomeCategoryViewController(
    context: ControllerHost,
    private val model: HomeCategoryModel<WatchListRowData>,
) : CompositeViewController(context) {

    /**
     * Null until initViews looks it up; the watchlist-type callback uses a safe call, so it does
     * nothing before then.
     */
    private var divider: View? = null
    /**
     * Refers to the category strip, not the watchlist rows, which contentRecyclerView resolves
     * separately.
     */
    private lateinit var recyclerView: RecyclerView

    private lateinit var categoriesAdapter: CategoriesAdapter

    override val layoutId: Int = R.layout.home_instrument_categories_layout
    /**
     * Found in the inflated layout on first use, normally the first category tap, and cached
     * afterwards.
     */
    private val contentRecyclerView: RecyclerView by lazy { findContentRecyclerView() }

    init {
        categoriesAdapter = CategoriesAdapter(
            model.selected,
            { viewGroup: ViewGroup -> createCategoryViewHolder(viewGroup) },
        )
        // The child controller fills the watchlist_layout_data container and shares this model's
        // data and empty-state content.
        addViewController(
            viewId = R.id.watchlist_layout_data,
            viewController = WatchlistViewController(
                context = context,
                dataModel = model.data,
                noDataContent = model.noDataContent,
            )
        )
    }

    private fun createCategoryViewHolder(viewGroup: ViewGroup): CategoryViewHolder {
        val view = GenericRecyclerViewHolder.generateView(R.layout.home_screen_category, viewGroup)
        // Every holder reports the tapped position back through onCategorySelected.
        return CategoryViewHolder(view, { index: Int -> onCategorySelected(index) })
    }

    private fun findContentRecyclerView(): RecyclerView {
        return getView().findViewById(R.id.watch_list)
    }

    private fun initViews() {
        divider = getView().findViewById(R.id.home_instrument_category_divider)

        categoriesAdapter.setData(model.categories)
        val categoriesList = getView().findViewById<RecyclerView>(R.id.home_instrument_categories_list)
        // A tab without categories hides the strip completely, although the adapter still receives
        // the empty list.
        categoriesList.isVisible = model.categories.isNotEmpty()
        categoriesList.adapter = categoriesAdapter
        categoriesList.layoutManager = LinearLayoutManager(categoriesList.context, RecyclerView.HORIZONTAL, false)
        categoriesList.addItemDecoration(
            MarginItemDecoration(
                categoriesList.context,
                R.dimen.small_margin,
                0,
            )
        )
        recyclerView = categoriesList
        recyclerView.fixFading()
    }

    private fun onCategorySelected(index: Int) {
        // The adapter's selection changes first, then the model, whose setter forwards the index
        // to the category model; the rows are then reset to the top for the new category.
        categoriesAdapter.selected = index
        model.selected = index
        contentRecyclerView.scrollToPosition(0)
    }

    override fun getLifecycleTag(): String {
        // Appending the tab id gives each tab's controller its own lifecycle tag.
        return "${super.lifecycleTag} ${model.tabId}"
    }

    override fun onCreateView(view: View?) {
        super.onCreateView(view)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(
            model.data.dataObservable,
            { status: Status<*> -> onStatusUpdate(status) },
        )
        addSyncedRxSubscription(
            model.data.watchlistTypeObservable(),
            { type: WatchListItemType -> onWatchlistTypeChanged(type) },
        )
    }

    override fun onStart() {
        super.onStart()
        showIndication()
    }

    override fun onStop() {
        super.onStop()
        // In HomeCategoryModelImpl this calls onDestroy on the category model on every stop.
        model.stop()
    }

    private fun onStatusUpdate(status: Status<*>) {
        // Any status hides the indication, because the value itself is never inspected.
        hideIndication()
    }

    private fun onWatchlistTypeChanged(it: WatchListItemType) {
        // Shown only for the CARD layout when there is no category strip; for example, CARD with
        // two categories keeps the divider hidden.
        divider?.isVisible = it == WatchListItemType.CARD && model.categories.isEmpty()
    }
}
