/*
 * Login screen. On create it registers itself with the activity navigator, turns off app lock,
 * registers for push and checks the launch intent for a login error; later intents get the same
 * check. While resumed it forwards non-empty deeplinks to the presenter and mirrors the view
 * model's loading state into the progress indicator. Both are torn down in onPause and rebuilt in
 * onResume.
 */
package com.fenvetro.dxmarket.client.ui.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.fenvetro.dxmarket.client.login.LoginPresenter
import com.fenvetro.dxmarket.client.navigation.state.LoginViewModel
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredError
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.generic.activity.AbstractActionBarActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityResultHandler
import com.fenvetro.dxmarket.client.ui.generic.activity.BaseActivityResultHandler
import com.fenvetro.dxmarket.client.ui.generic.activity.WrappedActivityResultHandler
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.DefaultControllerStackManager
import com.fenvetro.dxmarket.library.R

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Activity enabling the user to log into the application.
 */
class LoginActivity : AbstractActionBarActivity<LoginActivityHelperController>() {

    @Inject
    lateinit var loginPresenter: LoginPresenter

    @Inject
    lateinit var preferences: ApplicationPreferences

    @Inject
    lateinit var viewModel: LoginViewModel

    private val stackManager = DefaultControllerStackManager(ActivityControllerHost(this))
    private val activityRequiredDisposable = CompositeDisposable()
    private var uiStateJob: Job? = null

    private val hasNoSavedUser: Boolean
        get() = preferences.persistedData.username == null

    override fun getActivityLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNavigator.currentActivity = this
        app.appLockManager.disableAppLock()
        app.registerForPushNotifications()
        processIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so the launch intent's error has already been handled by then.
        loginPresenter.initialize()
    }

    override fun onResume() {
        super.onResume()
        activityRequiredDisposable.add(
            viewModel.notEmptyDeeplinkFlow
                .subscribe {
                    loginPresenter.processStartAction(it)
                }
        )
        // The job runs in viewModelScope, not the activity's scope, so it would outlive the
        // activity. It is cancelled here before relaunching and again in onPause, which leaves at
        // most one collector at a time.
        uiStateJob?.cancel()
        uiStateJob = viewModel.viewModelScope.launch {
            viewModel.uiState.collect {
                if (it.loading) {
                    loginPresenter.showProgressIndication()
                } else {
                    loginPresenter.hideProgressIndication()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear keeps the container usable for the next onResume; only onDestroy disposes it.
        activityRequiredDisposable.clear()
        uiStateJob?.cancel()
        uiStateJob = null
    }

    override fun onDestroy() {
        super.onDestroy()
        activityRequiredDisposable.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Zero animation ids suppress the transition when an intent is delivered to the running
        // activity.
        overridePendingTransition(0, 0)
        processIntent(intent)
    }

    /**
     * With no saved username the activity finishes at once instead of showing the quit dialog.
     */
    override fun showQuitDialog() {
        when {
            hasNoSavedUser -> finish()
            else -> super.showQuitDialog()
        }
    }

    override fun getControllerStackManager(): DefaultControllerStackManager {
        return stackManager
    }

    override fun newActivityHelper(): LoginActivityHelperController {
        return LoginActivityHelperController(this)
    }

    override fun createActivityResultHandler(): ActivityResultHandler {
        // The cast requires the base handler to be a BaseActivityResultHandler. Wrapping it with
        // the Google and Facebook authenticators lets their activity results reach social login.
        val base = super.createActivityResultHandler() as BaseActivityResultHandler
        return WrappedActivityResultHandler(
            base,
            this,
            listOf(
                viewModel.socialLogin.googleAuthenticator,
                viewModel.socialLogin.facebookAuthenticator
            )
        )
    }

    @Suppress("DEPRECATION")
    private fun processIntent(intent: Intent) {
        // API 33 and above use the typed overload. Older versions use the deprecated call with a
        // safe cast, which yields null for a missing or differently typed extra.
        val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(LOGIN_ERROR, LoginError::class.java)
        } else {
            intent.getSerializableExtra(LOGIN_ERROR) as? LoginError
        }
        // Only ActionRequiredError is shown. Other errors and a null extra are ignored, and the
        // error callback does nothing.
        if (error is ActionRequiredError) {
            activityNavigator.showError(error) { }
        }
    }

    companion object {
        /**
         * Intent extra key under which a serializable LoginError reaches this activity.
         */
        const val LOGIN_ERROR = "login_error"
    }
}
