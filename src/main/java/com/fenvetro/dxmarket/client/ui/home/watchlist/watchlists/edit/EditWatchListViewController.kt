/*
 * Drives the screen for editing one watchlist: the model's data flow is turned into an Rx
 * observable in onResume, and each emitted state refills the adapter, loading indicator, toolbar
 * and empty view. Row checkbox toggles and drag reorders go to the model, and the adapter is
 * updated locally at the same time. A persistent watchlist gets a toolbar with only an add action,
 * while any other gets rename, delete and search. Rename and delete open bottom sheets whose inner
 * controllers use the model's sub-models, and a failed deletion shows a snackbar. The model is
 * told editing is finished when the controller is destroyed.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.AvaBottomSheetDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchlistViewController
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.OrderableItemTouchHelper
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.EditWatchlistLayoutBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.rx2.asObservable

class EditWatchListViewController(
    controllerHost: ControllerHost,
    private val model: EditWatchListModel
) : SimpleViewController(controllerHost) {

    /**
     * Set in onCreateView; applyUiState and the row callbacks read both fields, so touching them
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditWatchlistLayoutBinding
    private lateinit var editWatchlistAdapter: GenericRecyclerViewAdapter<EditWatchListRowData, EditWatchListItemViewHolder>

    init {
        // The bottom bar is hidden from construction onward, for the whole life of this screen.
        setBottomBarConfiguration(DefaultBottomBarConfiguration(isVisible = false))
    }

    override fun getLayoutId(): Int = R.layout.edit_watchlist_layout

    override fun onCreateView(view: View) {
        // Binds to the edit_watchlist_root child found inside the inflated view, not to the view
        // passed in.
        binding = EditWatchlistLayoutBinding.bind(view.findViewById(R.id.edit_watchlist_root))
        editWatchlistAdapter =
            GenericRecyclerViewAdapter<EditWatchListRowData, EditWatchListItemViewHolder>(::createItemViewHolder)

        binding.editWatchlistRecyclerView.apply {
            adapter = editWatchlistAdapter
            // Each drag step reports its start and end adapter positions to moveItemInList.
            val itemMoveCallback = OrderableItemTouchHelper(::moveItemInList)
            val touchHelper = ItemTouchHelper(itemMoveCallback)
            touchHelper.attachToRecyclerView(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class has finished its own teardown.
        model.finishEditing()
    }

    override fun onResume() {
        super.onResume()
        model.onResume()
        // A new subscription is added on every resume, after model.onResume has run.
        addRxSubscription(
            model.data.asObservable(),
            ::applyUiState
        )
    }

    private fun applyUiState(state: EditWatchListUiState) {
        // Each emission replaces the whole row list in the adapter.
        editWatchlistAdapter.setData(state.instruments)
        showIndication(state.dataLoading)

        updateToolbarConfiguration(state)

        binding.editWatchlistEmptyView.isVisible = state.showEmptyView
        binding.editWatchlistEmptyView.setHintText(state.emptyViewText)
        // hideImage takes the inverse flag: showEmptyIcon false gives hideImage(true).
        binding.editWatchlistEmptyView.hideImage(!state.showEmptyIcon)
    }

    private fun updateToolbarConfiguration(
        state: EditWatchListUiState
    ) {
        // Example: if isWatchlistPersistent is true, the toolbar offers only add, wired to the
        // same search action; if it is false, it offers rename, delete and search.
        val configuration =
            if (state.isWatchlistPersistent) EditFavoritesToolbarConfiguration(
                title = state.title,
                add = ::onSearchMenuClick
            ) else EditWatchListToolbarConfiguration(
                title = state.title,
                rename = ::onRenameClick,
                delete = ::onDeleteClick,
                search = ::onSearchClick
            )

        updateToolbarConfiguration(configuration)
    }

    private fun createItemViewHolder(parent: ViewGroup): EditWatchListItemViewHolder =
        createContentItemViewHolder(
            parent = parent,
            toggleCallback = ::toggleItem
        )

    private fun createContentItemViewHolder(
        parent: ViewGroup,
        toggleCallback: (EditWatchListRowData, Boolean) -> Unit
    ): EditWatchListItemViewHolder =
        EditWatchListItemViewHolder(
            delegate = EditWatchListRowViewDelegate(
                view = GenericRecyclerViewHolder.generateView(
                    viewId = R.layout.edit_watchlist_list_item,
                    viewGroup = parent
                ),
                onSelectionChange = { index: Int, item: EditWatchListRowData, isChecked: Boolean ->
                    onRowToggled(index, item, isChecked, toggleCallback)
                }
            )
        )

    /**
     * The index comes from the row delegate, and only that row is rebound, after the model has
     * been told of the change.
     */
    private fun onRowToggled(
        index: Int,
        item: EditWatchListRowData,
        isChecked: Boolean,
        callback: (EditWatchListRowData, Boolean) -> Unit
    ) {
        callback.invoke(item, isChecked)
        editWatchlistAdapter.notifyItemChanged(index)
    }

    /**
     * The adapter moves first, so the dragged row shows its new place at once, and the model then
     * gets the same positions. Dragging row 0 to 2 moves it from 0 to 2 in both.
     */
    private fun moveItemInList(startPosition: Int, endPosition: Int) {
        editWatchlistAdapter.moveItem(startPosition, endPosition)
        model.moveItem(startPosition, endPosition)
    }

    private fun toggleItem(item: EditWatchListRowData, isToggled: Boolean) {
        model.toggle(item, isToggled)
    }

    private fun onRenameClick() {
        showRenameSheet()
    }

    private fun onDeleteClick() {
        showDeleteSheet()
    }

    private fun onSearchClick() {
        model.openSearch()
    }

    private fun onSearchMenuClick() {
        model.openSearch()
    }

    /**
     * The sheet's callback is passed on as onFinish, so the rename controller decides when the
     * sheet gets its result.
     */
    private fun createRenameController(
        fragment: DialogFragment,
        callback: (String) -> Unit
    ) : ViewController {
        return CreateRenameWatchlistViewController(
            controllerHost = host,
            model = model.renameWatchListModel,
            onFinish = callback
        )
    }

    /**
     * Wraps the sheet callback so the delete controller's nullable result is sorted before it
     * reaches the sheet.
     */
    private fun createDeleteController(
        fragment: DialogFragment,
        callback: (Boolean) -> Unit
    ) : ViewController {
        // A successful deletion closes the sheet, a failed one shows an error
        val callbackFunction: (Boolean?) -> Unit = {
            when (it) {
                true -> callback(true)
                false -> showDeletionError()
                // A null result calls neither the sheet callback nor the error snackbar.
                null -> Unit
            }
        }

        return DeleteWatchListViewController(
            controllerHost = host,
            model = model.deleteWatchListModel,
            onFinish = callbackFunction
        )
    }

    /**
     * Empty handlers are given to the sheets as callbacks, so a finished rename or delete triggers
     * nothing further in this controller.
     */
    private fun ignoreTitle(title: String) {
    }

    private fun ignoreResult(result: Boolean) {
    }

    private fun showRenameSheet() {
        // The controller provider builds the rename content with the sheet's fragment and its
        // result callback.
        AvaBottomSheetDialog.OptionsBuilder<String>(context)
            .setCallback(::ignoreTitle)
            .setControllerProvider(::createRenameController)
            .build()
            .show()
    }

    private fun showDeleteSheet() {
        // Same pattern as the rename sheet, with a Boolean result type for the delete controller.
        AvaBottomSheetDialog.OptionsBuilder<Boolean>(context)
            .setCallback(::ignoreResult)
            .setControllerProvider(::createDeleteController)
            .build()
            .show()
    }

    private fun showDeletionError() {
        showSnackbarError(R.string.watchlists_generic_error)
    }

    private fun showSnackbarError(@StringRes textId: Int) {
        // The snackbar is anchored to the view with id R.id.content, looked up from context, not
        // to this controller's own layout.
        val root = context.findViewById<View>(R.id.content)
        Snackbar
            .make(
                root,
                context.getString(textId),
                Snackbar.LENGTH_LONG
            )
            .show()
    }

}
