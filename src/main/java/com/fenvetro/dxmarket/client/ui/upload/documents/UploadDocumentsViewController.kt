/*
 * Shows the upload-documents web page under a verify-account toolbar with the bottom bar visible,
 * and decides what leaving it means. While started it registers itself for back presses and
 * exposes the model's JavaScript interface objects to the page. onStop undoes both and removes the
 * interfaces by the same ids. A back press either shows a talk-with-us dialog built from the
 * model's missing-documents text, whose leave button finishes the flow, or finishes the flow at
 * once.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.talkwithus.talkWithUsDialog
import com.fenvetro.dxmarket.library.R

class UploadDocumentsViewController(
    context: ControllerHost,
    val model: UploadDocumentsModel,
) : BaseWebPageViewController(context, model.webPageModel), OnBackPressedListener {

    init {
        setToolbarConfiguration(DefaultConfiguration(app.getString(R.string.dashboard_verify_account)))
        setBottomBarConfiguration(DefaultBottomBarConfiguration(isVisible = true))
    }

    /**
     * Returns true in both branches, so the back press is always reported as handled here and the
     * model's finish callback is the only way out.
     */
    override fun onBackPressed(): Boolean {
        if (model.popupData.isShouldShowPopup) {
            talkWithUsDialog(
                context = context,
                title = R.string.talk_with_us_upload_documents_popup_title,
                message = model.popupData.missingDocumentsString,
                buttonText = R.string.talk_with_us_upload_documents_button_title,
                events = model.talkWithUsEventsHolder,
                onTalkWithUsClicked = model::onTalkWithUsClicked,
                onLeaveClicked = model::onUploadDocumentsFinished,
            ).show()
        } else {
            model.onUploadDocumentsFinished()
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        host.registerBackPressedListener(this)
        // Each interface object is paired with the name it is exposed under in the web page
        val interfaces = mutableListOf<Pair<Any, String>>(
            model.startPrinovoJsInterface to model.startPrinovoJsInterface.id,
            model.startTradingJsInterface to model.startTradingJsInterface.id,
            model.openDepositJsInterface to model.openDepositJsInterface.id,
            model.missingDocumentsJsInterface to model.missingDocumentsJsInterface.id
        )
        // This interface is optional: it is added only when the model supplies one, and onStop
        // removes it under the same condition.
        model.usercentricsDataInterface?.let { interfaces += it to it.id }
        addJsInterfaces(interfaces)
    }

    override fun onStop() {
        host.unregisterBackPressedListener(this)
        super.onStop()
        // Interfaces are removed by exposed name only, so these ids must match the ones paired in
        // onStart or the page keeps the old objects.
        val jsInterfaces = mutableListOf(
            model.startPrinovoJsInterface.id,
            model.startTradingJsInterface.id,
            model.openDepositJsInterface.id,
            model.missingDocumentsJsInterface.id
        )
        model.usercentricsDataInterface?.let { jsInterfaces += it.id }
        removeJsInterfaces(jsInterfaces)
    }
}
