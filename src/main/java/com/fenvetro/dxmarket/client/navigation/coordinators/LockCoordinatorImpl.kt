/*
 * Decides how to react to login errors and app-lock state, and hands every screen change to the
 * LockCoordinatorRouter. onError does nothing unless the sorry-page preference is on. Otherwise it
 * stops the session first, then picks one route based on whether the error is unrecoverable,
 * whether a popup is wanted and whether an unlock is required. start opens the passcode validator
 * only when the lock manager requires an unlock.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaLog

private const val TAG = "LockCoordinator"

class LockCoordinatorImpl(
    preferences: ApplicationPreferences,
    activityNavigator: ActivityNavigator,
    private val stopSession: () -> Unit,
    private val appLockManager: AppLockManager,
    private val lockCoordinatorRouter: LockCoordinatorRouter,
) : BaseCoordinator(activityNavigator), LockCoordinator {
    /**
     * Keeps the preference object rather than its value; sorryPageEnabled calls get() on each
     * access.
     */
    private val isSorryPageAvailable: BoolValue = preferences.isSorryPageEnabled

    val sorryPageEnabled: Boolean
        get() = isSorryPageAvailable.get()

    override fun onError(error: LoginError, shouldShowPopup: Boolean) {
        LandabexLogger.log(DebugAvaLog(TAG, "onError: ${error.errorCode.errorCode}"))
        if (!sorryPageEnabled) {
            LandabexLogger.log(DebugAvaLog(TAG, "disabled"))
            return
        }

        // The session is stopped before any routing, for every error that passes the preference
        // check.
        stopSession()

        val isUnrecoverable = isUnrecoverable(error)

        // Branches are checked in order. For example, an unrecoverable error with shouldShowPopup
        // false goes to logout. A recoverable error goes to the sorry page, unless an unlock is
        // required, in which case the passcode validator opens.
        when {
            isUnrecoverable && shouldShowPopup -> {
                lockCoordinatorRouter.onFatalError(error)
            }
            isUnrecoverable && !shouldShowPopup -> {
                lockCoordinatorRouter.logout(error)
            }
            !appLockManager.isUnlockRequired() -> {
                lockCoordinatorRouter.showSorryPage(error)
            }
            else -> {
                lockCoordinatorRouter.openPasscodeValidator()
            }
        }
    }

    override fun onPasscodeUnlocked() {
        LandabexLogger.log(DebugAvaLog(TAG, "onPasscodeUnlocked"))
        lockCoordinatorRouter.onPasscodeUnlocked()
    }

    override fun start() {
        LandabexLogger.log(DebugAvaLog(TAG, "start"))
        if (appLockManager.isUnlockRequired()) {
            LandabexLogger.log(DebugAvaLog(TAG, "open passcode validator"))
            lockCoordinatorRouter.openPasscodeValidator()
        }
    }

    /**
     * This is an exhaustive when over ErrorCode with no else branch, so a new ErrorCode entry must
     * be classified here before the code compiles. Credential, blocking, version, action-required
     * and generic failures count as unrecoverable.
     */
    private fun isUnrecoverable(error: LoginError): Boolean {
        return when (error.errorCode) {
            ErrorCode.WEBSERVICE_INVALID_CREDENTIALS,
            ErrorCode.WEBSERVICE_USER_IS_BLOCKED,
            ErrorCode.WEBSERVICE_VERSION_NOT_SUPPORTED,
            ErrorCode.GATEWAY_VERSION_NOT_SUPPORTED,
            ErrorCode.WEBSERVICE_UNKNOWN,
            ErrorCode.WEBSERVICE_CRM_UNKNOWN,
            ErrorCode.GATEWAY_GENERAL_SYSTEM_ERROR,
            ErrorCode.GATEWAY_INVALID_CREDENTIALS,
            ErrorCode.GATEWAY_OTHER_ERROR,
            ErrorCode.SOCIAL_LOGIN_ERROR,
            ErrorCode.GATEWAY_USER_IS_DISABLED,
            ErrorCode.WEBSERVICE_ACTION_REQUIRED,
            -> true
            // Connectivity, timeout, session-reset, system-down, invalid-token, unknown-user and
            // unknown-gateway codes are treated as recoverable.
            ErrorCode.WEBSERVICE_UNKNOWN_USER,
            ErrorCode.WEBSERVICE_NO_CONNECTION,
            ErrorCode.WEBSERVICE_REQUEST_TIMEOUT,
            ErrorCode.TRANSPORT_NO_CONNECTION,
            ErrorCode.TRANSPORT_SESSION_RESET,
            ErrorCode.GATEWAY_SYSTEM_IS_DOWN,
            ErrorCode.GATEWAY_INVALID_TOKEN,
            ErrorCode.GATEWAY_UNKNOWN,
            ErrorCode.GATEWAY_NO_CONNECTION,
            -> false
        }
    }
}
