/*
 * Backs the chart indicators list. It owns the ChartParams built by the vendor factory and listens
 * to their change callbacks, turning each one into a named event for the one registered
 * StudiesListModelListener. Edits go through startEdit, which takes a working copy from the
 * indicators holder plus a backup, and then finishEdit, which commits the copy and resets both.
 * Chart state is saved per account as a bundle string through saveChartSettings and read back by
 * loadChartSettings. The available indicators come from an Rx stream that is split into popular
 * studies and the rest.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.StringTO
import com.fenvetro.dxmarket.api.studies.StudyDescTO
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.ui.quote.details.IndicatorLoader
import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModel
import com.fenvetro.dxmarket.client.ui.quote.study.add.AddIndicatorsListModelImpl
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.ChartSettingsNavigator
import com.fenvetro.dxmarket.client.util.BundleSerializer
import com.fenvetro.dxmarket.client.util.Utils
import io.reactivex.Observable
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StudiesListModelImpl(
    app: DXMarketApplication,
    private val account: String,
    private val accountPreferences: AccountPreferences,
    private val chartSettingsNavigator: ChartSettingsNavigator,
    private val appDataProvider: AppDataProvider
) : StudiesListModel, ChartParamsListener {
    // Saved with the chart state; every change notifies the listener.
    override var studyItemMode: Int by Delegates.observable(0) { _, _, _ -> dataChanged("study_item_mode") }

    /**
     * Only one listener is kept, so a later addListener replaces the earlier one.
     */
    private var listener: StudiesListModelListener? = null

    override val params: ChartParams
    /**
     * Working copy of the study being edited, or an empty study when no edit is open.
     */
    override var indicator: Study = Study(StudyDescTO.EMPTY)
        private set
    /**
     * Copy taken at startEdit; restoreToDefault falls back to it to discard changes.
     */
    private var indicatorBackUp: Study = Study(StudyDescTO.EMPTY)

    /**
     * The flag starts false and changes only through warningNotification.
     */
    private val _uiState = MutableStateFlow(IndicatorsListUiState(false))
    override val uiState: StateFlow<IndicatorsListUiState> = _uiState.asStateFlow()

    /**
     * Runs on the looper of the thread that built the model, and turns a burst of
     * chartConfigurationChanged calls into one "chart_params" event.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DO_CHANGE_CHART_PARAMS -> dataChanged("chart_params")
                else -> {
                }
            }
        }
    }

    override var selectedPlotIndex: Int = 0
        private set

    override var selectedPlotColorIndex: Int = 0
        private set

    /**
     * Read again from the holder on every access.
     */
    private val enabledStudiesCount: Int
        get() = indicators.count { it.isEnabled }

    init {
        // Passes this model as the listener, so the chart params report their changes through the
        // overrides below.
        params = app.vendorFactory.newChartParams(app, this)
    }

    internal fun dataChanged(event: String) {
        listener?.onStudiesListModelChanged(event)
    }

    private fun restore(bundle: Bundle) {
        // A missing or unreadable indicator in the bundle falls back to an empty study instead of
        // failing the restore.
        indicator = try {
            IndicatorLoader.extractIndicator(bundle, 0)
        } catch (e: Exception) {
            Study(StudyDescTO.EMPTY)
        }

        // Stored as a string, and "0" is used when the key is absent. Assigning through the
        // observable delegate fires a "study_item_mode" event.
        studyItemMode = Utils.getString(bundle, STUDY_ITEM_MODE_ID, "0").toInt()

        params.restore(BundleSerializer(bundle))
    }

    private fun save(): Bundle {
        val bundle = Bundle()

        // Slot 0 matches the index that restore reads back.
        IndicatorLoader.saveIndicator(bundle, 0, indicator)

        bundle.putString(STUDY_ITEM_MODE_ID, studyItemMode.toString())

        params.save(BundleSerializer(bundle))

        return bundle
    }

    // Raises the warning flag and clears it right away.
    private fun warningNotification() {
        // Each update emits a new state, so collectors can see true and then false. Because
        // StateFlow conflates values, a slower collector may only see false.
        _uiState.update { it.copy(true) }
        _uiState.update { it.copy(false) }
    }

    override fun setSelectedStudyPlotColorIndex(index: Int) {
        selectedPlotColorIndex = index
    }

    override fun setSelectedStudyPlotIndex(index: Int) {
        selectedPlotIndex = index
    }

    override fun addListener(dataModelListener: StudiesListModelListener) {
        listener = dataModelListener
    }

    override fun dataStateChanged() = dataChanged("data_state")

    override fun indicatorsChanged() = dataChanged("chart_params")

    override fun openIndicatorsSettings() {
        chartSettingsNavigator.openIndicatorsSettings(this)
    }

    override fun beforeRequestChange() = saveChartSettings()

    override fun candleTypeChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun chartConfigurationChanged() {
        // Dropping any pending message first restarts the 300 ms wait, so only the last call in a
        // burst fires. For example, calls at 0 and 200 ms give one event at 500 ms.
        mHandler.removeMessages(DO_CHANGE_CHART_PARAMS)
        mHandler.sendEmptyMessageDelayed(DO_CHANGE_CHART_PARAMS, 300L)
    }

    override fun compactModeChanged() = dataChanged("chart_params")

    override fun fullscreenChanged() = Unit

    override fun profileChanged() = dataChanged("chart_profile")

    override fun removeListener(dataModelListener: StudiesListModelListener) {
        listener = null
    }

    override fun showIndicatorsChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun showTipsChanged() = dataChanged("chart_params")

    override fun showLegendChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun zoomToFitChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun loadChartSettings() =
        restore(Utils.stringToBundle(accountPreferences.getChartState(account)) ?: Bundle())

    /**
     * Stores the state under the account given at construction; beforeRequestChange and several of
     * the change callbacks call it.
     */
    override fun saveChartSettings() = accountPreferences.setChartState(account, Utils.bundleToString(save()))

    override val indicatorsObservable: Observable<IndicatorsList> get() = 
        appDataProvider.rxApi.actions.indicators.mapToIndicatorsList()

    /**
     * The popular ids set the order of the popular group, and the other studies keep the server
     * order. For example, ids [B, A] and studies A, B, C give popular [B, A] and others [C].
     */
    private fun Observable<ChartIndicatorResponseTO>.mapToIndicatorsList(): Observable<IndicatorsList> =
        map { allIndicators ->
            val indicators = allIndicators.indicators.toList().map { Study(it as StudyDescTO) }
            val popularIndicatorsIds = allIndicators.popularIndicatorsIds.toList().map { (it as StringTO).value }
            val (popularIndicators, notPopularIndicators) = indicators.partition {
                popularIndicatorsIds.contains(it.studyDesc.name)
            }

            IndicatorsList(
                popularIndicators.sortedBy { popularIndicatorsIds.indexOf(it.studyDesc.name) },
                notPopularIndicators
            )
        }

    override fun createAddIndicatorsModel(): AddIndicatorsListModel =
        AddIndicatorsListModelImpl(account, accountPreferences, appDataProvider, params)

    override fun startEdit(index: Int) {
        // The holder enters edit mode and returns the study at the index; a separate copy is kept
        // as the backup.
        indicator = params.indicatorsHolder.edit(index)
        indicatorBackUp = Study(indicator)
    }

    override fun finishEdit() {
        // Commits only while the holder is editing, so calling finishEdit without startEdit just
        // resets the fields.
        if (params.indicatorsHolder.isInEditMode) {
            params.indicatorsHolder.commit(indicator)
        }

        // The backup copies the new empty study, so restoreToDefault after finishing yields an
        // empty study.
        indicator = Study(StudyDescTO.EMPTY)
        indicatorBackUp = Study(indicator)
    }

    override fun deleteIndicator(index: Int) {
        params.indicatorsHolder.remove(index)
    }

    override fun hasReachedMaximumNumber() = !params.indicatorsHolder.isMoreIndicatorsAllowed

    /**
     * Runs a full edit cycle on one study. Enabling is refused once MAX_ENABLED_INDICATORS_NUMBER
     * studies are enabled. For example, with 5 enabled the warning pulses, the study stays
     * disabled and the result is false. The result is true when the final state equals the
     * requested one.
     */
    override fun toggleStudyState(index: Int, enable: Boolean): Boolean {
        startEdit(index)

        if (!enable) {
            indicator.isEnabled = false
        } else {
            if (enabledStudiesCount < MAX_ENABLED_INDICATORS_NUMBER) {
                indicator.isEnabled = true
            } else {
                warningNotification()
            }
        }

        // isEnabled is read before finishEdit, because finishEdit replaces indicator with an empty
        // study.
        return indicator.isEnabled.also {
            finishEdit()
        } == enable
    }

    override fun restoreToDefault(serverStudy: Study?) {
        // A null server study keeps the current backup. Either way, indicator becomes a new copy,
        // so later edits leave the backup untouched.
        indicatorBackUp = serverStudy ?: indicatorBackUp

        indicator = Study(indicatorBackUp)
    }

    @Suppress("UNCHECKED_CAST")
    override val indicators: List<Study>
        get() = params.indicatorsHolder.indicators as List<Study>

    companion object {
        private const val DO_CHANGE_CHART_PARAMS = 1
        private const val STUDY_ITEM_MODE_ID = ".study_item_mode"
        // Limit that toggleStudyState checks when enabling a study.
        private const val MAX_ENABLED_INDICATORS_NUMBER = 5
    }
}
