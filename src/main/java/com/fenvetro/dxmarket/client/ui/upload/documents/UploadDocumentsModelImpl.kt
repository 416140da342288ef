/*
 * Backs the upload-documents web screen. It builds the page model, whose URL comes either from a
 * bundled test page or from a server call. It also exposes JavaScript bridges that pass page
 * events on to the navigator or to talkWithUsModel, and it builds the closing popup from
 * talkWithUsModel's flags. The missing-documents list that the page reports through its bridge is
 * stored on talkWithUsModel. That list is read back each time popupData is requested, so the popup
 * text follows the latest report.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import android.content.Intent
import android.content.res.Resources
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.ui.deposit.OpenDepositJsInterface
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.generic.web.UsercentricsDataProvider
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.StartTradingJSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.talkwithus.TalkWithUsModel
import com.fenvetro.dxmarket.client.ui.talkwithus.TalkWithUsEventsHolder
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

internal class UploadDocumentsModelImpl(
    private val appDataProvider: AppDataProvider,
    private val resources: Resources,
    private val lang: String,
    private val talkWithUsModel: TalkWithUsModel,
    private val debugPreferences: DebugPreferences,
    private val navigator: UploadDocumentsNavigator,
    private val onDemandWebPageModelProvider: (String) -> WebPageModel,
    onFileChooser : (Intent) -> Unit,
) : UploadDocumentsModel {

    private val uiModel = UiModel()

    override val startPrinovoJsInterface: JSInterface =
        StartPrinovoJsInterface(::openPrinovo)

    /**
     * Rebuilt on every read, so it reflects the current popup flag and missing list rather than
     * their values at construction.
     */
    override val popupData: PopupData
        get() = buildPopupData()

    override val talkWithUsEventsHolder: TalkWithUsEventsHolder =
        TalkWithUsOnUploadDocsEventsHolder()

    override val startTradingJsInterface: JSInterface =
        StartTradingJSInterface(navigator::startTrading)

    override val openDepositJsInterface: JSInterface =
        OpenDepositJsInterface(navigator::openDeposit)

    /**
     * The page reports its missing documents here; the list is kept on talkWithUsModel and read
     * back by buildPopupData and buildMissingDocumentsString.
     */
    override val missingDocumentsJsInterface: JSInterface =
        MissingDocumentsJsInterface { documents ->
            talkWithUsModel.missingDocuments = documents
        }

    override val usercentricsDataInterface: UsercentricsDataProvider? =
        UsercentricsDataProvider.create(debugPreferences.enableUserCentrics)

    override val webPageModel: WebPageModelImpl = WebPageModelImpl(
        urlProvider = {
            if (debugPreferences.forceDebugActionComplete.get()) {
                // Debug mode serves a bundled test page instead of the server one
                talkWithUsModel.updatePopupAvailability(true)
                Observable.just(Status.Loaded("file:///android_asset/upload_docs_test.html"))
            } else {
                // Server branch: popup availability is set from each loaded response before the
                // status is mapped down to the page address, so the flag updates together with the
                // URL.
                appDataProvider.rxApi.actions.getUploadDocumentsUrl(lang)
                    .doOnNext { status ->
                        status.ifLoaded { pageResponse ->
                            talkWithUsModel.updatePopupAvailability(pageResponse.isShouldShowClosePopup)
                        }
                    }
                    .statusMap { pageResponse -> pageResponse.kycPageAddress }
            }
        },
        navigator = BaseWebPageNavigator(onFileChooser)
    )

    /**
     * Reduces the reported list to the three known keys, dropping unknown keys and merging
     * duplicates, then matches the result to a specific message. For example, [taxId, id, other]
     * gives {id, taxId} and the id-plus-tax-id message, while an empty set falls to the generic
     * message.
     */
    private fun buildMissingDocumentsString(): String {
        val missingDocs: MutableSet<String> = talkWithUsModel.missingDocuments.toMutableSet()
        val validDocuments: MutableSet<String> = mutableSetOf()

        if (missingDocs.remove(ID)) {
            validDocuments += ID
        }

        if (missingDocs.remove(UTILITY_BILL)) {
            validDocuments += UTILITY_BILL
        }

        if (missingDocs.remove(TAX_ID)) {
            validDocuments += TAX_ID
        }

        // Set equality ignores order, so the order of the removals above does not affect which
        // branch matches.
        return when (validDocuments.toSet()) {
            setOf(ID) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_id)
            setOf(ID, TAX_ID) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_id_tax_id)
            setOf(ID, UTILITY_BILL) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_id_utility_bill)
            setOf(ID, UTILITY_BILL, TAX_ID) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_id_utility_bill_tax_id)
            setOf(TAX_ID) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_tax_id)
            setOf(UTILITY_BILL) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_utility_bill)
            setOf(UTILITY_BILL, TAX_ID) ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message_missing_utility_bill_tax_id)
            else ->
                resources.getString(R.string.talk_with_us_upload_documents_popup_message)
        }
    }

    /**
     * Without the popup flag the message is empty; otherwise the message is chosen from the
     * missing documents.
     */
    private fun buildPopupData(): PopupData {
        return if (!talkWithUsModel.shouldShowPopup) {
            PopupData(isShouldShowPopup = false, missingDocumentsString = "")
        } else {
            val missingDocuments = talkWithUsModel.missingDocuments.sortedBy {
                when (it) {
                    ID -> 0
                    UTILITY_BILL -> 1
                    TAX_ID -> 2
                    else -> 3
                }
            }

            // An empty list goes straight to the generic message; a list of only unknown keys
            // reaches the same message through the else branch of buildMissingDocumentsString.
            if (missingDocuments.isEmpty()) {
                PopupData(
                    isShouldShowPopup = true,
                    missingDocumentsString = resources.getString(R.string.talk_with_us_upload_documents_popup_message)
                )
            } else {
                PopupData(
                    isShouldShowPopup = true,
                    missingDocumentsString = buildMissingDocumentsString()
                )
            }
        }
    }

    /**
     * Called by the page bridge with a URL; the injected provider builds a fresh page model for
     * that URL, which is handed to the navigator.
     */
    private fun openPrinovo(url: String) {
        val model = onDemandWebPageModelProvider(url)
        navigator.openPrinoVo(model)
    }

    override fun onTalkWithUsClicked() {
        // Opens chat tagged with the action of leaving this screen.
        talkWithUsModel.onOpenChat(mapOf("user_action" to "leaving_Docs"))
    }

    /**
     * Closes the screen through the navigator before clearing uiModel.
     */
    override fun onUploadDocumentsFinished() {
        navigator.close()
        uiModel.clear()
    }

    /**
     * Exact key strings in the page's missing-documents list; both sorting and message selection
     * match on them.
     */
    companion object {
        private const val ID = "id"
        private const val UTILITY_BILL = "utilityBill"
        private const val TAX_ID = "taxId"
    }
}
