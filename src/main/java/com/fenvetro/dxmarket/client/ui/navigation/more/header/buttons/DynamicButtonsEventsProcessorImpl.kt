/*
 * Logs analytics for dynamic-button actions: each callback writes a cta_click event naming the
 * action, and registration and deposit first write one more event. The deposit source is fixed per
 * instance, so one processor reports the same source for every deposit click.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog

class DynamicButtonsEventsProcessorImpl(
    private val appDataProvider: AppDataProvider,
    private val depositButtonClickAvaLogSource: DepositButtonClickAvaLog.Source
) : DynamicButtonsEventsProcessor {
    override fun onContinueRegistration() {
        LandabexLogger.log(OpenRealAccountLog(appDataProvider))
        LandabexLogger.log(DynamicButtonPressedLog("continueRealAccountRegistration"))
    }

    override fun onExternalScreen(target: DynamicButtonData.Target) {
        // For a target of "x", the context becomes "externalURL = x".
        LandabexLogger.log(DynamicButtonPressedLog("externalURL = ${target.target}"))
    }

    override fun onUploadDocumentsButtonClicked() {
        LandabexLogger.log(DynamicButtonPressedLog("uploadDocuments"))
    }

    override fun onDeposit() {
        LandabexLogger.log(DepositButtonClickAvaLog(depositButtonClickAvaLogSource))
        LandabexLogger.log(DynamicButtonPressedLog("deposit"))
    }
}
