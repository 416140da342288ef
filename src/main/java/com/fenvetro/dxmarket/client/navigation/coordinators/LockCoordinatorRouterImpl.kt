/*
 * Turns lock-coordinator decisions into navigation. It uses the activity navigator together with
 * callbacks for logout, for a saved unhandled error and for main-screen blockers.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredError
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigatorImpl

internal class LockCoordinatorRouterImpl(
    private val activityNavigator: ActivityNavigator,
    private val onLogout: (LoginError?) -> Unit,
    private val unHandledExceptionProvider: () -> LoginError?,
    private val hasMainScreenBlockers: () -> Boolean,
) : LockCoordinatorRouter {

    override fun onFatalError(error: LoginError) {
        // An ActionRequiredError logs out at once with the error. Any other error is shown first,
        // and the lambda passed to showError logs out with null.
        when (error) {
            is ActionRequiredError -> onLogout(error)
            else -> activityNavigator.showError(error) { onLogout(null) }
        }
    }

    override fun showSorryPage(error: LoginError) {
        activityNavigator.showSorryPage(error)
    }

    override fun logout(error: LoginError) {
        onLogout(error)
    }

    override fun onSessionRecovered() {
        navigateToMain()
    }

    override fun onPasscodeUnlocked() {
        // A saved unhandled error takes priority: the current screen is finished and the sorry
        // page is shown for that error instead of going to main.
        val savedException = unHandledExceptionProvider()
        if (savedException != null) {
            activityNavigator.finishCurrent()
            showSorryPage(savedException)
        } else {
            navigateToMain()
        }
    }

    override fun openPasscodeValidator() {
        AppNavigatorImpl(activityNavigator.currentActivity).openPasscodeValidator()
    }

    /**
     * When blockers are pending, the current activity is finished instead of the main screen being
     * shown.
     */
    private fun navigateToMain() {
        if (hasMainScreenBlockers()) {
            activityNavigator.finishCurrent()
        } else {
            activityNavigator.showMainScreen()
        }
    }
}
