/*
 * A dialog controller for picking the trends period from four fixed TimeTypeEnum values. It marks
 * the current value and reports the pick through onOptionSelected.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.trends

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionData
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.SelectOptionDialogController
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PeriodSelectorController(
    context: ControllerHost,
    private val activeOption: TimeTypeEnum?,
    onOptionSelected: (TimeTypeEnum) -> Unit,
) : SelectOptionDialogController<TimeTypeEnum>(context, context.getString(R.string.trends_dialog_select_period), onOptionSelected) {

    /**
     * This order is the order shown in the dialog. No other TimeTypeEnum value is offered.
     */
    private val availableOptions = listOf(
        TimeTypeEnum.LAST_DAY,
        TimeTypeEnum.LAST_WEEK,
        TimeTypeEnum.LAST_MONTH,
        TimeTypeEnum.LAST_YEAR
    )

    /**
     * Each option is labeled through getLabelResourceId and is selected only if it equals
     * activeOption. The list is emitted as a single-value flow.
     */
    override fun initOptions(): Flow<List<SelectOptionData<TimeTypeEnum>>> = availableOptions.map { option ->
        SelectOptionData(context.getString(option.getLabelResourceId()), option, option == activeOption)
    }.let {
        flowOf(it)
    }

    @StringRes
    private fun TimeTypeEnum.getLabelResourceId(): Int = when(this) {
        TimeTypeEnum.LAST_DAY -> R.string.time_type_last_day
        TimeTypeEnum.LAST_WEEK -> R.string.time_type_last_week
        TimeTypeEnum.LAST_MONTH -> R.string.time_type_last_month
        else -> R.string.time_type_last_year
    }
}
