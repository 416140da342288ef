/*
 * Drives the trends watchlist screen: a composite controller that embeds a WatchlistViewController
 * for the rows and adds two clickable labels for choosing the sorting type and the time period. On
 * start it shows a loading indication, binds the label views and fills them from the model's
 * current filter types. On resume it subscribes to the data model's observable and hides the
 * indication on each status it receives. Picking a value in either bottom-sheet dialog first
 * updates the label, then passes the choice to the model's matching handler.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.trends

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetPeriodFilterDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.bottomSheetTrendsTypeDialog
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.NoDataContent
import com.fenvetro.dxmarket.client.ui.home.watchlist.core.WatchlistViewController
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.library.R

class TrendsViewController(
    context: ControllerHost,
    private val model: TrendsModel
) : CompositeViewController(context) {
    override val layoutId = R.layout.watch_list_layout
    private lateinit var sortTypeLabel: TextView
    private lateinit var periodTypeLabel: TextView
    private var filtersLayout: View? = null

    init {
        val noDataContent = NoDataContent(null, R.string.watchlist_no_data)
        val watchListsViewController =
            WatchlistViewController(context, model.dataModel, noDataContent)
        // The row list is hosted in the watchlist_layout_data container of the shared watchlist
        // layout, while this controller keeps only the filter labels.
        addViewController(R.id.watchlist_layout_data, watchListsViewController)
    }

    override fun onResume() {
        super.onResume()
        // Statuses are observed on the main thread, so hideIndication touches views on the UI
        // thread whatever thread the data model emits on.
        addSyncedRxSubscription(
            model.dataModel.dataObservable.applyMainThreadSchedulers()
        ) { status: Status<*> -> onStatusChanged(this, status) }
    }

    override fun onStart() {
        super.onStart()
        // The indication stays visible until the first status arrives through the subscription
        // made in onResume.
        showIndication()
        // Must run before the next two lines, because the labels are lateinit and reading them
        // before assignment throws.
        initViews()
        sortTypeLabel.setText(model.sortingHandler.currentFilterType.label)
        periodTypeLabel.text = getTimeLabel(model.periodHandler.currentFilterType)
    }

    private fun initViews() {
        filtersLayout = view.findViewById(R.id.watchlist_filters_layout)
        sortTypeLabel = view.findViewById(R.id.watchlist_sorting_text)
        sortTypeLabel.setOnClickListener { clickedView -> onSortLabelClicked(this, clickedView) }
        periodTypeLabel = view.findViewById(R.id.watchlist_period_text)
        periodTypeLabel.setOnClickListener { clickedView -> onPeriodLabelClicked(this, clickedView) }
    }

    private fun openSortSelectionDialog() {
        val sortDialog = bottomSheetTrendsTypeDialog(
            context,
            model.sortingHandler.currentFilterType
        ) { newSortType -> onSortTypeSelected(this, newSortType) }
        sortDialog.show()
    }

    private fun openPeriodSelectionDialog() {
        val periodDialog = bottomSheetPeriodFilterDialog(
            context,
            model.periodHandler.currentFilterType
        ) { newSortType -> onPeriodTypeSelected(this, newSortType) }
        periodDialog.show()
    }

    /**
     * Only the four listed periods get a text; any other TimeTypeEnum value leaves the period
     * label blank.
     */
    private fun getTimeLabel(period: TimeTypeEnum): String {
        return when {
            period == TimeTypeEnum.LAST_DAY -> context.getString(R.string.time_type_last_day)
            period == TimeTypeEnum.LAST_WEEK -> context.getString(R.string.time_type_last_week)
            period == TimeTypeEnum.LAST_MONTH -> context.getString(R.string.time_type_last_month)
            period == TimeTypeEnum.LAST_YEAR -> context.getString(R.string.time_type_last_year)
            else -> ""
        }
    }

    companion object {
        /**
         * The status content is ignored, so any status, including an error, just clears the
         * indication.
         */
        private fun onStatusChanged(controller: TrendsViewController, status: Status<*>) {
            controller.hideIndication()
        }

        private fun onSortTypeSelected(
            controller: TrendsViewController,
            newSortType: TrendsModel.TrendsType
        ) {
            // The label changes immediately, before the sorting handler has reacted to the new
            // type.
            controller.sortTypeLabel.setText(newSortType.label)
            controller.model.sortingHandler.onFilterChanged(newSortType)
        }

        private fun onPeriodTypeSelected(
            controller: TrendsViewController,
            newSortType: TimeTypeEnum
        ) {
            controller.periodTypeLabel.text = controller.getTimeLabel(newSortType)
            controller.model.periodHandler.onFilterChanged(newSortType)
        }

        private fun onPeriodLabelClicked(controller: TrendsViewController, view: View) {
            controller.openPeriodSelectionDialog()
        }

        private fun onSortLabelClicked(controller: TrendsViewController, view: View) {
            controller.openSortSelectionDialog()
        }
    }
}
