/*
 * Receives a callback for each kind of dynamic-button action, before the matching navigation runs.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData

interface DynamicButtonsEventsProcessor {
    fun onContinueRegistration()
    fun onExternalScreen(target: DynamicButtonData.Target)
    fun onUploadDocumentsButtonClicked()
    fun onDeposit()
}
