/*
 * Drives a screen where the user searches instruments and picks which ones to add to a watchlist.
 * Text typed in the search field is written to model.searchSubstring, and while the screen is
 * resumed every AddInstrumentUiState from model.data is rendered. Rendering swaps the list between
 * a sectioned search-results adapter and a flat adapter of added instruments, and sets the empty
 * view, the progress indication and the add menu item. Row toggles go to the model first and then
 * redraw that single row. binding is set in onCreateView and addButton in onCreateMenu, and
 * applyUiState reads both.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.search

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationSensitiveContent
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.DefaultIndicationSensitiveProgress
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationSensitiveView
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericSectionedRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListHeaderViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListItemViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListRowData
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchListRowViewDelegate
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit.EditWatchSectionedListItemViewHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.AddInstrumentLayoutBinding

import kotlinx.coroutines.rx2.asObservable

class AddInstrumentViewController(
    controllerHost: ControllerHost,
    private val model: AddInstrumentModel
) :
    SimpleViewController(controllerHost), OnBackPressedListener {

    /**
     * Assigned in onCreateView; every method that touches views depends on that having run.
     */
    private lateinit var binding: AddInstrumentLayoutBinding
    /**
     * Assigned in onCreateMenu. applyUiState writes its enabled flag, so the menu must exist
     * before the first state is applied.
     */
    private lateinit var addButton: MenuItem

    /**
     * Builds view holders through createSearchItemViewHolder(parent, itemType), so the item type
     * picks between header and row.
     */
    private val searchAdapter = GenericSectionedRecyclerViewAdapter(
        ::createSearchItemViewHolder
    )
    /**
     * Uses the same row layout as search results, but its toggles go to onAddedInstrumentToggled
     * instead of the search-result path.
     */
    private val addedInstrumentsAdapter =
        GenericRecyclerViewAdapter<EditWatchListRowData, GenericRecyclerViewHolder<EditWatchListRowData>> {
            createAddedInstrumentViewHolder(it)
        }

    init {
        toolbarConfiguration =
            DefaultConfiguration(controllerHost.getString(R.string.edit_watchlist_search_title))
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
    }

    /**
     * The delegate gets currentSearchSubstring as a function reference, so each call reads the
     * model's current text, not the text at the moment the holder was created.
     */
    private fun createAddedInstrumentViewHolder(parent: ViewGroup): EditWatchListItemViewHolder =
        EditWatchListItemViewHolder(
            EditWatchListRowViewDelegate(
                GenericRecyclerViewHolder.generateView(R.layout.search_watchlist_list_item, parent),
                ::currentSearchSubstring,
                ::onAddedInstrumentToggled
            )
        )

    private fun currentSearchSubstring(): String {
        return model.searchSubstring
    }

    private fun onAddedInstrumentToggled(
        position: Int,
        item: EditWatchListRowData,
        selected: Boolean
    ) {
        // The model is updated before the row is redrawn, so the rebind at that position sees the
        // new selection.
        model.toggleAddedInstrument(item, selected)
        addedInstrumentsAdapter.notifyItemChanged(position)
    }

    // View type 0 is a section header, anything else is an instrument row
    private fun createSearchItemViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): GenericSectionedRecyclerViewHolder<EditWatchListRowData> =
        if (itemType == 0)
            EditWatchListHeaderViewHolder(
                GenericRecyclerViewHolder.generateView(R.layout.list_header_layout, parent)
            )
        else
            createSearchItemViewHolder(
                parent,
                ::onSearchResultToggled
            )

    /**
     * Only forwards the change to the model; onSearchItemToggled refreshes the row afterwards.
     */
    private fun onSearchResultToggled(
        item: EditWatchListRowData,
        selected: Boolean
    ) {
        model.toggleSearchResult(item, selected)
    }

    /**
     * Adapts the delegate's three-argument callback (position, data, checked) to the two-argument
     * toggleCallback and adds a refresh of the sectioned adapter at that position.
     */
    private fun createSearchItemViewHolder(
        parent: ViewGroup,
        toggleCallback: (EditWatchListRowData, Boolean) -> Unit
    ): EditWatchSectionedListItemViewHolder =
        EditWatchSectionedListItemViewHolder(
            EditWatchListRowViewDelegate(
                GenericRecyclerViewHolder.generateView(R.layout.search_watchlist_list_item, parent),
                ::currentSearchSubstring,
                { position: Int, data: EditWatchListRowData, isChecked: Boolean ->
                    onSearchItemToggled(toggleCallback, position, data, isChecked)
                }
            )
        )

    private fun onSearchItemToggled(
        toggleCallback: (EditWatchListRowData, Boolean) -> Unit,
        position: Int,
        item: EditWatchListRowData,
        selected: Boolean
    ) {
        toggleCallback(item, selected)
        searchAdapter.notifyItemChanged(position)
    }

    /**
     * The view argument is unused; it exists only to match the click-listener signature. Setting
     * empty text fires afterTextChanged, which hides the clear icon and sets model.searchSubstring
     * to "".
     */
    private fun clearSearchText(view: View) {
        binding.editWatchlistSearch.setText("")
        app.hideKeyboard(binding.editWatchlistSearch)
    }

    /**
     * Called for every state emitted by model.data while the screen is resumed.
     */
    private fun applyUiState(it: AddInstrumentUiState) {
        setupAdapters(it)

        showIndication(it.dataLoading)

        binding.editWatchlistEmptyView.isGone = !it.showEmptyView
        binding.editWatchlistEmptyView.setHintText(it.emptyViewText)
        binding.editWatchlistEmptyView.hideImage(!it.showEmptyIcon)
        // The add action can be tapped only when the state reports at least one added instrument.
        addButton.isEnabled = it.instrumentsAdded
    }

    /**
     * Both adapters get fresh data on every emission, so switching lists later shows current rows
     * straight away.
     */
    private fun setupAdapters(it: AddInstrumentUiState) {
        searchAdapter.setData(it.searchResults)
        addedInstrumentsAdapter.setData(it.addedInstruments)
        val adapter = if (it.showSearchResult) searchAdapter else addedInstrumentsAdapter

        // The adapter is reassigned only when it changes, because setting a RecyclerView adapter
        // discards and rebinds all of its views.
        if (binding.editWatchlistRecyclerView.adapter != adapter) {
            binding.editWatchlistRecyclerView.adapter = adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.add_instrument_layout

    /**
     * The recycler and empty views are registered as content and the search indicator as progress;
     * applyUiState passes dataLoading to showIndication, which works on these lists.
     */
    override fun getIndieProvider(): IndieViewController.IndieProvider =
        object : IndieViewController.IndieProvider {
            override fun getContentViews(): Array<IndicationSensitiveView?> =
                arrayOf(
                    DefaultIndicationSensitiveContent(binding.editWatchlistRecyclerView),
                    DefaultIndicationSensitiveContent(binding.editWatchlistEmptyView),
                )

            override fun getProgressViews(): Array<IndicationSensitiveView?> =
                arrayOf(
                    DefaultIndicationSensitiveProgress(binding.editWatchlistSearchIndicator),
                )
        }

    /**
     * Clears the model's search text and returns false, so the back press is not reported as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        model.searchSubstring = ""
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.add_items_menu, menu)
        // Takes the first item of add_items_menu as the add action; onMenuItemSelected matches it
        // by R.id.menu_add.
        addButton = menu.getItem(0)
        addButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(view: View) {
        // Binds to the add_instrument_root view inside the inflated layout, not to the view passed
        // in.
        binding = AddInstrumentLayoutBinding.bind(view.findViewById(R.id.add_instrument_root));
        binding.editWatchlistSearchLayout.setEndIconOnClickListener(::clearSearchText)
        binding.editWatchlistSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is skipped. Inside apply, this is the string copy that goes to
                // the model.
                s?.toString()?.apply {
                    binding.editWatchlistSearchLayout.setEndIconVisible(s.isNotEmpty())
                    model.searchSubstring = this
                }
            }

        })
        // The watcher fires only on later edits, so the clear icon's first visibility is set here
        // from any text already present.
        binding.editWatchlistSearchLayout.setEndIconVisible(binding.editWatchlistSearch.text.isNotEmpty())
        // Search results are shown until the first state picks an adapter.
        binding.editWatchlistRecyclerView.adapter = searchAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        model.onClose()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_add) {
            // Saving happens before the screen is closed.
            model.save()
            host.closeSingleScreen()
            return true
        }
        return super.onMenuItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // model.data is turned into an Rx Observable with asObservable and subscribed only once
        // the screen is resumed.
        addRxSubscription(
            model.data.asObservable(),
            { it -> applyUiState(it) }
        )
    }

    override fun onStart() {
        super.onStart()
        // Back presses are intercepted only between onStart and onStop.
        host.registerBackPressedListener(this)
    }

    override fun onStop() {
        super.onStop()
        host.unregisterBackPressedListener(this)
    }
}
