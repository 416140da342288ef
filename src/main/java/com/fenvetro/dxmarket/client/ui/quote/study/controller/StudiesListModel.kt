/*
 * Contract for a model over a chart's study list: reading and observing indicators, checking the
 * maximum, toggling, deleting and restoring studies, choosing plot and color indices for one
 * indicator, editing by index, and saving and loading chart settings. Listeners are added and
 * removed individually, UI state is exposed as a StateFlow, and the model creates the separate
 * model used by the add screen.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModel

import io.reactivex.Observable

import kotlinx.coroutines.flow.StateFlow

interface StudiesListModel {

    var studyItemMode: Int

    /**
     * Get current list of studies
     *
     * @return list of studies
     */
    val indicators: List<Study>
    val indicatorsObservable: Observable<IndicatorsList>

    fun hasReachedMaximumNumber(): Boolean

    fun toggleStudyState(index: Int, enable: Boolean): Boolean
    fun deleteIndicator(index: Int)
    fun restoreToDefault(serverStudy: Study?)
    val params: ChartParams

    /**
     * Get selected indicator in indicator settings mode
     *
     * @return current indicator
     */
    val indicator: Study
    fun openIndicatorsSettings()
    val selectedPlotIndex: Int
    fun setSelectedStudyPlotIndex(index: Int)
    val selectedPlotColorIndex: Int
    fun setSelectedStudyPlotColorIndex(index: Int)
    fun saveChartSettings()
    fun loadChartSettings()

    fun addListener(dataModelListener: StudiesListModelListener)
    fun removeListener(dataModelListener: StudiesListModelListener)

    fun createAddIndicatorsModel(): AddIndicatorsListModel

    fun finishEdit()
    fun startEdit(index: Int)

    val uiState: StateFlow<IndicatorsListUiState>

    /**
     * Integer mode values, in the same Int type as studyItemMode.
     */
    companion object {
        const val STUDY_MODE_LIST = 0
        const val STUDY_MODE_EDIT = 1
        const val STUDY_MODE_ADD = 2
    }
}
