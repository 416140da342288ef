package com.fenvetro.dxmarket.client.ui.quote.study.add

import com.fenvetro.dxmarket.client.model.chart.data.Study
import kotlinx.coroutines.flow.Flow

/**
 * State reaches the UI in two ways: through listeners registered with addListener, and through the
 * getUiState flow.
 */
interface AddIndicatorsListModel {

    /**
     * Removes the listeners registered with addListener.
     */
    fun clearListeners();

    fun dataChanged(message: String);

    fun getSelectedStudies(): List<Study>

    fun getStudySearchQuery(): String

    fun getIndicatorsItemMode(): Int

    fun willMaximumIndicatorsBeAdded(): Boolean

    fun onCheckedChanged(indicatorName: String, isChecked: Boolean)

    fun addIndicator(indicator: Study)

    fun getIndicator(): Study

    fun inSearchMode(): Boolean

    fun addListener(dataModelListener: StudiesAddModelListener);

    fun getUiState(): Flow<AddIndicatorsUiState>

    fun loadChartSettings()

    fun saveChartSettings()

    fun updateSearchQuery(query: String)
}
