/*
 * Pairs a study parameter range as currently set with the range from the server.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder

import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO

data class StudyRangePair(
    val current: StudyParameterRangeTO,
    val server: StudyParameterRangeTO
)
