/*
 * UI state for the indicators list, carrying a single boolean flag.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

data class IndicatorsListUiState(
    val maximumIndicatorsEnabled: Boolean,
)
