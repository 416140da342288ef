/*
 * Shows a list of instrument groups from a QuoteGroupListModel in a RecyclerView. The toolbar
 * title is set at construction and the list is attached in onStart. Subscribing to the model's
 * groups in onResume feeds the adapter or toggles a loading indication. Row taps go back to the
 * model, which decides which screen opens next.
 */
package com.fenvetro.dxmarket.client.ui.home.search.group.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.formatter.CommonFormatters
import com.fenvetro.dxmarket.library.R

class QuoteGroupListViewController(
    context: ControllerHost,
    private val screenModel: QuoteGroupListModel
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.quote_group_list_layout

    /**
     * One number formatter is created for the adapter and shared by every row holder it builds.
     */
    private val dataAdapter: GenericRecyclerViewAdapter<InstrumentGroupNodeTO, QuoteGroupListRowViewHolder> =
        CommonFormatters.getDefaultNumberFormatter().let { numberFormatter ->
            GenericRecyclerViewAdapter {
                QuoteGroupListRowViewHolder(
                    GenericRecyclerViewHolder.generateView(R.layout.quote_group_list_item_row, it),
                    numberFormatter,
                ) { group -> screenModel.openQuoteGroupDetails(group) }
            }
        }

    init {
        setToolbarConfiguration(DefaultConfiguration(screenModel.title))
    }

    override fun onResume() {
        super.onResume()
        showIndication()
        // The indication stays visible until a Loaded status arrives; any other status shows it
        // again, while a Loaded status replaces the adapter data and hides it.
        addRxSubscription(
            screenModel.groups
        ) {
            if (it is Status.Loaded) {
                dataAdapter.setData(it.data)
                hideIndication()
            } else {
                showIndication()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        view.findViewById<RecyclerView>(R.id.instrument_group_list_items).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dataAdapter
            // Setting the animator to null turns off RecyclerView's item change animations when
            // setData replaces the rows.
            itemAnimator = null
        }
    }

}
