/*
 * Ignores every dynamic-button event, and DynamicButtonsModel uses it by default, so clicks
 * navigate without being logged.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData

class DynamicButtonsEmptyEventsProcessor : DynamicButtonsEventsProcessor {
    override fun onContinueRegistration() {}

    override fun onExternalScreen(target: DynamicButtonData.Target) {}

    override fun onUploadDocumentsButtonClicked() {}

    override fun onDeposit() {}
}
