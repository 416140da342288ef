/*
 * Navigation actions that the upload-documents model triggers from page events and on finishing.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

interface UploadDocumentsNavigator {

    fun openPrinoVo(webPageModel: WebPageModel)

    fun openDeposit()

    fun startTrading()

    fun close()
}
