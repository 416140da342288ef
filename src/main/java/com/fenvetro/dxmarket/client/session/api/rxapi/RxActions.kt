/*
 * Declares the actions a user can start in a session, and each kind of action reports back in its
 * own way. Order submission and cancellation return a Completable, which carries only success or
 * an error. The URL and history lookups return Observables of Status-wrapped responses. The
 * walkthrough check and the news-related instrument lookup return a Single. Login, logout, the
 * alert calls, closeAllPositions and the watchlist change return nothing. Callers reach an
 * implementation through RxTransportApi.actions.
 */
package com.fenvetro.dxmarket.client.session.api.rxapi

import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.Status

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface RxActions {
    /**
     * Failure comes back only through onFailure, since nothing is returned. watchlistId may be
     * null.
     */
    fun loginAction(
        authManager: AuthManager,
        credentialsTO: CredentialsTO,
        watchlistId: String?,
        isDemoAccount: Boolean,
        traceId: String,
        supportedWhiteLabels: Array<String>,
        onFailure: () -> Unit,
    )

    /**
     * The Completable emits no value: it completes or it errors. The account is passed together
     * with the order rather than looked up from it.
     */
    fun cancelOrder(
        account: AccountTO,
        order: OrderTO,
    ): Completable

    /**
     * The whole editor model is passed in, so the order is built from whatever state the model
     * holds when this is called.
     */
    fun issueOrder(orderEditorModel: OrderEditorModel): Completable

    /**
     * isBuy chooses the side, so one TwoClickOrderEditorModel can serve both the buy and the sell
     * control.
     */
    fun oneClickIssueOrder(
        twoClickOrderEditorModel: TwoClickOrderEditorModel,
        isBuy: Boolean,
    ): Completable

    /**
     * No result or error reaches the caller.
     */
    fun logout(authManager: AuthManager)

    fun createAlert(alertTemplateTO: AlertTemplateTO)

    /**
     * The alert is addressed by alertId, and a full AlertTemplateTO is supplied with it.
     */
    fun modifyAlert(
        alertTemplateTO: AlertTemplateTO,
        alertId: Long,
    )

    fun cancelAlert(alertId: Long)

    /**
     * The onDisconnect callback is the only feedback path, since nothing is returned.
     */
    fun closeAllPositions(onDisconnect: () -> Unit)

    val indicators: Observable<ChartIndicatorResponseTO>

    fun modifyWatchListAction(instrumentList: List<InstrumentTO>)

    /**
     * Takes the same arguments as getDepositUrl, but the Status wraps a bare String instead of a
     * response object.
     */
    fun getWithdrawUrl(
        appName: String,
        lang: String,
        accountId: Int,
    ): Observable<Status<String>>

    fun getDepositUrl(
        appName: String,
        lang: String,
        accountId: Int,
    ): Observable<Status<DepositPageResponseTO>>

    fun getPagesForSpecificInstrument(
        symbol: String,
        accountId: Int,
        language: String,
        themeId: String
    ): Observable<Status<PagesForSpecificInstrumentResponseTO>>

    /**
     * The time window is given as two millisecond bounds, and getTradeHistory uses the same
     * arguments.
     */
    fun getBalanceHistory(
        accountId: Int,
        timeFromInMillis: Long,
        timeToInMillis: Long
    ): Observable<Status<BalanceHistoryResponseTO>>

    fun getTradeHistory(
        accountId: Int,
        timeFromInMillis: Long,
        timeToInMillis: Long
    ): Observable<Status<TradeHistoryActionResponseTO>>

    val availableChats: Observable<Status<WhatsAppUrlResponseTO>>

    val walkthroughAvailability: Single<WalkthroughFeatureResponseTO>

    fun getUploadDocumentsUrl(lang: String): Observable<Status<UploadDocumentsPageResponseTO>>

    /**
     * The whole list of symbol strings resolves to Instrument objects in a single emission.
     */
    fun newsRelatedInstruments(instruments: List<String>): Single<List<Instrument>>
}
