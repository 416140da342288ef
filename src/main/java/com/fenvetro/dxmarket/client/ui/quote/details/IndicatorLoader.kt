/*
 * Converts chart studies to and from nested Android Bundles, keyed by the study's index, so they
 * can be saved and restored. saveIndicator writes the descriptor fields through IndicatorConfig,
 * then a child bundle of parameters and a child bundle of plots, each headed by its count, and
 * then the enabled flag. extractIndicator reads the same layout back and wraps the descriptor in a
 * Study. The work for each field is done by the entries of the IndicatorConfig,
 * StudyParameterConfig and PlotConfig enums, applied in turn.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.os.Bundle
import com.fenvetro.dxmarket.api.studies.StudyDescTO
import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO
import com.fenvetro.dxmarket.api.studies.StudyParameterTO
import com.fenvetro.dxmarket.api.studies.StudyPlotTO
import com.fenvetro.dxmarket.client.model.chart.data.Study

/**
 * Needed because buildStudyParameterRangeTO redeclares index as a String over its Int parameter.
 */
@Suppress("NAME_SHADOWING")
object IndicatorLoader {

    private fun buildStudyParameterRangeTO(
        parametersBundle: Bundle,
        index: Int
    ): StudyParameterRangeTO {
        val index = index.toString()
        return StudyParameterRangeTO().apply {
            name = parametersBundle.getStringOrThrow("$index.parameter.name")
            localizedName = parametersBundle.getStringOrThrow("$index.parameter.local.name")
            type = parametersBundle.getStringOrThrow("$index.parameter.type").toInt()
            // The string index is parsed back to an Int, so the value is read at the same position
            // as its name and type.
            value = buildStudyParameterTO(parametersBundle, index.toInt())
        }
    }

    private fun buildStudyParameterTO(
        parametersBundle: Bundle,
        index: Int
    ): StudyParameterTO = StudyParameterTO().apply {
        StudyParameterConfig.values().forEach {
            it.extractFromBundle(parametersBundle, index, this)
        }
    }

    private fun buildStudyPlotTO(
        plotsBundle: Bundle,
        index: Int
    ): StudyPlotTO =
        StudyPlotTO().apply {
            PlotConfig.values().forEach { it.extractFromBundle(plotsBundle, index, this) }
        }

    fun extractIndicator(studiesBundle: Bundle, index: Int): Study =
        StudyDescTO().apply {
            IndicatorConfig.values().forEach { it.extractFromBundle(studiesBundle, index, this) }

            // For study index 2 this reads "2.parameters.bundle"; if the child bundle is missing,
            // the !! throws a NullPointerException.
            var parameterBundle = studiesBundle.getBundle("$index$INDICATOR_PARAMETERS_BUNDLE")!!
            var parameterCount = parameterBundle.getStringOrThrow(INDICATOR_PARAMETERS_COUNT).toInt()
            // A stored count of 0 gives the empty range 0..-1, so no parameters are added; a count
            // that is not a number throws from toInt.
            for (parameterIndex in 0..parameterCount - 1)
                addParameter(buildStudyParameterRangeTO(parameterBundle, parameterIndex))

            var plotBundle = studiesBundle.getBundle("$index$INDICATOR_PLOTS_BUNDLE")!!
            var plotCount = plotBundle.getStringOrThrow(INDICATOR_PLOTS_COUNT).toInt()
            for (plotIndex in 0..plotCount - 1)
                addPlot(buildStudyPlotTO(plotBundle, plotIndex))
        }.let { indicator ->
            Study(indicator).also {
                // If the enabled key is absent, the study is restored as enabled.
                it.isEnabled = studiesBundle.getString("$index$INDICATOR_ENABLED", "true").toBoolean()
            }
        }

    fun saveIndicator(studiesBundle: Bundle, index: Int, study: Study) {
        // The descriptor, each parameter value and each plot must be non-null, or the !! throws
        // before that section is written.
        val studyDesc = study.studyDesc!!
        IndicatorConfig.values().forEach {
            it.saveToBundle(studiesBundle, index, studyDesc)
        }

        val parameterBundle = Bundle().apply {
            val parameterCount = studyDesc.parametersCount
            putString(INDICATOR_PARAMETERS_COUNT, parameterCount.toString())
            repeat(parameterCount) { parameterIndex ->
                val parameterValue = studyDesc.getParameter(parameterIndex).value!!
                StudyParameterConfig.values().forEach { it.saveToBundle(this, parameterIndex, parameterValue) }
            }
        }
        studiesBundle.putBundle("$index$INDICATOR_PARAMETERS_BUNDLE", parameterBundle)

        val plotBundle = Bundle().apply {
            val plotCount = studyDesc.plotsCount
            putString(INDICATOR_PLOTS_COUNT, plotCount.toString())
            repeat(plotCount) { plotIndex ->
                val plot = studyDesc.getPlot(plotIndex)!!
                PlotConfig.values().forEach { it.saveToBundle(this, plotIndex, plot) }
            }
        }
        studiesBundle.putBundle("$index$INDICATOR_PLOTS_BUNDLE", plotBundle)

        studiesBundle.putString("$index$INDICATOR_ENABLED", study.isEnabled.toString())
    }

}
