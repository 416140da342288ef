/*
 * Shows the indicators a user can add, either split under a popular heading and a more heading or,
 * in search mode, as one flat list. The class keeps two adapters: a sectioned adapter for normal
 * browsing and a plain adapter for search results. Each call to updateListData fills one of them
 * and switches the RecyclerView to it. Both adapters build rows with the same item view holder, so
 * a checkbox change reaches studiesListModel the same way in either mode.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModel
import com.fenvetro.dxmarket.client.ui.quote.study.controller.IndicatorsList
import com.fenvetro.dxmarket.client.util.onDetachedFromWindow
import com.fenvetro.dxmarket.library.R

class StudiesAddListViewHolder(
    private val context: ControllerActivity<*>,
    view: View,
    private val studiesListModel: AddIndicatorsListModel,
) {

    private val indicatorsRecyclerView: RecyclerView = view.findViewById(R.id.studies_list_view)
    private val popularIndicatorsSection = context.getString(R.string.indicators_popular)
    private val otherIndicatorsSection = context.getString(R.string.indicators_more)

    private val adapter = GenericSectionedRecyclerViewAdapter(this::generateTypedViewHolder)
    private val searchAdapter = GenericRecyclerViewAdapter(this::createAddListItemViewHolder)
    private val emptyView: View = view.findViewById(R.id.indicators_list_empty_view)

    /**
     * Builds an indicator row for both adapters. The callback passes the study name and the new
     * checked state to studiesListModel.onCheckedChanged and ignores the third argument.
     */
    private fun createAddListItemViewHolder(parent: ViewGroup): StudyAddListItemViewHolder {
        return StudyAddListItemViewHolder(
            GenericRecyclerViewHolder.generateView(R.layout.study_add_list_item, parent),
            studiesListModel,
            { name, checked, _ -> studiesListModel.onCheckedChanged(name, checked) }
        )
    }

    /**
     * The sectioned adapter uses this to choose a row type: type 1 gets an indicator row and every
     * other type gets a header showing the section title.
     */
    private fun generateTypedViewHolder(parent: ViewGroup, type: Int): GenericSectionedRecyclerViewHolder<StudyWithIndex> {
        return when (type) {
            1 -> createAddListItemViewHolder(parent)
            else -> StudiesSectionViewHolder(GenericRecyclerViewHolder.generateView(R.layout.list_header_layout, parent))
        }
    }

    init {
        init(indicatorsRecyclerView)
    }

    /**
     * Starts with the sectioned adapter attached. Item animations are turned off. Any change in
     * scroll state hides the soft keyboard. The scroll listeners are cleared when the list is
     * detached from its window.
     */
    private fun init(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.getContext())
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                context.hideSoftKeyboardIfPresent()
            }
        })
        val drawable =
            AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.line_divider)
        recyclerView.addItemDecoration(SimpleHorizontalDividerItemDecoration(drawable, false))
        recyclerView.onDetachedFromWindow { recyclerView.clearOnScrollListeners() }
    }

    /**
     * Only assigns the adapter when a different one is in place, so repeated updates in the same
     * mode leave the current adapter attached.
     */
    private fun updateAdapter(newAdapter: RecyclerView.Adapter<*>) {
        if (indicatorsRecyclerView.adapter != newAdapter) {
            indicatorsRecyclerView.adapter = newAdapter
        }
    }

    /**
     * Outside search mode, indexes restart in each section: with 2 popular and 3 other studies,
     * the popular rows get 0,1 and the others get 0,1,2. In search mode both lists are joined into
     * one, indexed 0 to 4.
     */
    fun updateListData(data: IndicatorsList, inSearchMode: Boolean) {
        val indicatorsWithIndex = data.popularIndicators.mapIndexed { index, study ->
            StudyWithIndex(study, index)
        }
        val studiesWithIndex = data.indicators.mapIndexed { index, study ->
            StudyWithIndex(study, index)
        }
        if (!inSearchMode) {
            // mapOf keeps insertion order, so the popular section is always shown above the other
            // section.
            adapter.setData(
                mapOf(
                    popularIndicatorsSection to indicatorsWithIndex,
                    otherIndicatorsSection to studiesWithIndex,
                )
            )
            updateAdapter(adapter)
        } else {
            val indicatorsWithIndex = (data.popularIndicators + data.indicators).mapIndexed { index, study ->
                StudyWithIndex(study, index)
            }
            searchAdapter.setData(
                indicatorsWithIndex
            )
            updateAdapter(searchAdapter)
        }
        // The empty view depends on data.isEmpty(), not on which adapter is showing.
        emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }
}
