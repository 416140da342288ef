/*
 * Callback receiving an indicator list and an event string whenever the add-studies model reports
 * a change.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.add

import com.fenvetro.dxmarket.client.ui.quote.study.controller.IndicatorsList

interface StudiesAddModelListener {
    fun onStudiesListModelChanged(indicatorList: IndicatorsList, event: String)
}
