/*
 * Shows one flat list of studies from StudiesListModel in a RecyclerView. A row factory passed in
 * by the caller builds each row. Whenever updateListData is called, the list is indexed again and
 * handed to an adapter that computes its changes through GenericDiff. The empty view is shown
 * whenever that list is empty.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericDiff
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.util.onDetachedFromWindow
import com.fenvetro.dxmarket.library.R

class StudiesListViewHolder(
    private val context: ControllerActivity<*>,
    view: View,
    private val studiesListModel: StudiesListModel,
    viewHolderProvider: (ViewGroup) -> GenericRecyclerViewHolder<StudyWithIndex>,
) {

    /**
     * Declared before the init block so that both properties are already set when init attaches
     * the adapter and fills the list.
     */
    private val adapter = GenericRecyclerViewAdapter(viewHolderProvider, ::createDiff)
    private val emptyView: View = view.findViewById(R.id.indicators_list_empty_view)


    init {
        init(view.findViewById(R.id.studies_list_view))
        // Only modes 0 and 1 fill the list at construction time. In any other mode the list stays
        // empty until a caller invokes updateListData.
        when (studiesListModel.studyItemMode) {
            0, 1 -> updateListData()
            else -> {}
        }
    }

    /**
     * Sets up the same way as the add list: no item animator, the keyboard is hidden on any scroll
     * state change, a line divider sits between rows, and the scroll listeners are cleared on
     * detach.
     */
    private fun init(studiesRecyclerView: RecyclerView) {
        studiesRecyclerView.layoutManager = LinearLayoutManager(studiesRecyclerView.getContext())
        studiesRecyclerView.setItemAnimator(null)
        studiesRecyclerView.adapter = adapter
        studiesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                context.hideSoftKeyboardIfPresent()
            }
        })
        val drawable =
            AppCompatResources.getDrawable(studiesRecyclerView.getContext(), R.drawable.line_divider)
        studiesRecyclerView.addItemDecoration(SimpleHorizontalDividerItemDecoration(drawable, false))
        studiesRecyclerView.onDetachedFromWindow { studiesRecyclerView.clearOnScrollListeners() }
    }

    @JvmOverloads
    fun updateListData(data: List<Study> = this.studiesListModel.indicators) {
        val studiesWithIndex = data.mapIndexed { index, study ->
            StudyWithIndex(study, index)
        }

        adapter.setData(studiesWithIndex)
        emptyView.visibility = if (studiesWithIndex.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * For the diff, rows count as the same item when their study descriptions share a name.
         * Their content counts as unchanged only when the two StudyWithIndex values are equal.
         */
        private fun createDiff(old: List<StudyWithIndex>, new: List<StudyWithIndex>) =
            GenericDiff(old, new, ::isSameStudyName, ::isSameStudyItem)

        private fun isSameStudyName(first: StudyWithIndex, second: StudyWithIndex): Boolean {
            return first.study.studyDesc.name == second.study.studyDesc.name
        }

        private fun isSameStudyItem(first: StudyWithIndex, second: StudyWithIndex): Boolean {
            return first == second
        }
    }
}
