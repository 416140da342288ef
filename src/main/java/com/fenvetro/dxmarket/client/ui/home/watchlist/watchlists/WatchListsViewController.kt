/*
 * Shows a list of watchlist names above a nested watchlist view and keeps the list in step with a
 * shared WatchListsModel. WatchListsViewController builds a names adapter and an inner
 * WatchlistViewController when constructed, binds the list and buttons in onCreateView, and
 * subscribes to the model's name and selection streams in onResume. A tapped name, or a
 * selectCategory call, writes the index to model.selected. The add button opens a bottom sheet
 * holding a create/rename controller, and the edit button hands off to the model.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.AvaBottomSheetDialog
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.generic.CategoriesAdapter
import com.fenvetro.dxmarket.client.ui.home.watchlist.generic.CategoryViewHolder
import com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.name.CreateRenameWatchlistViewController
import com.fenvetro.dxmarket.client.ui.misc.decoration.MarginItemDecoration
import com.fenvetro.dxmarket.client.util.recyclerview.enableFadingIfNecessary
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class WatchListsViewController(
    controllerHost: ControllerHost, private val model: WatchListsModel
) : CompositeViewController(controllerHost), HomeTabCategorySelector {

    override val layoutId: Int
        get() = R.layout.watchlists_layout

    private lateinit var watchListsRecyclerViewAdapter: CategoriesAdapter
    /**
     * Assigned only in onCreateView, so onResume must run after it or the selection subscription
     * hits an uninitialised lateinit.
     */
    private lateinit var watchListsRecyclerView: RecyclerView

    init {
        // The item lambda reads watchListsRecyclerViewAdapter only when a view holder is created,
        // which is after this assignment has finished.
        watchListsRecyclerViewAdapter = CategoriesAdapter(
            model.selected
        ) { viewGroup: ViewGroup ->
            val itemView = GenericRecyclerViewHolder.generateView(R.layout.home_screen_category, viewGroup)
            // A tap updates the adapter's highlight at once and also stores the index in the
            // model.
            CategoryViewHolder(itemView) { index: Int ->
                watchListsRecyclerViewAdapter.selected = index
                model.selected = index
            }
        }

        // The inner controller shares the model's dataModel and noDataContent and is placed in the
        // watchlist_layout_data container.
        val pair = WatchlistViewController(controllerHost, model.dataModel, model.noDataContent)
        addViewController(R.id.watchlist_layout_data, pair)
    }


    override fun onCreateView(view: View) {
        super.onCreateView(view)

        view.findViewById<View>(R.id.watchLists_add).setOnClickListener { addWatchList() }
        view.findViewById<View>(R.id.watchLists_edit).setOnClickListener { onEditClicked() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.watchLists_recycler_view)
        recyclerView.setAdapter(watchListsRecyclerViewAdapter)

        recyclerView.addItemDecoration(
            MarginItemDecoration(
                recyclerView.context,
                R.dimen.small_margin,
                0
            )
        )
        // Rechecks the fading edges after every layout pass, since the list width or item count
        // can change it.
        recyclerView.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int -> enableFadingIfNecessary(recyclerView) }

        this.watchListsRecyclerView = recyclerView
        // Pairs with model.onClear in onDestroy.
        model.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        model.onClear()
    }


    override fun onResume() {
        super.onResume()
        // Called with no argument before any names arrive, then with whether the emitted list is
        // empty.
        showIndication()
        // The model's flows are turned into RxJava Observables with asObservable, because
        // addRxSubscription takes Observables.
        addRxSubscription(this.model.watchLists.asObservable()
        ) { watchLists: List<String> ->
            showIndication(watchLists.isEmpty())
            watchListsRecyclerViewAdapter.setData(watchLists)
        }
        // Each emitted index is highlighted and scrolled into view, for example index 3 scrolls
        // the list to its fourth item.
        addRxSubscription(model.selectedFlow.asObservable()) { integer: Int ->
            watchListsRecyclerViewAdapter.selected = integer
            watchListsRecyclerView.scrollToPosition(integer)
        }
    }

    private fun addWatchList() {
        AvaBottomSheetDialog.OptionsBuilder<String>(getContext())
            .setCallback { s: String -> onNameEntered(s) }
            .setControllerProvider { f: DialogFragment, c: (s: String) -> Unit ->
                this.createRenameWatchlistController(
                    f, c
                )
            }.build()
            .show()
    }


    private fun onEditClicked() {
        model.editWatchList()
    }


    private fun createRenameWatchlistController(
        fragment: DialogFragment,
        listener: ((text: String) -> Unit)
    ): ViewController {
        // The fragment argument goes unused here, and the rename controller works through the
        // model's createWatchlistModel.
        return CreateRenameWatchlistViewController(
            this.host,
            model.createWatchlistModel,
            listener
        )
    }

    private fun onNameEntered(name: String) {
        // No action is needed once a name is entered
    }

    override fun selectCategory(index: Int) {
        model.selected = index
    }

}
