/*
 * Declares what a deposit web page model exposes: a status flow, the web page setup, lifecycle
 * callbacks and the JS interfaces the page can call.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.web.UsercentricsDataProvider
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.talkwithus.TalkWithUsEventsHolder
import kotlinx.coroutines.flow.Flow

interface DepositPageModel {
    /**
     * Status<Unit> carries only the state, with no payload.
     */
    val uiState: Flow<Status<Unit>>
    fun webpageModel(): WebPageModel
    fun onDepositPageLoaded()
    fun onFinish()
    fun onDepositFinished()
    val shouldShowPopupOnExit: Boolean
    /**
     * Nullable, so callers must handle the case where no provider exists.
     */
    val usercentricsDataInterface: UsercentricsDataProvider?
    val talkWithUsEventsHolder: TalkWithUsEventsHolder
    fun onTalkWithUsClicked()
    val actionCompletedJSInterface: JSInterface
    val openUploadDocsJSInterface: JSInterface
    val openChatJSInterface: JSInterface
    val openTradeJSInterface: JSInterface

    fun onStop()
}
