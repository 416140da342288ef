/*
 * Supplies the add-indicators screen. It loads the indicator catalogue from the API, splits it
 * into popular and other studies, and combines it with the search query and the selection count
 * into a UI state flow. onCheckedChanged keeps selectedStudies and its counter flow in step. As a
 * chart parameter listener, it saves chart settings per account in preferences and forwards change
 * notices to one listener, but only after the catalogue has been loaded.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.add

import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.StringTO
import com.fenvetro.dxmarket.api.studies.StudyDescTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsListener
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.AccountPreferences
import com.fenvetro.dxmarket.client.ui.quote.details.IndicatorLoader
import com.fenvetro.dxmarket.client.ui.quote.study.controller.IndicatorsList
import com.fenvetro.dxmarket.client.util.BundleSerializer
import com.fenvetro.dxmarket.client.util.Utils

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

class AddIndicatorsListModelImpl(
    private val account: String,
    private val accountPreferences: AccountPreferences,
    private val appDataProvider: AppDataProvider,
    private val params: ChartParams
) : AddIndicatorsListModel, ChartParamsListener {

    companion object {
        private const val MAX_ENABLED_INDICATORS_NUMBER: Int = 5
        private const val MAX_ALLOWED_INDICATORS_NUMBER: Int = 10
        private const val STUDY_ITEM_MODE_ID = ".study_item_mode"

        private const val DO_CHANGE_CHART_PARAMS = 1

        // Popular studies come first, ordered as in the response's popular ids list.
        private fun mapResponseToIndicatorsList(response: ChartIndicatorResponseTO): IndicatorsList {

            val studies = response.indicators.toList().map { (Study(it as StudyDescTO)) }
            val popularEntries = response.popularIndicatorsIds.toList().map { (it as StringTO).value }
            // Studies whose name is not among the popular ids keep their response order in the
            // other group.
            val (popularStudies, otherStudies) = studies.partition { popularEntries.contains(it.studyDesc.name) }
            val sortedPopularStudies = popularStudies.sortedBy { popularEntries.indexOf(it.studyDesc.name) }
            return IndicatorsList(
                sortedPopularStudies,
                otherStudies
            )
        }
    }

    /**
     * Delayed messages are posted on the Looper of the thread that constructs this object, so the
     * debounced dataChanged call runs there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == DO_CHANGE_CHART_PARAMS) {
                dataChanged("chart_params")
            }
        }
    }

    private var listener: StudiesAddModelListener? = null
    private var indicatorsList: IndicatorsList? = null

    override val indicatorsItemMode: Int = 2
    /**
     * Holds the studies the user has ticked, in tick order; it is changed only through
     * onCheckedChanged.
     */
    override val selectedStudies: MutableList<Study> = mutableListOf()

    private val searchQueryFlow: MutableStateFlow<String> = MutableStateFlow("")

    override var indicator: Study = Study(StudyDescTO.EMPTY)
        private set
    /**
     * Mirrors selectedStudies.size as a flow, so the UI state reacts to selection changes without
     * exposing the list itself.
     */
    private val selectedStudiesFlow = MutableStateFlow(selectedStudies.size)

    /**
     * combine emits only after every source has a value. Both state flows start with one, so the
     * first state waits for the catalogue to arrive. The list is then filtered by the current
     * query.
     */
    override val uiState: Flow<AddIndicatorsUiState> = combine(
        indicatorsObservable.asFlow(),
        searchQueryFlow,
        selectedStudiesFlow
    ) { indicatorsList, query, selectedStudiesCount ->
        AddIndicatorsUiState(
            selectedIndicators = selectedStudiesCount,
            isInSearchMode = query.isNotEmpty(),
            indicatorList = indicatorsList.filter(query)
        )
    }

    private fun restore(bundle: Bundle) {
        // A missing or unreadable saved indicator falls back to an empty study instead of failing
        // the restore.
        indicator = try {
            IndicatorLoader.extractIndicator(bundle, 0)
        } catch (ignore: Exception) {
            Study(StudyDescTO.EMPTY)
        }
        params.restore(BundleSerializer(bundle))
    }

    /**
     * Writes the same slot 0 indicator and params that restore reads back, and also stores the
     * item mode.
     */
    private fun save(): Bundle {
        val bundle = Bundle()
        IndicatorLoader.saveIndicator(bundle, 0, indicator)
        bundle.putString(STUDY_ITEM_MODE_ID, indicatorsItemMode.toString())
        params.save(BundleSerializer(bundle))
        return bundle
    }

    override fun addIndicator(indicator: Study) {
        // The new study is enabled only while fewer than five are enabled. With five already
        // enabled, it is added but switched off.
        indicator.isEnabled = enabledStudiesCount < MAX_ENABLED_INDICATORS_NUMBER
        params.indicatorsHolder.add(indicator)
    }

    override fun addListener(dataModelListener: StudiesAddModelListener) {
        listener = dataModelListener
    }

    override fun beforeRequestChange() {
        saveChartSettings()
    }

    override fun candleTypeChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun chartConfigurationChanged() {
        // Debounces bursts: each call cancels the pending message and restarts the 300 ms delay,
        // so only the last change in a burst notifies.
        mHandler.removeMessages(DO_CHANGE_CHART_PARAMS)
        mHandler.sendEmptyMessageDelayed(DO_CHANGE_CHART_PARAMS, 300L)
    }

    override fun clearListeners() {
        listener = null
    }

    override fun compactModeChanged() {
        dataChanged("chart_params")
    }

    override fun dataChanged(message: String) {
        // Nothing is sent until the catalogue has been received through the observable chain, or
        // while no listener is attached.
        indicatorsList?.let { indicatorList ->
            listener?.onStudiesListModelChanged(indicatorList, message)
        }
    }

    override fun dataStateChanged() {
        dataChanged("data_state")
    }

    override fun fullscreenChanged() {}

    override val studySearchQuery: String get() = searchQueryFlow.value

    override fun inSearchMode() = studySearchQuery.isNotEmpty()

    override fun indicatorsChanged() {
        dataChanged("chart_params")
    }

    override fun loadChartSettings() {
        val chartState: String? = accountPreferences.getChartState(account)
        val bundle: Bundle = Utils.stringToBundle(chartState) ?: Bundle()
        restore(bundle)
    }

    override fun onCheckedChanged(indicatorName: String, isChecked: Boolean) {
        // Ticks are ignored before the catalogue loads or when the name matches no study in it.
        indicatorsList?.let {
            val foundStudy = it.findStudyByName(indicatorName)
            if (foundStudy != null) {
                if (isChecked) {
                    selectedStudies.add(foundStudy)
                } else {
                    selectedStudies.remove(foundStudy)
                }
                // A state flow emits only when the count actually differs from its current value.
                selectedStudiesFlow.update { selectedStudies.size }
            }
        }
    }

    override fun profileChanged() {
        dataChanged("chart_profile")
    }

    override fun saveChartSettings() {
        val chartSettings: String = Utils.bundleToString(save())
        accountPreferences.setChartState(account, chartSettings)
    }

    override fun showIndicatorsChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun showLegendChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    override fun showTipsChanged() {
        dataChanged("chart_params")
    }

    override fun updateSearchQuery(query: String) {
        searchQueryFlow.update { query }
    }

    /**
     * Example: 8 indicators on the chart plus 3 selected gives 11, which is over 10, so the result
     * is true. Exactly 10 gives false.
     */
    override fun willMaximumIndicatorsBeAdded(): Boolean {
        val indicatorsInChart = params.indicatorsHolder.indicators.size
        val selectedIndicatorsCount = selectedStudies.size
        return (indicatorsInChart + selectedIndicatorsCount) > MAX_ALLOWED_INDICATORS_NUMBER
    }

    override fun zoomToFitChanged() {
        saveChartSettings()
        dataChanged("chart_params")
    }

    private val enabledStudiesCount: Int
        get() {
            var count = 0
            if (indicators.isEmpty()) return 0
            // Counts enabled studies and throws if the counter ever wraps to a negative value.
            indicators.forEach { if (it.isEnabled && ++count < 0) throw ArithmeticException("Count overflow has happened.") }
            return count
        }

    private val indicators: List<Study>
        get() = params.indicatorsHolder.indicators as List<Study>

    private val indicatorsObservable: Observable<IndicatorsList>
        get() {
            // Each access builds a new chain from the API's indicators stream. doOnNext caches
            // every mapped list, and dataChanged and onCheckedChanged depend on that cache.
            val indicatorsResponse = appDataProvider.rxApi.actions.indicators
            return mapToIndicatorsList(indicatorsResponse)
                .doOnNext(::setIndicatorsList)
        }

    private fun setIndicatorsList(indicatorsList: IndicatorsList) {
        this.indicatorsList = indicatorsList
    }

    private fun mapToIndicatorsList(indicators: Observable<ChartIndicatorResponseTO>): Observable<IndicatorsList> =
        indicators.map(::mapResponseToIndicatorsList)

}
