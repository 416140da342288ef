/*
 * Wraps an UploadDocumentsModel and delegates every member to it except webPageModel, which loads
 * a KYC URL built from stored preferences and sends file-chooser intents to the given callback.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import android.content.Intent
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import io.reactivex.Observable

class KycModel(
    wrapped: UploadDocumentsModel,
    app: DXMarketApplication,
    onFileChooser: (intent: Intent) -> Unit
) : UploadDocumentsModel by wrapped {

    override val webPageModel: WebPageModelImpl = WebPageModelImpl(
        urlProvider = {
            with(app.preferences) {
                // Runs each time the URL provider is called; persistedData.token must be non-null
                // here or the call throws.
                val url = app.serverAddressDataHolder
                    .environment()
                    .registrationUrlProvider
                    .getKycUrl(
                        whiteLabel = persistedData.whiteLabel.name.value,
                        userToken = persistedData.token!!
                    )
                // Emits the URL once, already loaded, with no separate loading state.
                Observable.just(Status.Loaded(url))
            }
        },
        navigator = BaseWebPageNavigator { intent -> onFileChooser(intent) }
    )
}
