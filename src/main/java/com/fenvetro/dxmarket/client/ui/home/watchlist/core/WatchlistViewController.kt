/*
 * Drives the watchlist screen by feeding a data model's streams into a WatchlistViewHolder and
 * passing row clicks back to the model. onStart builds the holder and applies the model's current
 * list type. onResume then subscribes to the data status and type streams, and both handlers use
 * that holder, so onStart must run first. Loaded data replaces the rows and hides the loading
 * indication. The signal animation synchronizer is shared with the holder, created lazily and
 * stopped in onDestroy.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import android.view.View
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.previewAccessDialog
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.AnimationSynchronizer
import com.fenvetro.dxmarket.client.ui.home.watchlist.buttons.SignalIconAnimationSynchronizer
import com.fenvetro.dxmarket.client.ui.home.watchlist.signals.SignalRestrictionType
import com.fenvetro.dxmarket.client.util.RecyclerViewRowCardAnimator
import com.fenvetro.dxmarket.library.R

class WatchlistViewController(
    context: ControllerHost,
    private val dataModel: WatchListDataModel<WatchListRowData>,
    private val noDataContent: NoDataContent
) : SimpleViewController(context), WatchlistController {

    private lateinit var listViewHolder: WatchlistViewHolder
    /**
     * This instance is created on first access, normally when onStart hands it to the view holder.
     * onDestroy stops that same instance.
     */
    private val animationSynchronizer: AnimationSynchronizer by lazy {
        createSignalAnimationSynchronizer()
    }

    override fun getLayoutId(): Int = R.layout.watchlist_layout_data

    override fun onCreateView(view: View?) {
        super.onCreateView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        animationSynchronizer.stop()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are added on each resume. Every status goes to onDataStatusChanged, which
        // relies on listViewHolder having been built in onStart.
        addSyncedRxSubscription(dataModel.dataObservable) { status -> onDataStatusChanged(status) }
        addRxSubscription(dataModel.watchlistTypeObservable()) { type -> onWatchlistTypeChanged(type) }
    }

    override fun onStart() {
        super.onStart()
        showIndication()

        // A fresh holder is built on each start and replaces the previous one. The model's
        // useNewCardLayout flag picks which card layout the rows inflate.
        listViewHolder = WatchlistViewHolder(
            view,
            noDataContent,
            animationSynchronizer,
            RecyclerViewRowCardAnimator.Factory(),
            this,
            if (dataModel.useNewCardLayout) R.layout.new_watchlist_card_element else R.layout.watchlist_card_element,
            dataModel.logoFileLoader
        )
        listViewHolder.switchType(dataModel.currentHomeScreenWatchListType)
    }

    override fun onSignalClicked(instrument: Instrument, signalId: Long) {
        // With no restriction the signal opens directly. In preview mode a dialog is shown
        // instead, and its action continues registration.
        when (dataModel.restrictionType) {
            SignalRestrictionType.NONE -> dataModel.openSignal(instrument)
            SignalRestrictionType.PREVIEW ->
                context.previewAccessDialog(
                    R.string.signals_restriction_complete_registration,
                    dataModel::continueRegistration).show()
        }
    }

    override fun onItemClicked(instrument: Instrument) {
        dataModel.openInstrument(instrument)
    }

    override fun onAddInstruments() {
        // onAddItem is optional, and when it is null the click does nothing.
        noDataContent.onAddItem?.invoke()
    }

    private fun onWatchlistTypeChanged(type: WatchListItemType?) {
        listViewHolder.switchType(type!!)
    }

    private fun onDataStatusChanged(status: Status<List<WatchListRowData>>) {
        // Only Loaded carries rows. Every other status leaves the current rows as they are and
        // shows the loading indication.
        when (status) {
            is Status.Loaded -> {
                listViewHolder.setData(status.data)
                hideIndication()
            }
            else -> showIndication()
        }
    }

    private fun createSignalAnimationSynchronizer() =
        SignalIconAnimationSynchronizer(dataModel.signalLoaded)
}
