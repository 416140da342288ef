/*
 * Holds the state of a screen for editing signal notifications and keeps it in step with
 * EnabledSignalsRepository. In init, the repository's flow is collected through UiModel, mapped to
 * rows and sorted with enabled rows first before being published to uiState. Toggling or deleting
 * a row edits the currently published list, publishes it, then sends the whole list to the
 * repository and logs an event. All such work is launched on uiModel, which close clears.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.generic.simple.collect
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class NotificationsModelImpl(
    private val enabledSignalsRepository: EnabledSignalsRepository,
    private val navigator: NotificationsNavigator
) : NotificationsModel {

    /**
     * Starts empty and loading until the first repository emission replaces the whole state.
     */
    override val uiState = MutableStateFlow(UiState(items = listOf(), loading = true))

    private val uiModel = UiModel()

    init {
        // Each emission rebuilds every row from repository data, so local-only row state such as
        // isSaving lasts only until the repository emits again.
        uiModel.collect(
            flow = enabledSignalsRepository.instrumentsWithEnabledSignals,
            collector = { res ->
                val items: List<NotificationEditItem> = res.data.map { item ->
                    NotificationEditItem(
                        symbol = item.instrumentSymbol,
                        isEnabled = item.enabled,
                    )
                }
                val sortedItems = sort(items)
                uiState.value = UiState(items = sortedItems)
            }
        )

        reloadData()
    }

    // Enabled items first, each group ordered by symbol.
    private fun sort(items: List<NotificationEditItem>): List<NotificationEditItem> {
        val enabledItems: MutableList<NotificationEditItem> = mutableListOf()
        val disabledItems: MutableList<NotificationEditItem> = mutableListOf()
        items.forEach { item ->
            if (item.isEnabled) {
                enabledItems.add(item)
            } else {
                disabledItems.add(item)
            }
        }
        // Example: [C on, A off, B on] gives enabled [B, C] and disabled [A], so the result is [B,
        // C, A].
        return enabledItems.sortedBy { it.symbol }.plus(disabledItems.sortedBy { it.symbol })
    }

    override fun openSignalList() {
        navigator.openSignalList()
    }

    override fun close() {
        uiModel.clear()
    }

    override fun enableNotification(position: Int, enable: Boolean) {
        // -1 is ignored; any other position past the list end throws inside the launched
        // coroutine.
        if (position == -1) return
        uiModel.launch {
            // Position indexes the list as currently published, so it must match the order the UI
            // shows.
            val updatedItems: MutableList<NotificationEditItem> = uiState.value.items.toMutableList()
            val currentItem = updatedItems[position].copy(isEnabled = enable)
            updatedItems[position] = currentItem
            // The toggled row stays where it is rather than being re-sorted, and every row is
            // rebuilt with isSaving set to true.
            val newItems = updatedItems.map { items ->
                NotificationEditItem(
                    symbol = items.symbol,
                    isEnabled = items.isEnabled,
                    isSaving = true,
                )
            }
            uiState.value = UiState(items = newItems)
            // The repository gets the whole list, built from updatedItems, so no isSaving flag
            // reaches it.
            val notificationItems = updatedItems.map { items ->
                NotificationItem(
                    instrumentSymbol = items.symbol,
                    enabled = items.isEnabled,
                )
            }
            enabledSignalsRepository.update(notificationItems)
            // Logged only after update returns.
            LandabexLogger.log(SignalNotificationEnabled(currentItem.symbol, enable))
        }
    }

    override fun delete(position: Int) {
        if (position == -1) return
        uiModel.launch {
            val updatedItems: MutableList<NotificationEditItem> = uiState.value.items.toMutableList()
            // -1 is ignored above; any other invalid position throws from removeAt.
            val currentItem = updatedItems.removeAt(position)
            // Unlike toggling, deleting re-sorts the remaining rows before publishing them.
            val sortedItems = sort(updatedItems)
            uiState.value = UiState(items = sortedItems)
            val notificationItems = sortedItems.map { items ->
                NotificationItem(
                    instrumentSymbol = items.symbol,
                    enabled = items.isEnabled,
                )
            }
            enabledSignalsRepository.update(notificationItems)
            LandabexLogger.log(SignalNotificationDeleted(currentItem.symbol))
        }
    }

    override fun reloadData() {
        uiModel.launch {
            // Existing items stay visible while the loading flag is set.
            uiState.update {
                UiState(items = it.items, loading = true)
            }
            // The loaded data is not read here; it reaches uiState through the collector set up in
            // init.
            enabledSignalsRepository.loadData()
        }
    }
}
