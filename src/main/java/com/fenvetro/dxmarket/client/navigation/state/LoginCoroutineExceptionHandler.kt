/*
 * Handles uncaught exceptions from login coroutines in three ways. Cancellations are only logged,
 * and rethrown when forceThrowException is set. A RegistrationError is logged and given unchanged
 * to exceptionHandler. Anything else is mapped through LoginErrors to an error code. It is then
 * reported as a login-error result, enriched with details from any LoginDiagnosticContext in the
 * coroutine context, and logged again as a process error. The mapped error, not the raw exception,
 * is passed to exceptionHandler.
 */
package com.fenvetro.dxmarket.client.navigation.state

import android.content.res.Resources

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginEventAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessDebugLog
import com.fenvetro.dxmarket.client.util.log.events.impl.login.LoginProcessErrorAvaLog
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.RegistrationErrorAvaLog
import com.fenvetro.registration.RegistrationError

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoginCoroutineExceptionHandler(
    private val defaultResources: Resources,
    private val errorType: LoginEventAvaLog.ErrorType,
    private val loginProcessMessage: String, // Used as an indication on that what exactly was block wrapped with exception handler
    private val source: String,
    private val forceThrowException: Boolean = false,
    private val exceptionHandler: (Exception) -> Unit = {}
) : CoroutineExceptionHandler {


    override val key: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Kotlin's coroutine CancellationException is an alias of this class on the JVM, so
        // coroutine cancellations land here too.
        if (exception is CancellationException) {
            LandabexLogger.log(LoginProcessDebugLog(TAG, "job was cancelled"))
            if (forceThrowException) {
                throw exception
            }
        } else if(exception is RegistrationError) {
            // Registration errors are logged and passed on as they are
            LandabexLogger.log(RegistrationErrorAvaLog(exception))
            exceptionHandler(exception)
        } else {
            val error = LoginErrors.fetchError(exception)
            // Both values come from an optional LoginDiagnosticContext element; with none present,
            // the details are empty and the report source is null.
            val contextDetails = context[LoginDiagnosticContext.Key]
                ?.getContextErrorRelatedDetails(error.errorCode)
                .orEmpty()
            // This local shadows the constructor's source, so the report uses the context's login
            // source while exception_source below keeps the constructor value.
            val source = context[LoginDiagnosticContext.Key]?.loginSource
            val report = LoginEventAvaLog.LoginResult(
                loginResultType = LoginEventAvaLog.LoginResultType.LOGIN_ERROR,
                details =
                    (contextDetails + (error.underlyingError?.let { mapOf("underlying_error" to it.message) } ?: mapOf("underlying_error" to "null")))
                .combineDetailsWithError(error.errorCode, exception),
                source = source?.value
            )
            LandabexLogger.log(LoginEventAvaLog(report))
            LandabexLogger.log(LoginProcessErrorAvaLog(TAG, loginProcessMessage, exception))
            exceptionHandler(error)
        }
    }

    private fun Map<String, Any?>.combineDetailsWithError(
        errorCode: ErrorCode,
        originalException: Throwable
    ): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "errorCode" to errorCode.errorCode,
            "ErrorMessage" to defaultResources.getString(errorCode.errorMessage),
            "exception_source" to source,
            "ErrorExtendedInfo" to errorType.message,
            "exception" to originalException.javaClass.simpleName,
            "exception_message" to (originalException.message ?: "null")
        )
        // Caller entries are added last and overwrite the fixed keys; for example,
        // underlying_error is simply added, but a context entry named errorCode would replace the
        // mapped code.
        map.putAll(this)
        return map

    }

    companion object {
        private val TAG = LoginCoroutineExceptionHandler::class

    }
}
