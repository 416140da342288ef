package com.fenvetro.dxmarket.client.navigation.coordinators

import android.content.Intent
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import io.reactivex.Observable

/**
 * Activity related navigation
 */
interface ActivityNavigator {

    /**
     * A null activity is ignored, so the previous current activity stays in place and keeps being
     * emitted. Reads null until an activity has been set.
     */
    var currentActivity: ControllerActivity<*>?

    /**
     * Finishes current activity
     */
    fun finishCurrent()

    /**
     * Open force update screen
     */
    fun showForceUpdate()

    /**
     * The logout callback is used only by the simple error dialog; action-required errors go
     * through the app navigator instead.
     */
    fun showError(error: LoginError, logout: () -> Unit)

    fun showOnBoardingScreen()

    /**
     * With a null error the login screen opens without an error extra.
     */
    fun showLoginScreen(loginError: LoginError? = null)

    fun showMainScreen()

    fun showSorryPage(error: LoginError)

    /**
     * Start a file chooser activity result flow from the current Activity using the given Intent.
     * @param intent Intent to start
     */
    fun startFileChooser(intent: Intent)

    /**
     * Starts walkthrough with the given configuration via the current activity's result handler.
     */
    fun startWalkthrough(config: WalkthroughConfiguration)

    /**
     * Finishes walkthrough activity with a result holding the walkthrough type, last step and early stop flag
     */
    fun finishWalkthrough(isForced: Boolean, type: WalkthroughConfiguration.ConfigType, lastStep: Int)

    /**
     * Replays the latest current activity to new subscribers and never emits null.
     */
    val currentActivityObservable: Observable<ControllerActivity<*>>

    /**
     * Request missing permissions
     *
     * @param permissions List of permissions to request
     * @return [Map] [permission -> is granted]
     */
    suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean>
}
