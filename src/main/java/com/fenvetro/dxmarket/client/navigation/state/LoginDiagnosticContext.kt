/*
 * Gathers diagnostic values from the login flow into a concurrent map and carries them as a
 * coroutine context element, found through its companion Key. Each update method stores one or
 * more values as a login step completes, under private storage keys. contextDetails and
 * getContextErrorRelatedDetails read the map back under the reporting names in Constants, picking
 * fields by error type. Because it is a ThreadContextElement, each resumption of a coroutine
 * replaces this map with a copy of the map held by the element in that coroutine's context.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import com.fenvetro.landabex.mobile.retrofit.crm.impl.CrmLoginResult
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.net.address.EnvironmentDescriptor
import com.fenvetro.dxmarket.client.net.address.TradingServerAddress

import io.opentelemetry.api.trace.Span

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

/**
 * Storage keys used only inside contextMap; output maps use the Constants names, so a customer id
 * stored under "customerId" is reported as "CID".
 */
private const val ACCOUNT_ID = "accountId"
private const val CUSTOMER_ID = "customerId"
private const val GATEWAY_URL = "gatewayUrl"
private const val LOGIN = "login"
private const val SERVER_NAME = "server_name"
private const val WEBSERVICE_URL = "webserviceUrl"
private const val SOURCE = "source"
private const val TRACE_ID = "Trace-Id"

