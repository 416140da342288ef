/*
 * Lets callers show and hide a progress indicator.
 */
package com.fenvetro.dxmarket.client.ui.trade.controller

interface ProgressListener {
    fun showProgress()
    fun hideProgress()
}
