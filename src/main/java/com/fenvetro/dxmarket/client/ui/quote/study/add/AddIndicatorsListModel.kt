package com.fenvetro.dxmarket.client.ui.quote.study.add

import com.fenvetro.dxmarket.client.model.chart.data.Study
import kotlinx.coroutines.flow.Flow

/**
 * State reaches the UI in two ways: through listeners registered with addListener, and through the
 * uiState flow.
 */
interface AddIndicatorsListModel {

    /**
     * Removes the listeners registered with addListener.
     */
    fun clearListeners();

    fun dataChanged(message: String);

    val selectedStudies: List<Study>

    val studySearchQuery: String

    val indicatorsItemMode: Int

    fun willMaximumIndicatorsBeAdded(): Boolean

    fun onCheckedChanged(indicatorName: String, isChecked: Boolean)

    fun addIndicator(indicator: Study)

    val indicator: Study

    fun inSearchMode(): Boolean

    fun addListener(dataModelListener: StudiesAddModelListener);

    val uiState: Flow<AddIndicatorsUiState>

    fun loadChartSettings()

    fun saveChartSettings()

    fun updateSearchQuery(query: String)
}
