/*
 * Shows the deposit web page and passes its navigation and lifecycle events to DepositPageModel.
 * When a load starts on the /deposit/typ path, the model is told the deposit finished. When any
 * other parsable page finishes loading, the model is told the page loaded. Back presses either
 * open a talk-with-us dialog or finish the deposit at once. The back listener and the JS bridges
 * are added in onStart and removed in onStop with matching ids. The loading indicator follows the
 * model's uiState from onResume.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.talkwithus.talkWithUsDialog
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DepositViewController(
    context: ControllerHost,
    private val model: DepositPageModel
) : BaseWebPageViewController(context, model.webpageModel()), OnBackPressedListener {

    init {
        toolbarConfiguration = DefaultConfiguration(app.getString(R.string.deposit))
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
    }

    /**
     * Both branches return true, so the host never handles back itself. shouldShowPopupOnExit
     * decides between the dialog, which is given onTalkWithUsClicked and onDepositFinished as
     * callbacks, and finishing right away.
     */
    override fun onBackPressed(): Boolean {
        if (model.shouldShowPopupOnExit) {
            val message = context.getString(R.string.talk_with_us_deposit_popup_message)
            talkWithUsDialog(
                    context,
                    R.string.talk_with_us_deposit_popup_title,
                    message,
                    R.string.talk_with_us_deposit_button_title,
                    model.talkWithUsEventsHolder,
                    model::onTalkWithUsClicked,
                    model::onDepositFinished
                ).show()
        } else {
            model.onDepositFinished()
        }
        return true
    }

    /**
     * If the URL cannot be parsed, httpUrl is null and onDepositPageLoaded is skipped, just as it
     * is for the finish page.
     */
    override fun onPageFinished(url: String) {
        val httpUrl = url.toHttpUrlOrNull()
        val isNotFinishPage = httpUrl != null && httpUrl.encodedPath != "/deposit/typ"
        if (isNotFinishPage) {
            model.onDepositPageLoaded()
        }
    }

    /**
     * The finish page is detected when its load starts, not when it ends. An unparsable URL gives
     * a null path, so it never counts as finished.
     */
    override fun onPageStarted(url: String) {
        val isFinishPage =
            url.toHttpUrlOrNull()?.encodedPath == "/deposit/typ"
        if (isFinishPage) {
            model.onFinish()
        }
    }

    override fun onResume() {
        super.onResume()
        // showIndication gets true only while the status is Status.Loading; any other status hides
        // the indicator.
        addRxSubscription(model.uiState.asObservable()) { status ->
            showIndication(status is Status.Loading)
        }
    }

    override fun onStart() {
        super.onStart()
        host.registerBackPressedListener(this)
        // Each bridge is registered under its own id as the JS name. The usercentrics bridge is
        // added only when the model supplies one.
        val jsInterfaces = buildList<Pair<Any, String>> {
            add(model.actionCompletedJSInterface to model.actionCompletedJSInterface.id)
            add(model.openChatJSInterface to model.openChatJSInterface.id)
            add(model.openTradeJSInterface to model.openTradeJSInterface.id)
            add(model.openUploadDocsJSInterface to model.openUploadDocsJSInterface.id)
            model.usercentricsDataInterface?.let { this.add(it to it.id) }
        }
        addJsInterfaces(jsInterfaces)
    }

    override fun onStop() {
        host.unregisterBackPressedListener(this)
        super.onStop()
        // This list must mirror the one in onStart so that every bridge added there is removed
        // here.
        val ids = buildList<String> {
            add(model.actionCompletedJSInterface.id)
            add(model.openChatJSInterface.id)
            add(model.openTradeJSInterface.id)
            add(model.openUploadDocsJSInterface.id)
            model.usercentricsDataInterface?.let { add(it.id) }
        }
        removeJsInterfaces(ids)
        model.onStop()
    }
}
