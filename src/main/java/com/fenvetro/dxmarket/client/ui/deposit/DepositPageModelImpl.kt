/*
 * Backs the deposit web page. It picks which page to load and wires the page's JavaScript
 * callbacks to navigation, live chat and the talk-with-us exit popup. The server response for the
 * deposit URL sets whether that popup is offered, and finishing the deposit turns it off before
 * the navigator closes the page. uiState shows loading while chat is being opened.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import android.content.Intent

import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.session.objects.dataOnlyObservable
import com.fenvetro.dxmarket.client.session.objects.statusMap
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApi
import com.fenvetro.dxmarket.client.ui.deposit.chat.ChatProvider
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.generic.web.UsercentricsDataProvider
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.ActionCompletedJSInterfaceImpl
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.OpenChatJSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.StartTradingJSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.UploadDocsJSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.talkwithus.TalkWithUsModel
import com.fenvetro.dxmarket.client.ui.talkwithus.TalkWithUsEventsHolder
import com.fenvetro.dxmarket.client.util.log.LandabexLogger

import io.reactivex.Observable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.awaitFirst

internal class DepositPageModelImpl(
    private val appDataProvider: AppDataProvider,
    private val crmAppName: String,
    private val lang: String,
    private val accountId: Int,
    private val depositPageNavigator: DepositPageNavigator,
    private val debugPreferences: DebugPreferences,
    private val talkWithUsModel: TalkWithUsModel,
    private val chatProvider: ChatProvider,
    private val contactUsApi: ContactUsApi,
    private val onStartFileChooser: (Intent) -> Unit
) : DepositPageModel {
    private val uiModel: UiModel = UiModel()

    /**
     * Runs when the page reports a completed action: it logs a completion entry first, then
     * notifies talkWithUsModel.
     */
    override val actionCompletedJSInterface: JSInterface = ActionCompletedJSInterfaceImpl {
        LandabexLogger.log(DepositCompletedLog())
        talkWithUsModel.onActionCompleted()
    }

    override val openUploadDocsJSInterface: JSInterface = UploadDocsJSInterface {
        depositPageNavigator.uploadDocuments()
    }

    override val openTradeJSInterface: JSInterface = StartTradingJSInterface {
        depositPageNavigator.openTrade()
    }

    /**
     * Starts as Loaded; only openChat moves it to Loading and back.
     */
    override val uiState: MutableStateFlow<Status<Unit>> = MutableStateFlow(Status.Loaded(Unit))

    override val openChatJSInterface: JSInterface = OpenChatJSInterface { metaFields -> openChat(metaFields) }

    /**
     * Nullable; what create returns depends on the enableUserCentrics debug preference.
     */
    override val usercentricsDataInterface: UsercentricsDataProvider? = UsercentricsDataProvider.create(
        debugPreferences.enableUserCentrics
    )

    /**
     * A getter, so each read asks talkWithUsModel again rather than keeping the value from
     * construction.
     */
    override val shouldShowPopupOnExit: Boolean get() = talkWithUsModel.shouldShowPopup

    override val talkWithUsEventsHolder: TalkWithUsEventsHolder = TalkWithUsOnDepositEventsHolder()

    override fun onDepositPageLoaded() {
    }

    /**
     * Reads the debug flag on every call; when it is set, a bundled asset page replaces the server
     * deposit page, with the same file-chooser navigator.
     */
    override fun webpageModel(): WebPageModel =
        if (debugPreferences.forceDebugActionComplete.get()) {
            WebPageModelImpl(
                url = "file:///android_asset/deposit_test.html",
                navigator = BaseWebPageNavigator(
                    onStartFileChooser = { intent ->
                        onStartFileChooser(intent)
                    },
                ),
            )
        } else {
            // The URL is passed as a provider lambda, so depositUrl's request runs only when
            // WebPageModelImpl invokes it, not here.
            WebPageModelImpl(
                urlProvider = { depositUrl() },
                navigator = BaseWebPageNavigator(
                    onStartFileChooser = { intent ->
                        onStartFileChooser(intent)
                    },
                ),
            )
        }

    /**
     * Turns popup availability off first, then lets the navigator close the page.
     */
    override fun onDepositFinished() {
        talkWithUsModel.updatePopupAvailability(false)
        depositPageNavigator.onDepositFinished()
    }

    /**
     * Closes through the navigator without changing popup availability, unlike onDepositFinished.
     */
    override fun onFinish() {
        depositPageNavigator.onDepositFinished()
    }

    /**
     * Clears uiModel, the scope that openChat launches its work in.
     */
    override fun onStop() {
        uiModel.clear()
    }

    override fun onTalkWithUsClicked() {
        talkWithUsModel.onOpenChat(
            mapOf("user_action" to "leaving_NDP")
        )
    }

    /**
     * Each Loaded emission first updates popup availability from the full response, and only then
     * is mapped down to the page address, because statusMap drops the response's popup flag.
     */
    private fun depositUrl(): Observable<Status<String>> {
        return appDataProvider.rxApi.actions.getDepositUrl(crmAppName, lang, accountId)
            .doOnNext { status ->
                status.ifLoaded {
                    updatePopupFromResponse(it)
                }
            }
            .statusMap {
                it.depositPageAddress
            }
    }

    private fun updatePopupFromResponse(depositPageResponseTO: DepositPageResponseTO) {
        talkWithUsModel.updatePopupAvailability(depositPageResponseTO.isShouldShowClosePopup)
    }

    /**
     * Suspends in uiModel until the first item arrives from dataOnlyObservable, then opens live
     * chat with metaFields. If no presenter is provided, nothing opens but the state still returns
     * to Loaded; if no item arrives, the state stays Loading.
     */
    private fun openChat(metaFields: Map<String, String>) {
        uiState.value = Status.Loading
        contactUsApi.loadData()
        uiModel.launch {
            contactUsApi.dataObservable.dataOnlyObservable().awaitFirst().let {
                chatProvider.provideChatPresenter(it.actions)?.openLiveChat(metaFields)
                uiState.value = Status.Loaded(Unit)
            }
        }
    }
}
