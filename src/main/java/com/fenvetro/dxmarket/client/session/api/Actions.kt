/*
 * Declares the operations the session layer offers: alerts, watchlists, balance and trade history,
 * deposit, withdrawal and document pages, login and logout, and order and position handling. Most
 * results come back asynchronously through an ActionResultCallback, which pairs a success handler
 * with a failure handler typed to an ActionException subtype. Order operations narrow the failure
 * type to sealed hierarchies, so callers can branch on each kind of failure.
 */
package com.fenvetro.dxmarket.client.session.api

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentResponseTO
import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationError
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.mobtr.model.LiveObjectListener

/**
 * Interface for actions that can be performed in session layer.
 */
interface Actions {
    /**
     * Both handlers are plain lambdas. onFailure defaults to a no-op, so a caller that passes only
     * onSuccess drops every failure without notice. The bound on E means the failure handler
     * always receives some ActionException subtype.
     */
    class ActionResultCallback<T, E : ActionException>(
        val onSuccess: (T) -> Unit,
        val onFailure: (E) -> Unit = {}
    )

    /**
     * Being sealed lets a `when` over the failure be exhaustive: Disconnect or OrderActionFailed.
     * Disconnect is a singleton object, so it is matched by identity. The no-arg super constructor
     * leaves the inherited errorTO at ErrorTO.EMPTY, so the server error travels only in the
     * subclass's own `error` field.
     */
    sealed class OrderActionFailure: ActionException() {
        object Disconnect: OrderActionFailure()
        class OrderActionFailed(val error: ErrorTO): OrderActionFailure()
    }

    /**
     * Its only subtype carries a TwoClickOrderValidationError from the editor model rather than an
     * ErrorTO, so one-click failures are client-side validation results.
     */
    sealed class OneClickOrderActionFailure: ActionException() {
        class ActionFailed(val error: TwoClickOrderValidationError): OneClickOrderActionFailure()
    }

    fun onLoginSuccess()

    fun onLoginFailed()

    fun createAlert(alertTemplateTO: AlertTemplateTO)

    fun modifyAlert(alertTemplateTO: AlertTemplateTO, alertId: Long)

    fun cancelAlert(alertId: Long)

    fun modifyWatchListAction(instrumentList: List<Instrument>)

    fun getBalanceHistory(
        accountId: Int, from: Long, to: Long,
        callback: ActionResultCallback<BalanceHistoryResponseTO, ActionException>
    )

    fun getTradeHistory(
        accountId: Int, from: Long, to: Long,
        callback: ActionResultCallback<TradeHistoryActionResponseTO, ActionException>
    )

    fun getDepositUrl(
        appName: String, lang: String, accountId: Int, callback: ActionResultCallback<DepositPageResponseTO, ActionException>
    )

    fun getWithdrawUrl(
        appName: String, lang: String, accountId: Int, callback: ActionResultCallback<WithdrawalPageResponseTO, ActionException>
    )

    fun getAvailableChats(callback: ActionResultCallback<WhatsAppUrlResponseTO, ActionException>)

    fun getWalkthroughAvailable(callback: ActionResultCallback<WalkthroughFeatureResponseTO, ActionException>)

    fun createWatchlist(name: String, callback: ActionResultCallback<WatchlistCreateResponseTO, ActionException>)

    fun renameWatchlist(
        id: Int,
        newName: String,
        callback: ActionResultCallback<WatchlistRenameResponseTO, ActionException>
    )

    fun editWatchlistContent(
        id: Int,
        instruments: List<String>,
        callback: ActionResultCallback<WatchlistUpdateContentResponseTO, ActionException>
    )

    fun deleteWatchlist(id: Int, callback: ActionResultCallback<WatchlistDeleteResponseTO, ActionException>)

    fun getIndicators(callback: ActionResultCallback<ChartIndicatorResponseTO, ActionException>)

    fun getUploadDocumentsUrl(lang: String, callback: ActionResultCallback<UploadDocumentsPageResponseTO, ActionException>)

    fun getPagesForSpecificInstrument(symbol: String, accountId: Int, language: String, themeId: String, callback: ActionResultCallback<PagesForSpecificInstrumentResponseTO, ActionException>)
    fun getNewsRelatedInstruments(instruments: List<String>, callback: ActionResultCallback<TradingCentralNewsInstrumentsResponseTO, ActionException>)
    /**
     * Unlike its neighbours, this hands the callback a bare String instead of a response TO.
     */
    fun getTcProductBySymbol(symbol: String, callback: ActionResultCallback<String, ActionException>)

    /**
     * Failure is reported through a parameterless lambda that defaults to a no-op, so the caller
     * gets no exception or ErrorTO. Success has no callback at all here.
     */
    fun loginAction(
        authManager: AuthManager,
        credentialsTO: CredentialsTO,
        watchlistId: String?,
        isDemoAccount: Boolean,
        traceId: String,
        supportedWhiteLabels: Array<String>,
        onFailure: () -> Unit = {}
    )

    /**
     * This and cancelOrder report through OrderActionFailure, which lets handlers tell a
     * disconnect apart from a failed action. Each also returns a LiveObjectListener to the caller.
     */
    fun issueOrder(
        orderEditorModel: OrderEditorModel,
        callback: ActionResultCallback<Unit, OrderActionFailure>
    ): LiveObjectListener

    fun cancelOrder(
        account: AccountTO,
        order: OrderTO,
        callback: ActionResultCallback<Unit, OrderActionFailure>
    ): LiveObjectListener

    /**
     * This and closeAllPositions take only a disconnect handler, so the caller receives no success
     * or per-position failure result.
     */
    fun closePositions(accountId: Int, positions: List<PositionTO>, onDisconnect: () -> Unit)

    fun closeAllPositions(onDisconnect: () -> Unit)

    /**
     * isBuy picks the order side. Failures arrive as OneClickOrderActionFailure, and unlike
     * issueOrder nothing is returned.
     */
    fun oneClickIssueOrder(
        twoClickOrderEditorModel: TwoClickOrderEditorModel,
        isBuy: Boolean,
        callback: ActionResultCallback<Unit, OneClickOrderActionFailure>
    )

    fun logout(
        authManager: AuthManager
    )
}
