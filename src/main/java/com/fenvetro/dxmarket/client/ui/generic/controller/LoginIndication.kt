package com.fenvetro.dxmarket.client.ui.generic.controller

/**
 * Shows, hides and reports a progress indicator during login.
 */
interface LoginIndication {
    fun hideProgressIndication()
    fun isShowingIndication(): Boolean
    fun showProgressIndication()
}
