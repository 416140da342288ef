/*
 * Pairs a study with a list index; equality needs equal indexes and, through isEqualTo, equal
 * enabled flags and descriptions.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import com.fenvetro.dxmarket.client.model.chart.data.Study

class StudyWithIndex(
    val study: com.fenvetro.dxmarket.client.model.chart.data.Study,
    val index: Int
) {
    override fun equals(other: Any?): Boolean {
        // Any other type falls back to Any's identity equality.
        if (other !is StudyWithIndex) return super.equals(other)
        return study.isEqualTo(other.study) && index == other.index
    }
}

fun com.fenvetro.dxmarket.client.model.chart.data.Study.isEqualTo(study: Study): Boolean {
    return this.isEnabled == study.isEnabled && this.studyDesc == study.studyDesc
}
