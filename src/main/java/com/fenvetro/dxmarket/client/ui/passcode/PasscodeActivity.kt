/*
 * Hosts the passcode unlock screen as a single ValidatePasscodeViewController. The controller gets
 * an inline ValidatePasscodeModel that sends success and logout to the injected PasscodeViewModel
 * callbacks.
 */
package com.fenvetro.dxmarket.client.ui.passcode

import android.os.Bundle

import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeViewModel
import com.fenvetro.dxmarket.client.ui.generic.activity.SingleControllerActionBarActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.passcode.ui.ValidatePasscodeViewController
import com.fenvetro.dxmarket.client.util.applock.AppLockManager

import javax.inject.Inject

class PasscodeActivity : SingleControllerActionBarActivity() {

    @Inject
    lateinit var manager: AppLockManager

    @Inject
    lateinit var passcodeViewModel: PasscodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the navigator after the base setup has run.
        this.activityNavigator.currentActivity = this
    }
    /**
     * Reads the lateinit manager and passcodeViewModel, so both must be injected before this is
     * called, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun viewController(): ViewController {
        return ValidatePasscodeViewController(
            this,
            object : ValidatePasscodeModel {

                private val dataModel = ValidatePasscodeDataModelImpl(manager, app.preferences)

                override fun finish() {
                    // The lock manager is told validation finished before the unlock callback
                    // runs.
                    manager.validationFinish()
                    passcodeViewModel.onPasscodeUnlocked.invoke()
                }

                override fun openLogin() {
                    passcodeViewModel.onLogout.invoke()
                }

                override val data: ValidatePasscodeDataModelImpl = dataModel
            }
        )
    }
}
