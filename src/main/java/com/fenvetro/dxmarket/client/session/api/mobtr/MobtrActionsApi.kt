/*
 * Routes each Actions call to a matching atomic request object. A method takes a fresh builder
 * from contextBuilderProvider and often attaches a disconnect listener that reports failure to the
 * caller. It then builds an AtomicRequestContext, pairs it with a live-object listener and calls
 * execute on the new action. Responses come back through the listener, where the private extension
 * functions cast LiveObject.current to the expected response type and pass it, or an
 * ActionException built from its error, to the caller's ActionResultCallback. Login keeps the
 * running LoginAction in a field so that onLoginFailed can stop it and onLoginSuccess can drop it,
 * and the one-click order path builds its context with the second constructor function.
 */
package com.fenvetro.dxmarket.client.session.api.mobtr

import com.fenvetro.dxmarket.api.ErrorTO
import com.fenvetro.dxmarket.api.ErrorTypeEnum
import com.fenvetro.dxmarket.api.StringTO
import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO
import com.fenvetro.dxmarket.api.authentication.CredentialsTO
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO
import com.fenvetro.dxmarket.api.order.OrderIssueResponseTO
import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.api.position.PositionActionDataTO
import com.fenvetro.dxmarket.api.position.PositionTO
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductResponseTO
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameResponseTO
import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentResponseTO
import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO
import com.fenvetro.dxmarket.client.application.auth.AuthManager
import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext
import com.fenvetro.dxmarket.client.model.atomic.BalanceHistoryRequestAction
import com.fenvetro.dxmarket.client.model.atomic.CancelAlertAction
import com.fenvetro.dxmarket.client.model.atomic.CancelOrderAction
import com.fenvetro.dxmarket.client.model.atomic.ChartIndicatorsAction
import com.fenvetro.dxmarket.client.model.atomic.CreateAlertAction
import com.fenvetro.dxmarket.client.model.atomic.DepositPageRequestAction
import com.fenvetro.dxmarket.client.model.atomic.DisconnectListener
import com.fenvetro.dxmarket.client.model.atomic.IssueOrderAction
import com.fenvetro.dxmarket.client.model.atomic.LoginAction
import com.fenvetro.dxmarket.client.model.atomic.LogoutAction
import com.fenvetro.dxmarket.client.model.atomic.ModifyAlertAction
import com.fenvetro.dxmarket.client.model.atomic.ModifyWatchListAction
import com.fenvetro.dxmarket.client.model.atomic.PagesForSpecificInstrumentRequestAction
import com.fenvetro.dxmarket.client.model.atomic.TradeHistoryRequestAction
import com.fenvetro.dxmarket.client.model.atomic.TradingCentralNewsInstrumentsAction
import com.fenvetro.dxmarket.client.model.atomic.TradingCentralNewsProductAction
import com.fenvetro.dxmarket.client.model.atomic.UploadDocumentsPageRequestAction
import com.fenvetro.dxmarket.client.model.atomic.WalkthroughFeatureRequestAction
import com.fenvetro.dxmarket.client.model.atomic.WatchlistDeleteAction
import com.fenvetro.dxmarket.client.model.atomic.WatchlistRenameAction
import com.fenvetro.dxmarket.client.model.atomic.WatchlistUpdateContentAction
import com.fenvetro.dxmarket.client.model.atomic.WathclistCreateAction
import com.fenvetro.dxmarket.client.model.atomic.WhatsAppUrlRequestAction
import com.fenvetro.dxmarket.client.model.atomic.WithdrawalPageRequestAction
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.IssueOrderListener
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderEditorModel
import com.fenvetro.dxmarket.client.model.order.twoclick.TwoClickOrderValidationErrorImpl
import com.fenvetro.dxmarket.client.model.position.PositionCloseAction
import com.fenvetro.dxmarket.client.session.api.ActionException
import com.fenvetro.dxmarket.client.session.api.Actions
import com.fenvetro.dxmarket.client.session.lo.EmptyLiveObjectListener
import com.fenvetro.dxmarket.client.session.lo.ResultLiveObjectListener
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.session.objects.toInstrumentTO
import com.fenvetro.dxmarket.client.session.objects.toListTO
import com.fenvetro.mobtr.api.IntListTO
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener

