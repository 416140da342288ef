/*
 * A dialog controller that offers watchlist sort types, titled from a string resource, and reports
 * the pick through onOptionSelected.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.sort

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionData
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionDialogController
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SortingTypeSelectorController(
    context: ControllerHost,
    private val activeOption: QuoteSortType?,
    private val availableOptions: List<QuoteSortType>,
    onOptionSelected: (QuoteSortType) -> Unit,
) : SelectOptionDialogController<QuoteSortType>(context, context.getString(R.string.dialog_watchlist_sorting_title), onOptionSelected) {
    /**
     * Options follow the order of availableOptions, and each one is marked selected when it equals
     * activeOption, so a null activeOption marks none. The list is emitted once.
     */
    override fun initOptions(): Flow<List<SelectOptionData<QuoteSortType>>> = availableOptions.map { option ->
        SelectOptionData(context.getString(option.label), option, option == activeOption)
    }.let {
        flowOf(it)
    }
}
