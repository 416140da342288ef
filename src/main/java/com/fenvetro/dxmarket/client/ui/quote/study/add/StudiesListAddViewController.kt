/*
 * Drives the add-indicators screen: it shows a searchable list through a view holder, sends
 * trimmed search text to the model and, when the add menu item is chosen, adds every selected
 * study and closes itself. List data arrives by two paths: the model's uiState flow, subscribed in
 * onResume, and the listener callback, registered in onStart and cleared in onStop. The toolbar is
 * configured at construction from the selected-indicators part of uiState. The view holder is
 * assigned in onCreateView, so both update paths rely on the view being created first.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.add

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent
import com.fenvetro.dxmarket.client.ui.quote.study.controller.IndicatorsList
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudiesAddListViewHolder
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class StudiesListAddViewController(
    context: ControllerHost, private val studiesListModel: AddIndicatorsListModel,
) : SimpleViewController(context), StudiesAddModelListener {

    private lateinit var studiesAddListViewHolder: StudiesAddListViewHolder

    init {
        // The toolbar sees only the selected-indicators part of the state, emitted on the main
        // dispatcher, so it can react to selection changes without the full list.
        val selectedSizeFlow = studiesListModel.uiState.map { it.selectedIndicators }
        setToolbarConfiguration(IndicatorsAddToolbarConfiguration(selectedSizeFlow.asObservable(Dispatchers.Main)))
    }

    private fun closeScreen() {
        performer.fireEvent(CloseControllerEvent(this))
    }

    private fun getViewHolder(rootView: View) =
        StudiesAddListViewHolder(context, rootView, studiesListModel)

    private fun onAddIndicators() {
        // The limit is checked before anything is added, so when it would be reached no study is
        // added and the screen stays open showing the notification.
        if (studiesListModel.willMaximumIndicatorsBeAdded()) {
            performer.fireEvent(ShowNotificationEvent(this, R.string.indicators_limit_reached))
            return
        }

        // The screen closes only after every selected study has been handed to the model.
        for (study in studiesListModel.selectedStudies) {
            studiesListModel.addIndicator(study)
        }
        closeScreen()
    }

    private fun processSearchChanged(searchText: String) {
        studiesListModel.updateSearchQuery(searchText)
    }

    override fun getLayoutId(): Int = R.layout.study_add_layout

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // always show add menu item
        menuInflater.inflate(R.menu.add_items_menu, menu)
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        studiesAddListViewHolder = getViewHolder(view)

        val searchView = view.findViewById<SearchView>(R.id.study_search)
        searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Characters at or below a space are trimmed from both ends, so "  rsi "
                    // searches as "rsi"; returning false leaves the SearchView's default handling
                    // in place.
                    processSearchChanged(newText.trim { it <= ' ' })
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Filtering already follows every text change, so submitting only hides the
                    // keyboard and returns true to mark the event as handled.
                    context.hideSoftKeyboardIfPresent()
                    return true
                }
            }
        )
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_add) {
            onAddIndicators()
            return true
        }

        return super.onMenuItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()

        // The indication stays visible until the first uiState emission reaches handleUiState,
        // which hides it.
        showIndication()

        // A new subscription is made on each resume, and every emission replaces the list data and
        // the search mode in the view holder.
        addRxSubscription(
            studiesListModel.uiState.asObservable()
        ) { handleUiState(it) }
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only while the controller is started; onStop clears the
        // model's listeners.
        studiesListModel.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        studiesListModel.clearListeners()
    }

    override fun onStudiesListModelChanged(indicatorList: IndicatorsList, event: String) {
        // Only the "chart_params" event, and only while started, refreshes the list, with search
        // mode read from the model at that moment.
        if ("chart_params" == event && isStarted) {
            studiesAddListViewHolder.updateListData(
                indicatorList,
                studiesListModel.inSearchMode()
            )
        }
    }

    companion object {
        /**
         * As an extension declared inside the class's companion, it can still reach the private
         * view holder; hiding the indication here ends the loading state shown in onResume.
         */
        private fun StudiesListAddViewController.handleUiState(state: AddIndicatorsUiState) {
            hideIndication()
            studiesAddListViewHolder.updateListData(state.indicatorList, state.isInSearchMode)
        }
    }
}
