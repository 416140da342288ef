/*
 * Receives change events from the studies list model, named by string.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

interface StudiesListModelListener {
    fun onStudiesListModelChanged(event: String)
}