public class LoginDiagnosticContext(public val parentSpan: Span) : AbstractCoroutineContextElement(Key),
    ThreadContextElement<ConcurrentHashMap<String, Any>> {

    /**
     * ConcurrentHashMap rejects null values, so only non-null values can be stored; keys never set
     * read back as null.
     */
    private val contextMap = ConcurrentHashMap<String, Any>()

    public companion object Key : CoroutineContext.Key<LoginDiagnosticContext>

    object Constants {
        const val KEY_ACCOUNT_ID = "account_id"
        const val KEY_CUSTOMER_ID = "CID"
        const val KEY_DESTINATION = "destination"
        const val KEY_ERROR_CODE = "errorCode"
        const val KEY_ERR_EXTENDED_INFO = "ErrorExtendedInfo"
        const val KEY_ERROR_MESSAGE = "ErrorMessage"
        const val KEY_EXCEPTION_SOURCE = "exception_source"
        const val KEY_LOGIN = "login"
        const val KEY_ORIGINAL_EXCEPTION_MESSAGE = "exception_message"
        const val KEY_ORIGINAL_EXCEPTION_TYPE = "exception"
        const val KEY_SERVER_NAME = "server_name"
        const val KEY_TRACE_ID = "Trace-Id"
        const val KEY_UNDERLYING_ERROR = "underlying_error"
    }

    /**
     * Only these two webservice codes attach the webservice URL as a destination; other webservice
     * or social-login codes add nothing.
     */
    private fun isWebserviceErrorDestinationRelated(errorCode: ErrorCode): Boolean {
        return errorCode == ErrorCode.WEBSERVICE_NO_CONNECTION || errorCode == ErrorCode.WEBSERVICE_REQUEST_TIMEOUT
    }

    /**
     * Built fresh on every read with all five keys present; a key whose login step has not run
     * maps to null rather than being left out.
     */
    public val contextDetails: Map<String, Any?>
        get() = mapOf(
            Constants.KEY_LOGIN to contextMap[LOGIN],
            Constants.KEY_CUSTOMER_ID to contextMap[CUSTOMER_ID],
            Constants.KEY_SERVER_NAME to contextMap[SERVER_NAME],
            Constants.KEY_ACCOUNT_ID to contextMap[ACCOUNT_ID],
            Constants.KEY_TRACE_ID to contextMap[TRACE_ID]
        )

    /**
     * Login and trace id are always included, and the error type adds more: a GATEWAY code yields
     * login, CID, server_name, account_id and Trace-Id, while a TRANSPORT code yields login, CID,
     * destination and Trace-Id.
     */
    public fun getContextErrorRelatedDetails(errorCode: ErrorCode): Map<String, Any?> {
        val errorRelatedInfo: MutableMap<String, Any?> = mutableMapOf(LOGIN to contextMap[LOGIN])
        // Types with no branch here add nothing beyond login and trace id.
        when (errorCode.type) {
            ErrorCode.Type.WEBSERVICE, ErrorCode.Type.SOCIAL_LOGIN -> {
                if (isWebserviceErrorDestinationRelated(errorCode)) {
                    errorRelatedInfo[Constants.KEY_DESTINATION] = contextMap[WEBSERVICE_URL]
                }
            }

            ErrorCode.Type.GATEWAY -> {
                errorRelatedInfo[Constants.KEY_CUSTOMER_ID] = contextMap[CUSTOMER_ID]
                errorRelatedInfo[Constants.KEY_SERVER_NAME] = contextMap[SERVER_NAME]
                errorRelatedInfo[Constants.KEY_ACCOUNT_ID] = contextMap[ACCOUNT_ID]
            }

            ErrorCode.Type.TRANSPORT -> {
                errorRelatedInfo[Constants.KEY_CUSTOMER_ID] = contextMap[CUSTOMER_ID]
                // For transport errors the destination is the gateway socket, not the webservice
                // URL used for webservice errors.
                errorRelatedInfo[Constants.KEY_DESTINATION] = contextMap[GATEWAY_URL]
            }
        }
        // Set after the type branch so every error type gets the trace id, even when it is null.
        errorRelatedInfo[Constants.KEY_TRACE_ID] = contextMap[TRACE_ID]
        return errorRelatedInfo
    }

    /**
     * The nullable cast gives null until updateSource has run.
     */
    public val loginSource: Source? get() = contextMap[SOURCE] as Source?

    override fun restoreThreadContext(context: CoroutineContext, oldState: ConcurrentHashMap<String, Any>) {
        //no op
    }

    public fun updateCrmLoginInfo(webServiceLogin: CrmLoginResult) {
        contextMap[CUSTOMER_ID] = webServiceLogin.customerId
    }

    /**
     * The account id and server name feed gateway error reports, and the socket becomes the
     * destination in transport error reports.
     */
    public fun updateGWInfo(selectedAccountResult: CrmAccountResult, tradingServerAddress: TradingServerAddress) {
        contextMap[ACCOUNT_ID] = selectedAccountResult.id
        contextMap[SERVER_NAME] = selectedAccountResult.serverName
        contextMap[GATEWAY_URL] = tradingServerAddress.socket
    }

    public fun updateSource(source: Source) {
        contextMap[SOURCE] = source
    }

    public fun updateTraceId(traceId: String) {
        contextMap[TRACE_ID] = traceId
    }

    /**
     * The webservice URL is refreshed on every call, but a null userName keeps any login stored
     * earlier.
     */
    public fun updateUserInfo(userName: String?, environment: EnvironmentDescriptor) {
        updateWebserviceUrl(environment)
        if (userName != null) {
            contextMap[LOGIN] = userName
        }
    }

    public fun updateWebserviceUrl(environment: EnvironmentDescriptor) {
        contextMap[WEBSERVICE_URL] = environment.crmService.baseUrl
    }

    /**
     * Snapshots the current map as the returned old state, then replaces it with a copy of the
     * context's element, or empty if none. When that element is this instance, the map is left
     * as it is. Restore is a no-op, so the old state is never put back.
     */
    override fun updateThreadContext(context: CoroutineContext): ConcurrentHashMap<String, Any> {
        val oldState = ConcurrentHashMap<String, Any>(contextMap)
        val element = context[LoginDiagnosticContext]
        // An element that is this instance would only clear the map and refill it from a copy of
        // itself, so that work is skipped.
        if (element === this) return oldState
        val context = element?.contextMap?.toMutableMap() ?: mutableMapOf()

        contextMap.clear()
        contextMap.putAll(context)

        return oldState
    }
}
