/*
 * Shows a selection dialog for the trends tab that lists the four trend types, each labelled from
 * its string resource, with the currently active one marked. The chosen type goes to
 * onOptionSelected through the base dialog controller.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.trends

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionData
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionDialogController
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_BUYING
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_FALLING
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_RISING
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel.TrendsType.MOST_SELLING
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class TrendsTypeSelectorController(
    context: ControllerHost,
    private val activeOption: TrendsType?,
    onOptionSelected: (TrendsType) -> Unit,
) : SelectOptionDialogController<TrendsType>(
    context = context,
    title = context.getString(R.string.home_widget_trends_title),
    onOptionSelected = onOptionSelected
) {

    /**
     * The dialog shows the options in the order of this list.
     */
    private val availableOptions =
        listOf(MOST_BUYING, MOST_SELLING, MOST_RISING, MOST_FALLING)

    /**
     * Emitted once as a single list; when activeOption is null, no entry is marked active.
     */
    override fun initOptions(): Flow<List<SelectOptionData<TrendsType>>> = availableOptions
        .map { type ->
            SelectOptionData(
                label = context.getString(type.label),
                option = type,
                isActive = type == activeOption
            )
        }
        .let(::flowOf)
}
