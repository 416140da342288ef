/*
 * State for the add-indicators screen: selection count, search flag and filtered list.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.add

import com.fenvetro.dxmarket.client.ui.quote.study.controller.IndicatorsList

data class AddIndicatorsUiState(
    val selectedIndicators: Int,
    val isInSearchMode: Boolean,
    val indicatorList: IndicatorsList,
)
