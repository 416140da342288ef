/*
 * Stores and restores chart settings in an Android Bundle by implementing ChartParamsSerializer.
 * Each setting is a String under its own key: save methods write the value, and load methods
 * return it or the supplied default. Most loads go through Utils.getString, while the instrument
 * uses Bundle.getString directly. Indicator lists are the exception. They go into a nested Bundle
 * holding a size entry plus one entry per index through IndicatorLoader, and are read back from
 * that same layout, so saveIndicators and restoreIndicators must agree on it.
 */
package com.fenvetro.dxmarket.client.util

import android.os.Bundle
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsSerializer
import com.fenvetro.dxmarket.client.model.chart.data.Study
import com.fenvetro.dxmarket.client.ui.quote.details.IndicatorLoader

/**
 * Writes go straight into the given bundle and no separate copy is kept, so loads see only what
 * that bundle currently holds.
 */
class BundleSerializer(private val bundle: Bundle) : ChartParamsSerializer {
    override fun saveInstrument(symbol: String) {
        bundle.putString(LAST_INSTRUMENT_SYMBOL, symbol)
    }

    /**
     * Unlike the other loads, this uses Bundle.getString with a default, which returns def when
     * the key has no mapping.
     */
    override fun loadInstrument(def: String?): String? {
        return bundle.getString(
            LAST_INSTRUMENT_SYMBOL,
            def
        )
    }

    override fun savePeriod(lastPeriod: String) {
        bundle.putString(LAST_PERIOD, lastPeriod)
    }

    override fun loadPeriod(def: String?): String? {
        return Utils.getString(bundle, LAST_PERIOD, def)
    }

    override fun saveRange(lastRange: String) {
        bundle.putString(LAST_RANGE, lastRange)
    }

    override fun loadRange(def: String?): String? {
        return Utils.getString(bundle, LAST_RANGE, def)
    }

    override fun saveCandleType(type: String) {
        bundle.putString(LAST_TYPE, type)
    }

    override fun loadCandleType(def: String?): String? {
        return Utils.getString(bundle, LAST_TYPE, def)
    }

    override fun saveShowLegend(showLegend: String) {
        bundle.putString(LAST_SHOW_LEGEND, showLegend)
    }

    override fun loadShowLegend(def: String?): String? {
        return Utils.getString(bundle, LAST_SHOW_LEGEND, def)
    }

    override fun saveShowTips(showTips: String) {
        bundle.putString(LAST_SHOW_TIPS, showTips)
    }

    override fun loadShowTips(def: String?): String? {
        return Utils.getString(bundle, LAST_SHOW_TIPS, def)
    }

    override fun saveShowIndicators(showIndicators: String) {
        bundle.putString(LAST_SHOW_INDICATORS, showIndicators)
    }

    override fun loadShowIndicators(def: String?): String? {
        return Utils.getString(bundle, LAST_SHOW_INDICATORS, def)
    }

    override fun saveZoomToFit(zoomToFit: String) {
        bundle.putString(LAST_ZOOM_TO_FIT, zoomToFit)
    }

    override fun loadZoomToFit(def: String?): String? {
        return Utils.getString(bundle, LAST_ZOOM_TO_FIT, def)
    }

    override fun saveCandleWidth(width: String) {
        bundle.putString(LAST_CANDLE_WIDTH, width)
    }

    override fun loadCandleWidth(def: String?): String? {
        return Utils.getString(bundle, LAST_CANDLE_WIDTH, def)
    }

    override fun saveAutopositionMode(mode: String) {
        bundle.putString(LAST_AUTOPOSITION_MODE, mode)
    }

    override fun loadAutopositionMode(def: String?): String? {
        return Utils.getString(bundle, LAST_AUTOPOSITION_MODE, def)
    }

    override fun saveAutoscaleMode(mode: String) {
        bundle.putString(LAST_AUTOSCALE_MODE, mode)
    }

    override fun loadAutoscaleMode(def: String?): String? {
        return Utils.getString(bundle, LAST_AUTOSCALE_MODE, def)
    }

    override fun saveCompactMode(mode: String) {
        bundle.putString(LAST_COMPACT_MODE, mode)
    }

