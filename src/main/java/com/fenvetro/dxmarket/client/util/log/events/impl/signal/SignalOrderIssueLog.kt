/*
 * Logs whether a position opened from a signal had its stop-loss or take-profit edited. The
 * companion builder compares the order with its initial configuration, picks one of two event
 * types and attaches account, instrument and hashed login data. The log then sends that event name
 * and data to Firebase, and only the event name to the debug logger.
 */
package com.fenvetro.dxmarket.client.util.log.events.impl.signal

import com.fenvetro.dxmarket.client.model.order.OrderEditorModelConfiguration
import com.fenvetro.dxmarket.client.model.order.base.dynamic.DynamicOrder
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.isSlEdited
import com.fenvetro.dxmarket.client.ui.trade.controller.impl.isTpEdited
import com.fenvetro.dxmarket.client.util.sha256Hash
import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.external.DebugLogger
import com.fenvetro.dxmarket.client.util.log.external.firebase.FirebaseLogger
import com.fenvetro.dxmarket.client.util.toBundle

class SignalOrderIssueLog(private val type: Type) : AvaLog {

    /**
     * The constructor is private, so only the nested subclasses can extend Type, and the two event
     * names below are the only ones it can carry.
     */
    abstract class Type private constructor(
        val eventName: String,
        val data: Map<String, String>? = null
    ) {
        class WithSlTpEdit(
            data: Map<String, String>
        ) : Type("position_opened_with_SLTP_editing", data = data)

        class WithoutSlTpEdit(
            data: Map<String, String>
        ) : Type("position_opened_without_SLTP_editing", data = data)
    }

    companion object {
        fun signalIssueLogBuilder(
            dynamicOrder: DynamicOrder,
            initialValues: OrderEditorModelConfiguration,
            symbol: String,
            userData: UserData
        ): Type {
            // The user email is sent only after passing through sha256Hash, never as plain text.
            val mappedData = mapOf(
                "accountId" to userData.selectedAccount.id,
                "instrumentName" to symbol,
                "userLogin" to userData.userEmail.sha256Hash
            )
            // One edit is enough for WithSlTpEdit; only an order whose TP and SL both still match
            // the initial values maps to WithoutSlTpEdit.
            if (!dynamicOrder.isTpEdited(initialValues) && !dynamicOrder.isSlEdited(initialValues)) {
                return Type.WithoutSlTpEdit(mappedData)
            }
            return Type.WithSlTpEdit(mappedData)
        }
    }

    /**
     * Both subclasses always pass a map, so for them the null branch of data is not taken and
     * Firebase receives the three fields.
     */
    override fun write(firebaseLogger: FirebaseLogger) =
        firebaseLogger.logEvent(
            eventName = type.eventName,
            parameters = type.data?.toBundle()
        )

    override fun write(debugLogger: DebugLogger) =
        debugLogger.logDebug(type.eventName)
}
