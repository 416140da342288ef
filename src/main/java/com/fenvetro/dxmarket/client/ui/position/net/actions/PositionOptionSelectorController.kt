/*
 * Builds the position version of the action selector. initOptions maps each available action to a
 * position-specific label and an active flag that is set only when it equals activeOption. It then
 * emits the whole list once through flowOf.
 */
package com.fenvetro.dxmarket.client.ui.position.net.actions

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionData
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionDialogController
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PositionOptionSelectorController(
    context: ControllerHost,
    title: String,
    private val activeOption: NetActionTypeEnum?,
    onOptionSelected: (NetActionTypeEnum) -> Unit,
    private val availableOptions: List<NetActionTypeEnum>
) : SelectOptionDialogController<NetActionTypeEnum>(context, title, onOptionSelected) {

    override fun initOptions(): Flow<List<SelectOptionData<NetActionTypeEnum>>> {
        val options = availableOptions.map { option ->

            val label = context.getString(getLabelResourceId(option))

            SelectOptionData(
                label = label,
                option = option,
                isActive = option == activeOption,
            )
        }
        // The flow completes after this one list. Both inputs are vals fixed at construction, so
        // the options never change while the dialog is shown.
        return flowOf(options)
    }

    private fun getLabelResourceId(option: NetActionTypeEnum): Int {
        // A new enum constant must get a position string here or the build fails, since this when
        // has no else.
        return when (option) {
            NetActionTypeEnum.CLOSE -> R.string.position_option_action_close
            NetActionTypeEnum.EDIT -> R.string.position_option_action_modify
            NetActionTypeEnum.NEW -> R.string.position_option_action_new
        }
    }
}
