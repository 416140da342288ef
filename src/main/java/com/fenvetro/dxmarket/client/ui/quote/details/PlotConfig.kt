/*
 * Maps each plot field to its bundle key suffix, a getter that renders it as a string and a setter
 * that parses it back; color and type use toString and toInt, so a non-numeric stored value
 * throws.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import com.fenvetro.dxmarket.api.studies.StudyPlotTO

internal enum class PlotConfig(
    override val paramName: String,
    override val extractValue: (StudyPlotTO) -> String,
    override val putValue: StudyPlotTO.(String) -> Unit
) : Indicator<StudyPlotTO> {
    NAME(PLOT_NAME_SUFFIX, StudyPlotTO::getName, StudyPlotTO::setName),
    LOCALIZED_NAME(PLOT_LOCAL_NAME_SUFFIX, StudyPlotTO::getLocalizedName, StudyPlotTO::setLocalizedName),
    COLOR(PLOT_COLOR_SUFFIX, { it.color.toString() }, { it.toInt().let(::setColor) }),
    TYPE(PLOT_TYPE_SUFFIX, { it.type.toString() }, { it.toInt().let(::setType) })
}
