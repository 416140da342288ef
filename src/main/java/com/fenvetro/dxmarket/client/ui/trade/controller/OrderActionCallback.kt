package com.fenvetro.dxmarket.client.ui.trade.controller

import com.fenvetro.dxmarket.api.ErrorTO

/**
 * Callback for an order action - is used to propagate action
 * statuses and actions' results to the caller.
 */
internal interface OrderActionCallback {

    /** enum entries reflect all order actions. */
    enum class Action {
        /**
         * In DefaultActionCallback, Issue maps to the issue-order span name and Close to the
         * close-order span name.
         */
        Issue,

        Close
    }

    /** Called when an order action starts executing with the given [Action]. */
    fun onStart(symbol: String, action: Action)

    /** Called upon encountering an error as result of the an internal failure - e.g. no connection. */
    fun onDisconnect()

    /** Called upon encountering an [ErrorTO] as a result of an invalid action or a server-side issue. */
    fun onError(error: ErrorTO)

    /** Called if an action has succeeded. */
    fun onSuccess()
}
