/*
 * Binds one notification edit row by showing its symbol and setting up the switch and delete
 * button. User actions go to the controller with the row's current adapter position. Both controls
 * are disabled while the item is saving.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.library.R

class NotificationEditViewHolder(
    view: View,
    private val notificationItemController: NotificationItemController
) : GenericRecyclerViewHolder<NotificationEditItem>(view) {

    private val symbol = view.findViewById<TextView>(R.id.notifications_item_symbol)
    private val toggle = view.findViewById<SwitchCompat>(R.id.notifications_item_enable)
    private val delete = view.findViewById<View>(R.id.notifications_item_delete)

    override fun bindData(itemData: NotificationEditItem) {
        symbol.text = itemData.symbol
        // The listener is removed first so that setting isChecked on a recycled row does not
        // report a toggle the user never made.
        toggle.setOnCheckedChangeListener(null)
        toggle.isEnabled = !itemData.isSaving
        toggle.isChecked = itemData.isEnabled
        // Skips the switch animation so a rebound row shows its state at once.
        toggle.jumpDrawablesToCurrentState()
        toggle.setOnCheckedChangeListener { _, isChecked ->
            notificationItemController.onEnabled(absoluteAdapterPosition, isChecked)
        }
        delete.setOnClickListener {
            notificationItemController.onDeleted(absoluteAdapterPosition)
        }
        delete.isEnabled = !itemData.isSaving
    }
}
