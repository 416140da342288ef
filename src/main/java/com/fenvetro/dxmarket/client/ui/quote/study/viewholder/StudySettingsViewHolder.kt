/*
 * Binds one study's settings screen by comparing the edited study held in
 * studiesListModel.indicator with the server copy passed to accept. Parameters are shown in a
 * two-column grid and plots in a divided list, and each plot is drawn on a mock chart. Reset
 * restores defaults, then requestInvalidate calls accept again to re-bind everything. A parameter
 * edit only swaps in a changed clone and refreshes the reset button. serverStudy stays null until
 * accept runs, so reset and parameter edits expect accept to have been called first.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.api.studies.StudyDescTO
import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO
import com.fenvetro.dxmarket.api.studies.StudyParameterTO
import com.fenvetro.dxmarket.api.studies.StudyPlotTO
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericTypedRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder
import com.fenvetro.dxmarket.client.ui.misc.decoration.SimpleHorizontalDividerItemDecoration
import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel
import com.fenvetro.dxmarket.client.util.parametersSequence
import com.fenvetro.dxmarket.library.R
import java.util.function.Consumer

class StudySettingsViewHolder(
    context: ControllerActivity<*>,
    view: View,
    listener: UIEventListener,
    private val studiesListModel: StudiesListModel,
    onCloseScreen: () -> Unit,
    onPaletteChange: Consumer<Int>
) : GenericViewHolder<Study>(context, view, listener) {

    /**
     * Server copy from the last accept, used as the reference for reset and for enabling the reset
     * button.
     */
    private var serverStudy: Study? = null
    private val parametersTitle: TextView = view.findViewById(R.id.study_options_title)
    private val plotsTitle: TextView = view.findViewById(R.id.study_plots_title)
    private val chartView: MockChartView = view.findViewById(R.id.mock_chart)
    private val resetButton: View = view.findViewById(R.id.study_settings_reset)
    private val adapter: GenericRecyclerViewAdapter<StudyPlotTO, IndicatorPlotViewHolder>
    private val parametersAdapter: GenericTypedRecyclerViewAdapter<StudyRangePair, GenericRecyclerViewHolder<StudyRangePair>>

    init {
        // Set once at construction; accept later pushes only per-plot updates through updatePlot.
        chartView.setStudyDescription(studiesListModel.indicator.studyDesc)
        resetButton.setOnClickListener {
            // Restores the edited study against the server copy, then re-binds lists, chart and
            // reset button.
            studiesListModel.restoreToDefault(serverStudy)
            requestInvalidate()
        }
        view.findViewById<View>(R.id.study_settings_delete).setOnClickListener {
            val indicatorsHolder = studiesListModel.params.indicatorsHolder
            // Removes the study at the holder's current edit index before the screen closes.
            indicatorsHolder.remove(indicatorsHolder.editIndex)
            onCloseScreen()
        }
        adapter = GenericRecyclerViewAdapter { viewGroup: ViewGroup ->
            IndicatorPlotViewHolder(
                GenericRecyclerViewHolder.generateView(R.layout.study_plot_item, viewGroup)
            ) {
                // Maps the tapped plot to its position in the edited description, or -1 if indexOf
                // finds no equal plot, and passes that index to onPaletteChange.
                onPaletteChange.accept(findPlotParam(studiesListModel.indicator.studyDesc, it))
            }
        }
        // Runs after adapter is assigned, because it attaches adapter to the plots RecyclerView.
        initIndicatorPlotRecyclerView(view)
        // The second lambda takes the view type from the edited parameter's type, and the first
        // lambda picks the holder from that type.
        parametersAdapter = GenericTypedRecyclerViewAdapter(
            { group: ViewGroup, viewId: Int ->
                // parameters of type 3 are edited with a spinner, the rest as text
                if (viewId == 3) SpinnerStudyParameterRangeViewHolder(group, ::onItemChanged)
                else IndicatorTextParameterViewHolder(group, ::onItemChanged)
            },
            { (range, _) -> range.value.type }
        )
        val parametersRecycler = view.findViewById<RecyclerView>(R.id.study_plots_parameters)
        parametersRecycler.layoutManager = GridLayoutManager(parametersRecycler.context, 2)
        parametersRecycler.adapter = parametersAdapter
    }

    /**
     * Edits a clone from change() and stores it back into the range, so the earlier parameter
     * object is not mutated; typing the same value, e.g. "14" over "14", returns early without
     * refreshing.
     */
    private fun onItemChanged(it: StudyParameterRangeTO, changed: String) {
        val clone = it.value.change() as StudyParameterTO
        if (clone.value == changed) return
        clone.value = changed
        it.value = clone
        updateAvailability()
    }

    override fun accept(item: Study) {
        val editStudy = studiesListModel.indicator
        serverStudy = item
        // After this copy, the isEnabled check in compare always matches, so only parameter
        // strings and plots decide the reset button.
        item.isEnabled = editStudy.isEnabled
        resetButton.isEnabled = !compare(editStudy, serverStudy)
        val hasParameters = editStudy.studyDesc.parametersCount != 0
        parametersTitle.visibility = if (hasParameters) View.VISIBLE else View.GONE
        val hasPlots = editStudy.studyDesc.plotsCount != 0
        plotsTitle.visibility = if (hasPlots) View.VISIBLE else View.GONE
        // Each edited parameter is paired with its server counterpart for the grid.
        val rangeParameters = getParameters(editStudy.studyDesc, serverStudy!!.studyDesc)
        parametersAdapter.setData(rangeParameters)
        initPlots(editStudy)

        val plotsCount = editStudy.studyDesc.plotsCount
        // Pushes each plot to the chart at its own index, 0 until plotsCount.
        for (i in 0 until plotsCount) {
            chartView.updatePlot(editStudy.studyDesc.getPlot(i), i)
        }
    }

    private fun requestInvalidate() {
        accept(serverStudy!!)
    }

    private fun updateAvailability() {
        val editStudy = studiesListModel.indicator
        serverStudy!!.isEnabled = editStudy.isEnabled
        resetButton.isEnabled = !compare(editStudy, serverStudy)
    }

    /**
     * The edited side reads through changeParameter and the server side through getParameter. zip
     * stops at the shorter sequence, so 3 edited and 2 server parameters yield 2 pairs.
     */
    private fun getParameters(studyDesc: StudyDescTO, serverDesc: StudyDescTO): List<StudyRangePair> {
        return parametersSequence(studyDesc.parametersCount, studyDesc::changeParameter)
            .zip(parametersSequence(serverDesc.parametersCount, serverDesc::getParameter)) { edited, server ->
                StudyRangePair(edited!!, server!!)
            }
            .toList()
    }

    /**
     * True only when parameter strings match, the server study is non-null, enabled flags match
     * and both plot lists are equal element by element.
     */
    private fun compare(editStudy: Study, badIndicator: Study?): Boolean {
        return editStudy.parameterString == badIndicator?.parameterString &&
                badIndicator != null &&
                editStudy.isEnabled == badIndicator.isEnabled &&
                getStudyPlotParameters(editStudy) == getStudyPlotParameters(badIndicator)
    }

    private fun getStudyPlotParameters(study: Study?): List<StudyPlotTO> {
        return parametersSequence(study!!.studyDesc.plotsCount) { study.studyDesc.getPlot(it) }.toList()
    }

    private fun initIndicatorPlotRecyclerView(view: View) {
        val parametersRecycler = view.findViewById<RecyclerView>(R.id.study_rv)
        parametersRecycler.adapter = adapter
        parametersRecycler.layoutManager = LinearLayoutManager(context)
        parametersRecycler.addItemDecoration(
            SimpleHorizontalDividerItemDecoration(
                getDrawable(R.drawable.study_divider),
                false
            )
        )
    }

    private fun initPlots(indicator: Study) {
        adapter.setData(getStudyPlotParameters(indicator))
    }

    /**
     * Sequence.indexOf returns -1 when no plot equals the given one.
     */
    private fun findPlotParam(studyDesc: StudyDescTO, plot: StudyPlotTO): Int {
        return parametersSequence(studyDesc.plotsCount, studyDesc::getPlot).indexOf(plot)
    }
}