    override fun loadCompactMode(def: String?): String? {
        return Utils.getString(bundle, LAST_COMPACT_MODE, def)
    }

    override fun saveEditIndicatorIndex(index: String) {
        bundle.putString(LAST_EDIT_INDICATOR_INDEX, index)
    }

    override fun loadEditIndicatorIndex(def: String?): String? {
        return Utils.getString(bundle, LAST_EDIT_INDICATOR_INDEX, def)
    }

    /**
     * The list goes into a fresh child bundle, so a second save replaces the whole previous list
     * instead of merging with it.
     */
    override fun saveIndicators(indicators: List<*>) {
        val indicatorsBundle = Bundle()
        saveIndicators(indicatorsBundle, indicators)
        bundle.putBundle(LAST_INDICATORS, indicatorsBundle)
    }

    /**
     * A missing child bundle yields an empty list, not null.
     */
    override fun loadIndicators(): List<*> {
        return restoreIndicators(bundle.getBundle(LAST_INDICATORS))
    }

    override fun saveDataState(state: String) {
        bundle.putString(LAST_DATA_STATE, state)
    }

    override fun loadDataState(def: String?): String? {
        return Utils.getString(bundle, LAST_DATA_STATE, def)
    }

    override fun saveLastVisibleCandle(candle: String) {
        bundle.putString(LAST_VISIBLE_CANDLE, candle)
    }

    override fun loadLastVisibleCandle(def: String?): String? {
        return Utils.getString(bundle, LAST_VISIBLE_CANDLE, def)
    }

    companion object {
        /**
         * All keys share one bundle, so each must be distinct; a repeated key would let one
         * setting overwrite another.
         */
        private const val LAST_INSTRUMENT_SYMBOL = "selected_instrument"
        private const val LAST_ZOOM_TO_FIT = ".fitVertical"
        private const val LAST_TYPE = "type"
        private const val LAST_RANGE = "range"
        private const val LAST_PERIOD = "period"
        private const val LAST_SHOW_LEGEND = "show.legend"
        private const val LAST_SHOW_TIPS = "show.tips"
        private const val LAST_SHOW_INDICATORS = "show.indicators"
        private const val LAST_CANDLE_WIDTH = "candleWidth"
        private const val LAST_AUTOPOSITION_MODE = "autoposition_mode"
        private const val LAST_AUTOSCALE_MODE = "autoscale_mode"
        private const val LAST_COMPACT_MODE = "compact"
        private const val LAST_EDIT_INDICATOR_INDEX = "edit_index"
        private const val LAST_INDICATORS = ".selectedStudy"
        private const val LAST_DATA_STATE = "data_state"
        private const val LAST_VISIBLE_CANDLE = "last_visible_candle"
        /**
         * Read and written only inside the nested indicator bundle, so it does not share a
         * namespace with the keys above.
         */
        private const val INDICATOR_LIST_SIZE = "size"

        private fun restoreIndicators(studiesBundle: Bundle?): List<*> {
            if (studiesBundle == null) {
                return ArrayList<Any>()
            }
            // The count is stored as text and parsed here. "3" makes the loop extract indices 0, 1
            // and 2, "0" is passed as the fallback, and a non-numeric value makes toInt throw.
            val size = Utils.getString(studiesBundle, INDICATOR_LIST_SIZE, "0").toInt()
            val result: MutableList<Study> = ArrayList(size)
            for (i in 0 until size) {
                result.add(IndicatorLoader.extractIndicator(studiesBundle, i))
            }
            return result
        }

        private fun saveIndicators(studiesBundle: Bundle, studies: List<*>) {
            // The size is written first, as a string, so restoreIndicators knows how many indexed
            // entries to read back.
            studiesBundle.putString(INDICATOR_LIST_SIZE, studies.size.toString())
            // Each element is cast to Study, so a list holding anything else throws
            // ClassCastException at that element, after earlier elements have already been
            // written.
            studies.forEachIndexed { i, study ->
                IndicatorLoader.saveIndicator(studiesBundle, i, study as Study)
            }
        }
    }
}
