/*
 * Hosts the sorry page for a login error code passed as an intent extra. The first error is read
 * from the launching intent when the controller is built. Later intents delivered to this activity
 * push their errors into a subject that the model listens to. The page's controller is wrapped in
 * a maintenance overlay driven by the view model's backend status checker.
 */
package com.fenvetro.dxmarket.client.ui.sorrypage

import android.content.Intent
import android.os.Bundle
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusMessageProviderImpl
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageViewModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.SingleControllerActionBarActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.maintenance.MaintenanceModelImpl
import com.fenvetro.dxmarket.client.ui.maintenance.OverlappingMaintenanceController
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SorryPageActivity : SingleControllerActionBarActivity() {

    @Inject
    lateinit var appLockManager: AppLockManager

    @Inject
    lateinit var viewModel: SorryPageViewModel

    /**
     * Carries errors from later intents to the model; a behavior subject keeps the latest one for
     * a subscriber that joins after it was emitted.
     */
    private val errors = BehaviorSubject.create<ErrorCode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the navigator as the current one.
        activityNavigator.currentActivity = this
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        emitNewError(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun viewController(): ViewController {
        val backendStatusChecker = viewModel.backendStatusChecker
        val backendStatusMessageProvider = BackendStatusMessageProviderImpl(applicationContext)
        val maintenanceModel =
            MaintenanceModelImpl(backendStatusChecker, backendStatusMessageProvider)

        val initialError = getError(intent)
        val model = SorryPageModelImpl(viewModel, initialError, errors, appLockManager)
        val sorryPageViewController = SorryPageViewController(this, model)
        return OverlappingMaintenanceController(
            ActivityControllerHost(this), maintenanceModel, sorryPageViewController
        )
    }

    private fun emitNewError(intent: Intent) {
        errors.onNext(getError(intent))
    }

    private fun getError(intent: Intent): ErrorCode {
        // The cast throws if the extra is missing or is not an ErrorCode, so every intent that
        // reaches this screen must carry LOGIN_ERROR.
        return intent.getSerializableExtra(LOGIN_ERROR) as ErrorCode
    }

    companion object {

        const val LOGIN_ERROR = "login_error"
    }
}