/**
 * contextBuilderProvider is invoked once per request, so each action gets its own builder and its
 * own disconnect listener. atomicRequestContextBuilder is used only by the one-click order path,
 * which hands it to the two-click editor model.
 */
class MobtrActionsApi(
    private val contextBuilderProvider: () -> ContextBuilder,
    private val atomicRequestContextBuilder: (DisconnectListener) -> AtomicRequestContext,
) : Actions {

    /**
     * Fire-and-forget: no disconnect listener is set on the context, and EmptyLiveObjectListener
     * receives the response, so the caller learns of neither success nor failure.
     */
    override fun cancelAlert(alertId: Long) {
        CancelAlertAction(
            contextBuilderProvider().build(),
            EmptyLiveObjectListener(),
            alertId,
        ).execute()
    }

    /**
     * Returns the listener so the caller can hold on to it while the request runs. An EMPTY error
     * in the response means success, and any other error is passed on as OrderActionFailed. A
     * disconnect reaches the callback as OrderActionFailure.Disconnect through
     * getContextForCallback.
     */
    override fun cancelOrder(
        account: AccountTO,
        order: OrderTO,
        callback: Actions.ActionResultCallback<Unit, Actions.OrderActionFailure>,
    ): LiveObjectListener {
        val listener = object : ProgressLiveObjectListener(callback) {
            override fun dataChanged(liveObject: LiveObject) {
                // The cast throws ClassCastException if the live object holds anything other than
                // an OrderIssueResponseTO.
                val response = liveObject.current as OrderIssueResponseTO
                if (response.error == ErrorTO.EMPTY) {
                    callback.onSuccess(Unit)
                } else {
                    // Setting failed keeps a later becomeUpToDate from also reporting success for
                    // a request that has already failed.
                    failed = true
                    callback.onFailure(Actions.OrderActionFailure.OrderActionFailed(response.error))
                }
            }
        }
        val action = CancelOrderAction(
            callback.getContextForCallback(),
            listener,
            account,
            order
        )
        action.execute()
        return listener
    }

    /**
     * A disconnect is the only outcome the caller hears about. The DisconnectListener ignores both
     * of its arguments and calls onDisconnect, while the response goes to EmptyLiveObjectListener.
     */
    override fun closeAllPositions(onDisconnect: () -> Unit) {
        val action = PositionCloseAction.toCloseAllPositions(
            contextBuilderProvider()
                .setDisconnectListener(DisconnectListener { _, _ -> onDisconnect() }).build(),
            EmptyLiveObjectListener(),
        )
        action.execute()
    }

    override fun closePositions(accountId: Int, positions: List<PositionTO>, onDisconnect: () -> Unit) {
        val context = contextBuilderProvider()
            .setDisconnectListener(DisconnectListener { _, _ -> onDisconnect() }).build()
        // Each position becomes one PositionActionDataTO carrying its code and its instrument
        // symbol. map keeps input order, so two positions give a two-entry list in the same order.
        val items = positions.map {
            PositionActionDataTO().apply {
                positionCode = it.code
                symbol = it.instrument.symbol
            }
        }.toListTO()
        PositionCloseAction.toClosePositionList(
            items,
            context,
            EmptyLiveObjectListener(),
        ).execute()
    }

    /**
     * Like cancelAlert, this sends the template without a disconnect listener and ignores the
     * response.
     */
    override fun createAlert(alertTemplateTO: AlertTemplateTO) {
        CreateAlertAction(
            contextBuilderProvider().build(),
            EmptyLiveObjectListener(),
            alertTemplateTO,
        ).execute()
    }

    /**
     * The watchlist is created with an empty instrument list. createListener hands the raw
     * response to onSuccess without any error check. A disconnect reports an ActionException
     * naming the watchlist, so the name Tech gives "Creating Watchlist Tech request failed".
     */
    override fun createWatchlist(
        name: String,
        callback: Actions.ActionResultCallback<WatchlistCreateResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("Creating Watchlist $name request failed")
        val listener = callback.createListener()
        WathclistCreateAction(context, listener, name, ListTO.EMPTY).execute()
    }

    override fun deleteWatchlist(
        id: Int,
        callback: Actions.ActionResultCallback<WatchlistDeleteResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("Delete Watchlist $id request failed")
        val listener = callback.createListener()
        // The delete action takes a list of ids, so the single id is wrapped in a one-element
        // IntListTO.
        val ids = IntListTO()
        ids.addInt(id)
        WatchlistDeleteAction(context, listener, ids).execute()
    }

    override fun editWatchlistContent(
        id: Int,
        instruments: List<String>,
        callback: Actions.ActionResultCallback<WatchlistUpdateContentResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("Watchlist Update Content $id request failed")
        val listener = callback.createListener()
        // Each symbol string is wrapped in its own StringTO, and the resulting list keeps the
        // input order.
        val strListTO = instruments.map {
            StringTO().apply { value = it }
        }.toListTO()
        WatchlistUpdateContentAction(context, listener, id, strListTO).execute()
    }

    override fun getAvailableChats(
        callback: Actions.ActionResultCallback<WhatsAppUrlResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("Available Chats request failed")
        // The response is cast and passed straight to onSuccess with no error check, so only a
        // disconnect produces onFailure.
        val listener = ResultLiveObjectListener { callback.onSuccess(it.current as WhatsAppUrlResponseTO) }
        WhatsAppUrlRequestAction(context, listener).execute()
    }

    override fun getBalanceHistory(
        accountId: Int, from: Long, to: Long,
        callback: Actions.ActionResultCallback<BalanceHistoryResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("Balance History action failed")
        // Unlike the chat request, the response goes through handleBalanceHistoryResponse, which
        // turns any error type other than UNDEFINED into onFailure.
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleBalanceHistoryResponse(lo)
        }
        BalanceHistoryRequestAction(
            context,
            listener,
            accountId,
            from,
            to
        ).execute()
    }

    override fun getDepositUrl(
        appName: String,
        lang: String,
        accountId: Int,
        callback: Actions.ActionResultCallback<DepositPageResponseTO, ActionException>,
    ) {
        // Response errors are checked by handleDepositUrlResponse. appName, lang and accountId go
        // to the action unchanged.
        val context = callback.createDefaultContext("getDepositUrl action failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleDepositUrlResponse(lo)
        }
        DepositPageRequestAction(
            context,
            listener,
            appName,
            lang,
            accountId
        ).execute()
    }

    override fun getIndicators(
        callback: Actions.ActionResultCallback<ChartIndicatorResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("Chart Indicators request failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleIndicatorsResponse(lo)
        }
        ChartIndicatorsAction(context, listener).execute()
    }

    override fun getNewsRelatedInstruments(
        instruments: List<String>,
        callback: Actions.ActionResultCallback<TradingCentralNewsInstrumentsResponseTO, ActionException>,
    ) {
        // The disconnect message names this request. The response reaches onSuccess without an
        // error check.
        val context = callback.createDefaultContext("News Related Instruments request failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleNewsRelatedInstrumentsResponse(lo)
        }
        // Symbols are wrapped one StringTO each, in input order, as in editWatchlistContent.
        val symbols = instruments.map {
            StringTO().apply { value = it }
        }.toListTO()
        TradingCentralNewsInstrumentsAction(context, listener, symbols).execute()
    }

    override fun getPagesForSpecificInstrument(
        symbol: String,
        accountId: Int,
        language: String,
        themeId: String,
        callback: Actions.ActionResultCallback<PagesForSpecificInstrumentResponseTO, ActionException>,
    ) {
        val context = callback.createDefaultContext("getPagesForSpecificInstrument action failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handlePagesForSpecificInstrumentResponse(lo)
        }
        // accountId is sent as its decimal string, so 42 becomes "42". symbol, language and
        // themeId pass through as given.
        PagesForSpecificInstrumentRequestAction(
            context,
            listener,
            symbol,
            accountId.toString(),
            language,
            themeId
        ).execute()
    }

    /**
     * Only the product string from the response is passed on, which is why the callback's success
     * type is String rather than the response type.
     */
    override fun getTcProductBySymbol(symbol: String, callback: Actions.ActionResultCallback<String, ActionException>) {
        val context = callback.createDefaultContext("TC Product By Symbol request failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleTcProductResponse(lo)
        }
        TradingCentralNewsProductAction(context, listener, symbol).execute()
    }

    override fun getTradeHistory(
        accountId: Int, from: Long, to: Long,
        callback: Actions.ActionResultCallback<TradeHistoryActionResponseTO, ActionException>,
    ) {
        // Errors are handled by handleTradeHistoryResponse under the same UNDEFINED rule as
        // balance history.
        val context = callback.createDefaultContext("Trade History action failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleTradeHistoryResponse(lo)
        }
        TradeHistoryRequestAction(
            context,
            listener,
            accountId,
            from,
            to
        ).execute()
    }

    override fun getUploadDocumentsUrl(
        lang: String,
        callback: Actions.ActionResultCallback<UploadDocumentsPageResponseTO, ActionException>,
    ) {
        // handleUploadDocumentsUrlResponse applies the UNDEFINED error rule, and lang is the only
        // request parameter.
        val context = callback.createDefaultContext("getUploadDocumentsUrl action failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleUploadDocumentsUrlResponse(lo)
        }
        UploadDocumentsPageRequestAction(context, listener, lang).execute()
    }

    override fun getWalkthroughAvailable(
        callback: Actions.ActionResultCallback<WalkthroughFeatureResponseTO, ActionException>,
    ) {
        // handleWalkthroughResponse decides between success and failure from the response's error
        // type.
        val context = callback.createDefaultContext("Walkthrough Availability request failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleWalkthroughResponse(lo)
        }
        WalkthroughFeatureRequestAction(context, listener).execute()
    }

    override fun getWithdrawUrl(
        appName: String,
        lang: String,
        accountId: Int,
        callback: Actions.ActionResultCallback<WithdrawalPageResponseTO, ActionException>,
    ) {
        // This mirrors getDepositUrl but uses WithdrawalPageRequestAction and
        // handleWithdrawUrlResponse.
        val context = callback.createDefaultContext("getWithdrawUrl action failed")
        val listener = ResultLiveObjectListener { lo: LiveObject ->
            callback.handleWithdrawUrlResponse(lo)
        }
        WithdrawalPageRequestAction(
            context,
            listener,
            appName,
            lang,
            accountId
        ).execute()
    }

    /**
     * Uses the same ProgressLiveObjectListener and disconnect handling as cancelOrder. The
     * response is dispatched by a visitor to one of three outcomes.
     */
    override fun issueOrder(
        orderEditorModel: OrderEditorModel,
        callback: Actions.ActionResultCallback<Unit, Actions.OrderActionFailure>,
    ): LiveObjectListener {
        val listener = object : ProgressLiveObjectListener(callback) {
            override fun dataChanged(liveObject: LiveObject) {
                val response = liveObject.current as OrderEditorResponse
                response.visitWith(object : OrderEditorResponseVisitor {
                    // An issue response reports success at once.
                    override fun onIssueResponse(details: OrderIssueDetailsTO) {
                        callback.onSuccess(Unit)
                    }

                    // A validation response leaves failed unset, so the request is still reported
                    // as a success once the live object becomes up to date.
                    override fun onValidationResponse(details: OrderValidationDetailsTO) {
                        // nothing
                    }

                    override fun onErrorResponse(error: ErrorTO) {
                        // Setting failed stops becomeUpToDate from reporting success after this
                        // failure.
                        failed = true
                        callback.onFailure(Actions.OrderActionFailure.OrderActionFailed(error))
                    }
                })
            }
        }
        val context = callback.getContextForCallback()
        object : IssueOrderAction(context, listener, orderEditorModel) {}.execute()
        return listener
    }

    /**
     * Holds the login in progress from loginAction until onLoginSuccess or onLoginFailed. A new
     * login call overwrites it without stopping the previous one.
     */
    private var loginAction: LoginAction? = null

    override fun loginAction(
        authManager: AuthManager,
        credentialsTO: CredentialsTO,
        watchlistId: String?,
        isDemoAccount: Boolean,
        traceId: String,
        supportedWhiteLabels: Array<String>,
        onFailure: () -> Unit
    ) {
        // A disconnect during login calls onFailure, and both arguments of the DisconnectListener
        // are ignored.
        val context = contextBuilderProvider()
            .setDisconnectListener(DisconnectListener { _, _ -> onFailure() }).build()
        // The token is read from the credentials and passed as its own argument as well as inside
        // credentialsTO.
        val crmToken = credentialsTO.token

        // A null watchlistId becomes orEmpty's result. Each supported white label becomes one
        // StringTO, in the given order.
        loginAction = LoginAction(
            context,
            authManager,
            credentialsTO,
            crmToken,
            isDemoAccount,
            traceId,
            watchlistId.orEmpty(),
            supportedWhiteLabels.map { whiteLabel ->
                StringTO().apply {
                    value = whiteLabel
                }
            }.toListTO(),
        )
        // The ?. call is needed because loginAction is a mutable property, which Kotlin cannot
        // smart-cast to non-null after the assignment.
        loginAction?.execute()
    }

    /**
     * No listener is passed and no disconnect listener is set, so logout gives the caller no
     * result.
     */
    override fun logout(authManager: AuthManager) {
        LogoutAction(
            contextBuilderProvider().build(),
            authManager,
        ).execute()
    }

    /**
     * As with createAlert, the response is ignored and there is no disconnect handling.
     */
    override fun modifyAlert(alertTemplateTO: AlertTemplateTO, alertId: Long) {
        ModifyAlertAction(
            contextBuilderProvider().build(),
            EmptyLiveObjectListener(),
            alertTemplateTO,
            alertId,
        ).execute()
    }

    /**
     * Each Instrument is converted with toInstrumentTO, and the whole list is sent in one request.
     * The response is ignored.
     */
    override fun modifyWatchListAction(instrumentList: List<Instrument>) {
        val context = contextBuilderProvider().build()
        val watchList = ListTO(instrumentList.map { it.toInstrumentTO() })
        ModifyWatchListAction(
            context,
            EmptyLiveObjectListener(),
            watchList,
        ).execute()
    }

    /**
     * The pending login is stopped before the reference is cleared. A second call, or a call with
     * no login pending, does nothing because of the ?. call.
     */
    override fun onLoginFailed() {
        loginAction?.stopAction()
        loginAction = null
    }

    /**
     * Success only drops the reference; the action itself is not stopped.
     */
    override fun onLoginSuccess() {
        loginAction = null
    }

    /**
     * The side is selected first, and that step can fail locally without any request being sent.
     * Otherwise the order is issued through the editor model, with a context from
     * atomicRequestContextBuilder instead of contextBuilderProvider.
     */
    override fun oneClickIssueOrder(
        twoClickOrderEditorModel: TwoClickOrderEditorModel,
        isBuy: Boolean,
        callback: Actions.ActionResultCallback<Unit, Actions.OneClickOrderActionFailure>,
    ) {
        // A null result and an error object whose hasError is false both count as a valid side and
        // let the order go ahead.
        val error = twoClickOrderEditorModel.selectSide(isBuy)
        if (error != null && error.hasError()) {
            callback.onFailure(
                Actions.OneClickOrderActionFailure.ActionFailed(error)
            )
            return
        }
        // createOneClickContext lives in the companion, so this instance is passed in for it to
        // reach the private atomicRequestContextBuilder.
        val contextBuilder: (DisconnectListener) -> AtomicRequestContext = { createOneClickContext(it, this) }
        // Success and failure are both forwarded; a failure carries the editor's validation
        // error, as the side selection above does, and the issue details are dropped.
        val issueOrderListener = IssueOrderListenerImpl(
            { callback.handleOneClickIssueOrderSuccess(it) },
            { callback.onFailure(Actions.OneClickOrderActionFailure.ActionFailed(error ?: TwoClickOrderValidationErrorImpl())) },
        )
        // The editor model receives the builder function rather than a built context. The
        // DisconnectListener for the request is therefore whatever the model passes to that
        // function.
        twoClickOrderEditorModel.issueOrder(contextBuilder, issueOrderListener)
    }

    override fun renameWatchlist(
        id: Int,
        newName: String,
        callback: Actions.ActionResultCallback<WatchlistRenameResponseTO, ActionException>,
    ) {
        // Follows the same pattern as createWatchlist: the response goes to onSuccess unchecked,
        // and a disconnect for id 5 reports "Rename Watchlist 5 request failed".
        val context = callback.createDefaultContext("Rename Watchlist $id request failed")
        val listener = callback.createListener()
        WatchlistRenameAction(context, listener, id, newName).execute()
    }

    /**
     * Attaches a DisconnectListener that reports an ActionException carrying errorMessage to this
     * callback, then builds the context from a fresh builder. Every request here whose callback
     * fails with ActionException is built this way.
     */
    private fun <T> Actions.ActionResultCallback<T, ActionException>.createDefaultContext(errorMessage: String): AtomicRequestContext {
        val onDisconnect = DisconnectListener { _, _ -> this.onFailure(ActionException(errorMessage)) }
        return contextBuilderProvider().setDisconnectListener(onDisconnect).build()
    }

    /**
     * Builds a listener that casts the current value to T with no error check. It is used by the
     * watchlist create, delete, rename and content update requests.
     */
    private fun <T, E : ActionException> Actions.ActionResultCallback<T, E>.createListener() =
        ResultLiveObjectListener { lo ->
            handleListenerUpdate(lo)
        }

    /**
     * Only order callbacks use this. A disconnect is reported as OrderActionFailure.Disconnect
     * rather than as an ActionException with a message.
     */
    private fun Actions.ActionResultCallback<Unit, Actions.OrderActionFailure>.getContextForCallback(): AtomicRequestContext =
        contextBuilderProvider()
            .setDisconnectListener(DisconnectListener { _, _ -> handleContextDisconnect() })
            .build()

    /**
     * Base listener for cancel and issue order requests. Becoming up to date is reported as
     * success to the same callback unless dataChanged has reported a failure. Inactive and
     * not-up-to-date changes are ignored.
     */
    abstract class ProgressLiveObjectListener(
        private val callback: Actions.ActionResultCallback<Unit, Actions.OrderActionFailure>,
    ) : LiveObjectListener {

        // Set by subclasses in dataChanged when they report a failure. Nothing resets it, so once
        // true it stays true for the life of this listener.
        protected var failed = false

        abstract override fun dataChanged(liveObject: LiveObject)

        override fun becomeInactive(liveObject: LiveObject) {
        }

        override fun becomeNotUpToDate(liveObject: LiveObject) {
        }

        // Success is reported on becoming up to date unless a failure was already reported.
        override fun becomeUpToDate(liveObject: LiveObject) {
            if (!failed) {
                callback.onSuccess(Unit)
            }
        }
    }

    /**
     * Adapts two lambdas to IssueOrderListener. onFailAction defaults to doing nothing, so a
     * caller that passes only the success lambda never hears of a failure.
     */
    class IssueOrderListenerImpl(
        private val onSuccessAction: (details: OrderIssueDetailsTO) -> Unit,
        private val onFailAction: (ErrorTO) -> Unit = {},
    ) : IssueOrderListener {

        override fun onFail(error: ErrorTO) {
            onFailAction(error)
        }

        override fun onSuccess(details: OrderIssueDetailsTO) {
            onSuccessAction(details)
        }
    }

    /**
     * Response handlers written as extension functions on the callback types. Each one casts
     * LiveObject.current, which throws ClassCastException if the live object holds another type.
     */
    private companion object {

        /**
         * ErrorTypeEnum.UNDEFINED marks a response with no error. Any other type fails with an
         * ActionException carrying the ErrorTO, and an error message "timeout" gives "Walkthrough
         * Availability request failed: timeout".
         */
        private fun Actions.ActionResultCallback<WalkthroughFeatureResponseTO, ActionException>.handleWalkthroughResponse(lo: LiveObject) {
            val response = lo.current as WalkthroughFeatureResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("Walkthrough Availability request failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * Same UNDEFINED rule as handleWalkthroughResponse, with the Balance History prefix in the
         * message.
         */
        private fun Actions.ActionResultCallback<BalanceHistoryResponseTO, ActionException>.handleBalanceHistoryResponse(lo: LiveObject) {
            val response = lo.current as BalanceHistoryResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("Balance History action failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * Same UNDEFINED rule, with the getDepositUrl prefix in the failure message.
         */
        private fun Actions.ActionResultCallback<DepositPageResponseTO, ActionException>.handleDepositUrlResponse(lo: LiveObject) {
            val response = lo.current as DepositPageResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("getDepositUrl action failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * Same UNDEFINED rule, with the getWithdrawUrl prefix in the failure message.
         */
        private fun Actions.ActionResultCallback<WithdrawalPageResponseTO, ActionException>.handleWithdrawUrlResponse(lo: LiveObject) {
            val response = lo.current as WithdrawalPageResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("getWithdrawUrl action failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * Same UNDEFINED rule, with the getUploadDocumentsUrl prefix in the failure message.
         */
        private fun Actions.ActionResultCallback<UploadDocumentsPageResponseTO, ActionException>.handleUploadDocumentsUrlResponse(lo: LiveObject) {
            val response = lo.current as UploadDocumentsPageResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("getUploadDocumentsUrl action failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * No error check is made here: the response is always passed to onSuccess.
         */
        private fun Actions.ActionResultCallback<ChartIndicatorResponseTO, ActionException>.handleIndicatorsResponse(lo: LiveObject) {
            val response = lo.current as ChartIndicatorResponseTO
            onSuccess(response)
        }

        /**
         * response.product is passed even when the response carries an error, since no error field
         * is read.
         */
        private fun Actions.ActionResultCallback<String, ActionException>.handleTcProductResponse(lo: LiveObject) {
            val response = lo.current as TradingCentralNewsProductResponseTO
            onSuccess(response.product)
        }

        /**
         * No error check is made, so the whole response reaches onSuccess.
         */
        private fun Actions.ActionResultCallback<TradingCentralNewsInstrumentsResponseTO, ActionException>.handleNewsRelatedInstrumentsResponse(lo: LiveObject) {
            val response = lo.current as TradingCentralNewsInstrumentsResponseTO
            onSuccess(response)
        }

        /**
         * Same UNDEFINED rule, with the getPagesForSpecificInstrument prefix in the failure
         * message.
         */
        private fun Actions.ActionResultCallback<PagesForSpecificInstrumentResponseTO, ActionException>.handlePagesForSpecificInstrumentResponse(lo: LiveObject) {
            val response = lo.current as PagesForSpecificInstrumentResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("getPagesForSpecificInstrument action failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * Same UNDEFINED rule, with the Trade History prefix in the failure message.
         */
        private fun Actions.ActionResultCallback<TradeHistoryActionResponseTO, ActionException>.handleTradeHistoryResponse(lo: LiveObject) {
            val response = lo.current as TradeHistoryActionResponseTO
            if (response.error.type != ErrorTypeEnum.UNDEFINED) {
                onFailure(ActionException("Trade History action failed: ${response.error.message}", response.error))
            } else {
                onSuccess(response)
            }
        }

        /**
         * T is erased at runtime, so this cast is not checked here, and a response of the wrong
         * type fails only later where the value is used as T. The failure type is a star
         * projection, so any callback type can use it.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Actions.ActionResultCallback<T, *>.handleListenerUpdate(lo: LiveObject) {
            val response = lo.current as T
            onSuccess(response)
        }

        /**
         * Lets the companion reach the private constructor parameter of the given instance. It
         * only forwards the disconnect listener.
         */
        private fun createOneClickContext(onDisconnect: DisconnectListener, api: MobtrActionsApi): AtomicRequestContext {
            return api.atomicRequestContextBuilder(onDisconnect)
        }

        /**
         * The issue details are dropped, and only Unit reaches onSuccess.
         */
        private fun Actions.ActionResultCallback<Unit, *>.handleOneClickIssueOrderSuccess(ignored: OrderIssueDetailsTO) {
            onSuccess(Unit)
        }

        /**
         * Reports disconnects of cancel and issue order requests as OrderActionFailure.Disconnect.
         */
        private fun Actions.ActionResultCallback<Unit, Actions.OrderActionFailure>.handleContextDisconnect() {
            onFailure(Actions.OrderActionFailure.Disconnect)
        }
    }
}
