/*
 * Binds one SignalItemData to a signal card in a RecyclerView: symbol, type, validity, production
 * time, stop-loss, take-profit and entry price. The row's user actions go back to the owner
 * through three constructor callbacks: view signal, toggle notifications, and toggle favorite. The
 * feature flag in each item decides which control the row shows, either the notification switch
 * with its title or the favorites star. The switch blinks while a save is in progress.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.signals

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.notifications.SignalNotificationEnabled
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.SignalItemData
import com.fenvetro.dxmarket.client.ui.tradingcentral.signal.chart.SignalDetailsResourceHelper
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.SignalEvent
import com.fenvetro.dxmarket.library.R

/**
 * The view lookups and the resource helper are created once per holder. bindData may run many
 * times on the same holder as rows are recycled, so it must reset every view and listener each
 * time.
 */
class SignalListCardItemViewHolder(
    view: View,
    private val signalDetailsResourceHelper: SignalDetailsResourceHelper = SignalDetailsResourceHelper(view.context),
    private val onViewSignalClick: (Instrument) -> Unit,
    private val onEnableNotifications: (Instrument, Int, Boolean) -> Unit,
    private val onAddToFavoritesClick: (Instrument, Boolean) -> Unit
) : GenericRecyclerViewHolder<SignalItemData>(view) {
    private val symbolName: TextView = itemView.findViewById(R.id.signal_item_symbol)
    private val viewSignalButton: View = itemView.findViewById(R.id.signal_item_view_btn)
    private val enableNotifications: SwitchCompat = itemView.findViewById(R.id.signal_item_enable_notifications)
    private val signalType: TextView = itemView.findViewById(R.id.signal_list_item_type)
    private val signalProducedTime: TextView = itemView.findViewById(R.id.signal_list_item_date)
    private val signalValidity: TextView = itemView.findViewById(R.id.signal_list_item_validity)
    private val stopLoss: TextView = itemView.findViewById(R.id.signal_list_item_sl_price)
    private val takeProfit: TextView = itemView.findViewById(R.id.signal_list_item_tp)
    private val entryPrice: TextView = itemView.findViewById(R.id.signal_list_item_entry_price)
    /**
     * Both fields look up R.id.signal_item_favorites, so they hold the same view: one is used as a
     * click target and the other as an ImageView for the star drawable.
     */
    private val addToFavorites: View = itemView.findViewById(R.id.signal_item_favorites)
    private val isFavoriteIcon: ImageView = itemView.findViewById(R.id.signal_item_favorites)

    private val enableNotificationsTitle: TextView = itemView.findViewById(R.id.signal_item_enable_notifications_title)

    /**
     * Loads the blink animation again on each loading bind. A non-loading bind clears it, so a
     * recycled row does not keep blinking from an earlier item.
     */
    private fun showLoadingSwitcherState(isLoading: Boolean) {
        if (isLoading) {
            val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.blink)
            enableNotifications.startAnimation(animation)
        } else {
            enableNotifications.clearAnimation()
        }
    }

    /**
     * Sets every view on each call, because a recycled holder still shows the values from the item
     * it showed before.
     */
    override fun bindData(itemData: SignalItemData) {
        signalProducedTime.text = itemData.date
        symbolName.text = itemData.instrument.symbol
        signalDetailsResourceHelper.updateSignalType(signalType, itemData.type)
        signalValidity.text = signalDetailsResourceHelper.validityTypeAsString(itemData.validityType)

        // Detach the listener so restoring the checked state does not report a user change
        enableNotifications.setOnCheckedChangeListener { _, _ -> }
        enableNotifications.isChecked = itemData.isNotificationEnabled
        // The loading flag is the same for every row, so all visible switches blink together while
        // any save is running.
        showLoadingSwitcherState(itemData.notificationLoadingState)

        // absoluteAdapterPosition is read when the switch is toggled, not at bind time, so it
        // reflects the row's position at that moment.
        enableNotifications.setOnCheckedChangeListener { _, enabled ->
            LandabexLogger.log(SignalNotificationEnabled(itemData.instrument.symbol, enabled))
            onEnableNotifications(itemData.instrument, absoluteAdapterPosition, enabled)
        }

        viewSignalButton.setOnClickListener { _ ->
            SignalEvent.VIEW_SIGNAL_BUTTON.fire()
            onViewSignalClick(itemData.instrument)
        }

        signalDetailsResourceHelper.updateAttachedOrders(stopLoss, itemData.sl)
        signalDetailsResourceHelper.updateAttachedOrders(takeProfit, itemData.tp)
        entryPrice.text = itemData.entryPrice

        // Passes the favorite state captured at bind time. The receiver treats true as "remove"
        // and false as "add", so the click toggles the state.
        addToFavorites.setOnClickListener {
            onAddToFavoritesClick(itemData.instrument, itemData.isInFavorites)
        }

        val imageSource =
            if (itemData.isInFavorites) {
                R.drawable.ic_favorites_shiny_star
            } else {
                R.drawable.ic_favorites_empty_star
            }

        isFavoriteIcon.setImageResource(imageSource)

        // Favorites and notifications are mutually exclusive. With the flag true, the star is GONE
        // and the switch and its title are VISIBLE. With the flag false, it is the reverse.
        addToFavorites.visibility = if (itemData.isNotificationsFeatureEnabled) View.GONE else View.VISIBLE
        isFavoriteIcon.visibility = if (itemData.isNotificationsFeatureEnabled) View.GONE else View.VISIBLE
        enableNotificationsTitle.visibility = if (itemData.isNotificationsFeatureEnabled) View.VISIBLE else View.GONE
        enableNotifications.visibility = if (itemData.isNotificationsFeatureEnabled) View.VISIBLE else View.GONE
    }
}
