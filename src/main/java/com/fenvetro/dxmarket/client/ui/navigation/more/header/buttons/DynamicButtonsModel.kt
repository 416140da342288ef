/*
 * Drives a server-defined button: on a click it routes the button's target to navigation,
 * reporting each action to the events processor before navigating, and afterwards runs
 * sideOnClickAction. Targets of type EXTERNAL open the target string as a link, while INTERNAL
 * targets are matched against fixed keywords.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData

class DynamicButtonsModel(
    private val dynamicButtonData: DynamicButtonData,
    private val navigation: SwitchableButtonsNavigation,
    private val eventsProcessor: DynamicButtonsEventsProcessor = DynamicButtonsEmptyEventsProcessor(),
    private val sideOnClickAction: () -> Unit
) : SwitchableButtonsModel.Dynamic {

    override fun getDynamicButtonData(): DynamicButtonData = dynamicButtonData

    override fun onDynamicButton() {
        when (dynamicButtonData.target.type) {
            DynamicButtonData.Target.ButtonType.INTERNAL ->
                openInternalScreen(dynamicButtonData.target)
            DynamicButtonData.Target.ButtonType.EXTERNAL ->
                openExternalScreen(dynamicButtonData.target)
        }
        // Runs after routing on each click, even when an internal keyword matched nothing.
        sideOnClickAction()
    }

    private fun openExternalScreen(target: DynamicButtonData.Target) {
        eventsProcessor.onExternalScreen(target)
        navigation.openExternalLink(target.target)
    }

    private fun openInternalScreen(target: DynamicButtonData.Target) {
        // CONTINUE_REGISTER and UPGRADE_TO_REAL lead to the same flow. Any other string opens
        // nothing and logs nothing, so for example "PROFILE" only triggers the side action.
        when (target.target) {
            "CONTINUE_REGISTER" ->
                startContinueRegistration()
            "UPGRADE_TO_REAL" ->
                startContinueRegistration()
            "UPLOAD_DOCS" ->
                openUploadDocs()
            "DEPOSIT" ->
                openDeposit()
        }
    }

    private fun startContinueRegistration() {
        eventsProcessor.onContinueRegistration()
        navigation.openContinueRegistration()
    }

    private fun openDeposit() {
        eventsProcessor.onDeposit()
        navigation.openDeposit()
    }

    private fun openUploadDocs() {
        eventsProcessor.onUploadDocumentsButtonClicked()
        navigation.openUploadDocs()
    }
}
