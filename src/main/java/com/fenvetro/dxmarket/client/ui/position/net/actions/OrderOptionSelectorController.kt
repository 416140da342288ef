/*
 * Shows a selection dialog of order actions. initOptions turns the caller's list into labelled
 * entries, flags the one equal to activeOption, and emits them once as a single-value flow.
 * onOptionSelected goes straight to the base class.
 */
package com.fenvetro.dxmarket.client.ui.position.net.actions

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionData
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionDialogController
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OrderOptionSelectorController(
    context: ControllerHost,
    title: String,
    private val activeOption: NetActionTypeEnum?,
    onOptionSelected: (NetActionTypeEnum) -> Unit,
    private val availableOptions: List<NetActionTypeEnum>
) : SelectOptionDialogController<NetActionTypeEnum>(context, title, onOptionSelected) {

    override fun initOptions(): Flow<List<SelectOptionData<NetActionTypeEnum>>> {
        // Keeps the caller's order and any duplicates. A null activeOption leaves every entry
        // inactive, and an empty list gives an empty list.
        val options = availableOptions.map { option ->

            val label = context.getString(getLabelResourceId(option))

            SelectOptionData(
                label = label,
                option = option,
                isActive = option == activeOption,
            )
        }
        return flowOf(options)
    }

    private fun getLabelResourceId(option: NetActionTypeEnum): Int {
        // The when has no else, so adding an enum constant breaks compilation until a label is
        // mapped here.
        return when (option) {
            NetActionTypeEnum.CLOSE -> R.string.order_option_action_close
            NetActionTypeEnum.EDIT -> R.string.order_option_action_modify
            NetActionTypeEnum.NEW -> R.string.order_option_action_new
        }
    }
}
