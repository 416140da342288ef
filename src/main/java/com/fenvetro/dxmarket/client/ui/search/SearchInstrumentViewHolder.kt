/*
 * Switches between greeting, loading, error, nothing-found and list views to match a search
 * status, and feeds loaded results to the adapter as a flat list of group headers and items. The
 * retry button reruns the search through the supplied callback. Keyboard height becomes the
 * container's bottom margin.
 */
package com.fenvetro.dxmarket.client.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.android.SoftKeyboardHeightObserver
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult
import com.fenvetro.dxmarket.client.ui.search.view.GroupHeader
import com.fenvetro.dxmarket.client.ui.search.view.GroupItem
import com.fenvetro.dxmarket.client.ui.search.view.ListItem
import com.fenvetro.dxmarket.library.R

class SearchInstrumentViewHolder(
    context: ControllerActivity<*>,
    view: View,
    listener: UIEventListener,
    searchResultAdapter: SearchResultAdapter,
    @StringRes searchMessage: Int,
    private val onSearchRequest: Runnable
) : SimpleViewHolder(context, view, listener), SoftKeyboardHeightObserver {

    private val containerView: ViewGroup =
        view.findViewById(R.id.quotes_search_container_layout)
    private val greetingView: ViewGroup =
        view.findViewById(R.id.quotes_search_greeting)
    private val nothingFoundMessage: View =
        view.findViewById(R.id.quotes_search_nothing_found)
    private val adapter: SearchResultAdapter = searchResultAdapter
    private val recyclerView: RecyclerView =
        view.findViewById(R.id.quotes_search_list)
    private val errorLayout: View
    private val loadingLayout: View
    /**
     * Each (group name, items) pair becomes a header followed by its items, and each item carries
     * the request string. For example, groups A with two items and B with one item give five rows:
     * A, a1, a2, B, b1.
     */
    private fun constructAdapterData(item: SearchInstrumentResult): List<ListItem> {
        return item.searchResults.flatMap { p ->
            val groupListName: String = p.first
            listOf<ListItem>(GroupHeader(groupListName)) +
                p.second.map { resultItem: SearchInstrumentResult.Item ->
                    GroupItem(
                        resultItem,
                        item.requestString
                    )
                }
        }
    }

    fun processSearchResults(item: Status<out SearchInstrumentResult>) {
        val isDataLoaded: Boolean = item is Status.Loaded<*>
        // The greeting shows only for a loaded result with an empty request; && short-circuits, so
        // the cast runs only when isDataLoaded is true.
        greetingView.visibility = if (isDataLoaded && getRequestString(item as Status.Loaded<out SearchInstrumentResult>) == "") View.VISIBLE else View.GONE
        // The spinner shows only when the adapter holds no rows, so a reload after earlier results
        // shows no spinner.
        loadingLayout.visibility = if (item is Status.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        errorLayout.visibility = if (item is Status.Error) View.VISIBLE else View.GONE
        recyclerView.visibility = if (isDataLoaded) View.VISIBLE else View.GONE
        // Despite its name, this is true when a nonempty request loaded with no groups, which
        // shows the nothing-found message.
        val searchResultNotEmpty: Boolean = isDataLoaded &&
                getRequestString(item as Status.Loaded<out SearchInstrumentResult>).isNotEmpty() &&
                item.data.searchResults.isEmpty()
        nothingFoundMessage.visibility = if (searchResultNotEmpty) View.VISIBLE else View.GONE
        // Loading and error states leave the adapter's previous rows unchanged.
        if (isDataLoaded) {
            adapter.setSearchResult(constructAdapterData((item as Status.Loaded<out SearchInstrumentResult>).data))
        }
    }

    private fun getRequestString(loadedStatus: Status.Loaded<out SearchInstrumentResult>): String {
        return loadedStatus.data.requestString
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Only the bottom margin changes. For example, height 300 sets the bottom margin to 300
        // and keeps the other three margins. Reassigning layoutParams applies the change.
        val params = containerView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, height)
        containerView.layoutParams = params
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = searchResultAdapter
        view.findViewById<TextView>(R.id.quotes_search_greeting_message).setText(searchMessage)
        greetingView.visibility = View.VISIBLE
        // These vals are assigned here, not where they are declared, and the constructor sets them
        // before processSearchResults can be called.
        errorLayout = this.view.findViewById(R.id.quote_search_error_layout)
        loadingLayout = this.view.findViewById(R.id.generic_fragment_progress)
        this.view.findViewById<View>(R.id.general_error_try_again)
            .setOnClickListener {
                onSearchRequest.run()
            }
    }
}
