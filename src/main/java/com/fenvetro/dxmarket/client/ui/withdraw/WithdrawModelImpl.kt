/*
 * Supplies the withdraw screen with its web page model and the JavaScript bridges that the page
 * can call. Each bridge is built once, at construction, around a private function that forwards to
 * WithdrawNavigator, so a call from the page becomes a navigation request. The Usercentrics bridge
 * comes from a debug preference and may be null. The page model is chosen again on every read:
 * while forceDebugActionComplete is set, a local test page replaces the injected model.
 */
package com.fenvetro.dxmarket.client.ui.withdraw

import android.content.Intent

import com.fenvetro.dxmarket.client.preferences.DebugPreferences
import com.fenvetro.dxmarket.client.ui.deposit.OpenDepositJsInterface
import com.fenvetro.dxmarket.client.ui.generic.web.UsercentricsDataProvider
import com.fenvetro.dxmarket.client.ui.generic.web.data.BaseWebPageNavigator
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModelImpl
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.StartTradingJSInterface
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.UploadDocsJSInterface

class WithdrawModelImpl(
    private val originalWebPageModel: WebPageModel,
    private val withdrawNavigator: WithdrawNavigator,
    private val debugPreferences: DebugPreferences
) : WithdrawModel {

    override val openTradeJSInterface: JSInterface =
        StartTradingJSInterface(::navigateToTrade)

    override val openUploadDocsJSInterface: JSInterface = UploadDocsJSInterface(::navigateToUploadDocs)

    override val openTradeHistoryJSInterface: JSInterface = OpenTradeHistoryJSInterface(::navigateToTradeHistory)

    override val openBalanceHistoryJSInterface: JSInterface =
        OpenBalanceHistoryJSInterface(::navigateToBalanceHistory)

    override val openDepositJsInterface: JSInterface = OpenDepositJsInterface(::navigateToDeposit)

    /**
     * Evaluated once, at construction, from the preference value at that time; when null,
     * WithdrawViewController registers no Usercentrics bridge.
     */
    override val usercentricsDataInterface: UsercentricsDataProvider? =
        UsercentricsDataProvider.create(debugPreferences.enableUserCentrics)

    /**
     * A getter rather than a stored value, so each read checks the flag and builds a new test
     * model while it is on. WithdrawViewController reads this once, in its constructor, so
     * toggling the flag later does not change an existing controller.
     */
    override val webPageModel: WebPageModel
        get() = debugPreferences
            .takeIf { it.forceDebugActionComplete.get() }
            ?.let { WebPageModelImpl(
                url = TEST_ACTION_COMLEATE_URL,
                navigator = BaseWebPageNavigator(::ignoreIntent)
            ) }
            ?: originalWebPageModel

    private fun navigateToDeposit() =
        withdrawNavigator.openDeposit()

    private fun navigateToTrade() =
        withdrawNavigator.openTrade()

    private fun navigateToUploadDocs() =
        withdrawNavigator.openUploadDocs()

    private fun navigateToTradeHistory() =
        withdrawNavigator.openTradeHistory()

    private fun navigateToBalanceHistory() =
        withdrawNavigator.openBalanceHistory()

    private fun ignoreIntent(intent:Intent){
        // Navigation requests from the test page are ignored.
    }

    private companion object {
        const val TEST_ACTION_COMLEATE_URL = "file:///android_asset/deposit_test.html"
    }
}
