/*
 * Bottom-sheet selector whose rows follow a flow of available bulk position actions. Each emitted
 * list becomes a list of labelled options, and the base controller receives the callback that gets
 * the chosen action.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionData
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionDialogController
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PositionActionsSelectorController(
    context: ControllerHost,
    title: String,
    onOptionSelected: (PositionActionEnum) -> Unit,
    private val availableOptions: Flow<List<PositionActionEnum>>,
) : SelectOptionDialogController<PositionActionEnum>(
    context = context,
    title = title,
    onOptionSelected = onOptionSelected
) {


    /**
     * Each emission is mapped again, so the rows track changes to the list. The enabled state is
     * read from isEnabled only when an emission is mapped, so later changes to it are not
     * observed.
     */
    override fun initOptions(): Flow<List<SelectOptionData<PositionActionEnum>>> {
        return availableOptions.map { list ->

            list.map  {
                SelectOptionData(
                    label = context.getString(it.labelId),
                    option = it,
                    isActive = false,
                    isEnabled = it.isEnabled
                )
            }
        }

    }

    /**
     * Overrides the base layout with the close-positions bottom sheet.
     */
    override fun getLayoutId(): Int = R.layout.close_positions_bottom_sheet
}
