/*
 * Shows the chart indicators held by a StudiesListModel and lets the user add, enable or disable,
 * delete and open each one for editing. Settings are loaded when the controller is built, and the
 * views are bound in onCreateView. Every onResume redraws the list and subscribes to the model's
 * uiState, so limit warnings can be shown. Between onStart and onStop the controller listens to
 * the model and redraws on "chart_params" changes. Adding and editing are handed off as events
 * that carry a model for the next screen.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenAddStudiesEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.OpenStudySettingsEvent
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudiesListViewHolder
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudyListItemViewHolder
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class StudiesListViewController(
    context: ControllerHost,
    private val studiesListModel: StudiesListModel
) : SimpleViewController(context), StudiesListModelListener {

    /**
     * Assigned only in onCreateView, so showData and deleteIndicator must not run before the view
     * exists, or this lateinit access throws.
     */
    private lateinit var studiesListViewHolder: StudiesListViewHolder
    private lateinit var noIndicatorsView: EmptyView

    init {
        toolbarConfiguration = DefaultConfiguration(context.getString(R.string.indicators_list_title))
        // No view exists yet at this point, so the loaded settings reach the screen later, through
        // showData in onResume or a "chart_params" callback.
        studiesListModel.loadChartSettings()
    }

    override fun getLayoutId(): Int = R.layout.studies_list_layout

    override fun onCreateView(view: View) {
        super.onCreateView(view)
        studiesListViewHolder = getStudiesListViewHolder(view)
        with(view) {
            noIndicatorsView = findViewById(R.id.indicators_list_empty_view)
            // The empty view's call to action goes through addIndicator, the same path as the
            // toolbar item, so the limit check applies to both.
            noIndicatorsView.setOnCtaCallback { addIndicator() }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        val addIcon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.add_indicator)
        // 305 is the item id of the "add indicator" action
        menu.add(Menu.NONE, 305, Menu.NONE, R.string.indicators_add_button)
            .setIcon(addIcon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        if (menuItem.itemId == 305) {
            addIndicator()
            true
        } else {
            // Any other item id is left to the base controller; the add item returns true to mark
            // it handled.
            super.onMenuItemSelected(menuItem)
        }

    override fun onResume() {
        super.onResume()
        studiesListModel.studyItemMode = 0
        showData()
        // The uiState flow is turned into an Rx Observable, and each state it emits goes to
        // updateState.
        addRxSubscription(
            studiesListModel.uiState.asObservable()
        ) { state -> updateState(state) }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so model change events reach this controller only
        // while it is started.
        studiesListModel.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        studiesListModel.removeListener(this)
    }

    override fun onStudiesListModelChanged(event: String) {
        // Any event string other than "chart_params" is ignored.
        if ("chart_params" == event) {
            showData()
        }
    }

    private fun addIndicator() {
        // When the limit is reached, only a notification is fired and no add model is created.
        if (studiesListModel.hasReachedMaximumNumber()) {
            performer.fireEvent(
                ShowNotificationEvent(
                    this,
                    R.string.indicators_limit_reached
                )
            )
        } else {
            performer.fireEvent(
                OpenAddStudiesEvent(
                    this,
                    studiesListModel.createAddIndicatorsModel()
                )
            )
        }
    }

    private fun getStudiesListViewHolder(v: View): StudiesListViewHolder =
        StudiesListViewHolder(
            context,
            v,
            studiesListModel
        ) {
            // One item view holder is built per row; the model is handed over as a lambda, and the
            // checked callback drops its first argument and reorders the rest as (index, checked).
            StudyListItemViewHolder(
                GenericRecyclerViewHolder.generateView(R.layout.study_list_item, it),
                { studiesListModel },
                { _, checked, index -> onCheckedChanged(index, checked) },
                ::onClicked,
                ::deleteIndicator
            )
        }

    private fun deleteIndicator(index: Int) {
        studiesListModel.deleteIndicator(index)
        // The list is refreshed right after the model removes the item, so the row disappears at
        // once.
        studiesListViewHolder.updateListData()
    }

    /**
     * The model's Boolean result is handed back to the row's checked callback.
     */
    private fun onCheckedChanged(index: Int, newState: Boolean): Boolean =
        studiesListModel.toggleStudyState(index, newState)

    private fun onClicked(index: Int) {
        // startEdit must run before the event, because the settings screen gets this same model
        // and reads the indicator being edited from it.
        studiesListModel.startEdit(index)
        performer.fireEvent(OpenStudySettingsEvent(this, studiesListModel))
    }

    private fun showData() {
        studiesListViewHolder.updateListData()
        val indicators = studiesListModel.indicators
        // With zero indicators the empty view becomes VISIBLE; with one or more it is GONE.
        noIndicatorsView.visibility = if (indicators.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateState(studiesListUiState: IndicatorsListUiState) {
        // States whose maximumIndicatorsEnabled flag is false cause no action.
        if (studiesListUiState.maximumIndicatorsEnabled) {
            onEvent(
                ShowNotificationEvent(
                    this,
                    R.string.indicators_maximum_enabled_reached
                )
            )
        }
    }
}
