/*
 * Shows the available position actions in a bottom-sheet picker by turning a flow of action enums
 * into option rows for the generic select-option dialog controller. Each emitted list becomes
 * option data built from the action's label resource, the enum itself, a constant false and the
 * enum's enabled state. The title and selection callback are handed to the base controller
 * unchanged.
 */
package com.fenvetro.dxmarket.client.ui.position.close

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
    private val availableOptions: Flow<List<PositionActionEnum>>
) :
    SelectOptionDialogController<PositionActionEnum>(context, title, onOptionSelected) {
    override fun getLayoutId(): Int = R.layout.close_positions_bottom_sheet


    /**
     * Every emission of availableOptions is re-mapped, so the sheet follows changes in which
     * actions exist or are enabled; labels are resolved through the host context at mapping time.
     */
    override fun initOptions(): Flow<List<SelectOptionData<PositionActionEnum>>> =
        availableOptions.map { positionActions ->
            positionActions.map {
                SelectOptionData(
                    context.getString(it.labelId),
                    it,
                    false,
                    it.isEnabled
                )
            }
        }
}
