/*
 * Holds popular and regular indicator lists, with case-insensitive substring filtering by full
 * name and exact-name lookup that checks the popular list first.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import com.fenvetro.dxmarket.client.model.chart.data.Study

import java.util.Locale

data class IndicatorsList(
    val popularIndicators: List<Study>,
    val indicators: List<Study>,
) {
    fun filter(query: String) = IndicatorsList(
        popularIndicators = filter(popularIndicators, query),
        indicators = filter(indicators, query)
    )

    /**
     * Both the name and the query are lowercased with the default locale, so "RSI" matches
     * "relative rsi".
     */
    private fun filter(list: List<Study>, query: String) = list.filter { study ->
        study.studyDesc.fullName.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
    }

    fun findStudyByName(name: String): Study? {
        // An empty name returns null without scanning, and a name present in both lists resolves
        // to the popular entry.
        if (name.isEmpty()) return null
        val study: Study? = popularIndicators.firstOrNull { it.studyDesc.fullName == name }
        if (study != null) {
            return study
        }
        return indicators.firstOrNull { it.studyDesc.fullName == name }
    }

    fun isEmpty() = popularIndicators.isEmpty() && indicators.isEmpty()
}
