/*
 * Holds one instrument's chart as parallel integer series plus studies, deriving emptiness and
 * length once at construction.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.studies.StudyTO
import com.fenvetro.mobtr.api.ListTO

data class Chart(
        val instrument: Instrument,
        val closePrices: List<Int> = emptyList(),
        val openPrices: List<Int> = emptyList(),
        val highPrices: List<Int> = emptyList(),
        val lowPrices: List<Int> = emptyList(),
        val timestamps: List<Int> = emptyList(),
        val volumes: List<Int> = emptyList(),
        val studies: List<StudyTO> = emptyList(),
        val multiStudyValues: ListTO<*> = ListTO.EMPTY
) {

    /**
     * True only when all six series are empty; studies and multiStudyValues are not checked.
     */
    val isEmpty: Boolean = closePrices.isEmpty()
                && openPrices.isEmpty()
                && highPrices.isEmpty()
                && lowPrices.isEmpty()
                && timestamps.isEmpty()
                && volumes.isEmpty()

    /**
     * Taken from openPrices alone; other series are not compared.
     */
    val dataLength: Int = openPrices.size
}
