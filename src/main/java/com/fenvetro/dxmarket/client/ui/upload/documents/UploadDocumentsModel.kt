/*
 * Declares what an upload-documents screen needs: the page model, four JavaScript bridge objects,
 * an optional data provider, talk-with-us event names and popup data, plus callbacks for finishing
 * and for talk-with-us clicks.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import com.fenvetro.dxmarket.client.ui.generic.web.UsercentricsDataProvider
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.talkwithus.TalkWithUsEventsHolder

interface UploadDocumentsModel {

    val webPageModel: WebPageModel

    val startPrinovoJsInterface: JSInterface

    val openDepositJsInterface: JSInterface

    val missingDocumentsJsInterface: JSInterface

    val startTradingJsInterface: JSInterface

    /**
     * Nullable, so an implementation may provide none.
     */
    val usercentricsDataInterface: UsercentricsDataProvider?

    fun onUploadDocumentsFinished()

    fun onTalkWithUsClicked()

    val talkWithUsEventsHolder: TalkWithUsEventsHolder

    val popupData: PopupData
}
