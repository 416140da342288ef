/*
 * Holds the string keys and key suffixes shared by the indicator bundle code; JvmName makes Java
 * callers see them on a class named IndicatorLoaderKt.
 */
@file:JvmName("IndicatorLoaderKt")

package com.fenvetro.dxmarket.client.ui.quote.details

internal const val INDICATOR_PARAMETERS_COUNT = "parameters.count"
internal const val INDICATOR_PLOTS_COUNT = "plots.count"

internal const val INDICATOR_ITEM_NAME = ".name"
internal const val INDICATOR_ITEM_NAME_L = ".name.local"
internal const val INDICATOR_ITEM_FULL_NAME = ".fullname"
internal const val INDICATOR_ITEM_FULL_NAME_L = ".fullname.local"
internal const val INDICATOR_ITEM_OVERLAYING = ".overlaying"

/**
 * Appended directly after the study index, so study 0 stores its flag under "0.enabled".
 */
internal const val INDICATOR_ENABLED = ".enabled"

internal const val INDICATOR_PARAMETERS_BUNDLE = ".parameters.bundle"
internal const val INDICATOR_PLOTS_BUNDLE = ".plots.bundle"

/**
 * These match the literal keys read in buildStudyParameterRangeTO, where the parameter index comes
 * first, as in "1.parameter.type".
 */
internal const val PARAMETER_NAME_SUFFIX = ".parameter.name"
internal const val PARAMETER_LOCAL_NAME_SUFFIX = ".parameter.local.name"
internal const val PARAMETER_TYPE_SUFFIX = ".parameter.type"
internal const val PARAMETER_VALUE_SUFFIX = ".parameter.value"

internal const val PLOT_NAME_SUFFIX = "plot.name"
internal const val PLOT_LOCAL_NAME_SUFFIX = "plot.local.name"
internal const val PLOT_COLOR_SUFFIX = "plot.color"
internal const val PLOT_TYPE_SUFFIX = "plot.type"
