/*
 * Tracks the activity on screen and carries out navigation from it. Setting currentActivity pushes
 * the activity into a BehaviorSubject and builds an AppNavigator for it; each show, start and
 * finish call then reads the latest activity back from that subject. With no activity set, some
 * calls do nothing, while showForceUpdate, showSorryPage and showError throw. Screen changes go
 * through openActivity, and some then finish the screen being left or clear the task with intent
 * flags. Permission, file chooser and walkthrough requests are handed to the current activity's
 * activityResultHandler.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredError
import com.fenvetro.dxmarket.client.session.auth.error.LoginError
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity
import com.fenvetro.dxmarket.client.ui.forceupdate.ForceUpdateActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.actionRequiredLoginErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.loginErrorSimpleDialog
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.ui.WalkthroughActivity
import com.fenvetro.dxmarket.library.R
import io.reactivex.subjects.BehaviorSubject

class ActivityNavigatorImpl : ActivityNavigator {

    /**
     * Rebuilt each time a non-null activity is set, so login error actions are handled for the
     * screen most recently set.
     */
    private var appNavigator: AppNavigator? = null

    /**
     * The BehaviorSubject keeps the latest activity, and its value is what currentActivity
     * returns.
     */
    override val currentActivityObservable: BehaviorSubject<ControllerActivity<*>> = BehaviorSubject.create()

    /**
     * Subscribers to currentActivityObservable get the latest activity immediately and then every
     * later one.
     */
    override var currentActivity: ControllerActivity<*>?
        get() = currentActivityObservable.value
        set(controllerActivity) {
        if (controllerActivity != null) {
            currentActivityObservable.onNext(controllerActivity)
            // The factory is taken from the activity's own app object, so the navigator always
            // matches the newest activity.
            appNavigator = controllerActivity.app.appNavigatorFactory.createAppNavigator(controllerActivity)
        }
    }

    /**
     * Does nothing when no activity has been set.
     */
    override fun finishCurrent() {
        logFinishingActivity(currentActivity)
        currentActivity?.finish()
    }

    override fun finishWalkthrough(isForced: Boolean, type: WalkthroughConfiguration.ConfigType, lastStep: Int) {
        val activity = currentActivity
        // Only a WalkthroughActivity on top is finished; on any other screen this call has no
        // effect.
        if (activity is WalkthroughActivity) {
            val intent = Intent()
                .putExtra("walkthrough_type", type)
                .putExtra("walkthrough_last_step", lastStep)
                .putExtra("walkthrough_early_stop", isForced)
            // 107 marks an early (forced) stop, 106 a regular finish
            val code = if (isForced) 107 else 106
            // The result is set before finish so that it is delivered to the activity that started
            // the walkthrough.
            activity.setResult(code, intent)
            activity.finish()
        }
    }

    override suspend fun requestPermissions(permissions: List<String>): Map<String, Boolean> {
        // Without an activity nothing can be requested, so an empty map is returned.
        val activity = currentActivity ?: return emptyMap()
        // mapNotNull keeps only the permissions not yet granted; for example, if camera is granted
        // and location is not, only location is passed on.
        return permissions.mapNotNull { activity.checkPermission(it) }.let {
            activity.activityResultHandler.requestPermissions(it)
        }
    }

    override fun showForceUpdate() {
        openActivity(Intent(currentActivity!!, ForceUpdateActivity::class.java).apply {
            // Clearing the task removes every earlier screen from the back stack, so back cannot
            // return past force update.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    override fun showError(error: LoginError, logout: () -> Unit) {
        val activity = currentActivity
            ?: throw IllegalArgumentException("Cannot show error with null activity")
        // The dialog waits until the activity is resumed; if the activity's lifecycle ends first,
        // the coroutine is cancelled and nothing is shown.
        activity.lifecycleScope.launchWhenResumed {
            // An ActionRequiredError shows a dialog whose actions go to the AppNavigator; any
            // other error shows a simple dialog whose OK button runs logout.
            if (error is ActionRequiredError) {
                activity.actionRequiredLoginErrorDialog(
                    actionRequiredData = error.actionRequiredResponse,
                    errorCode = error.errorCode,
                    onAction = { action -> appNavigator?.handleLoginErrorAction(action) }
                ).show()
            } else activity.loginErrorSimpleDialog(
                errorCode = error.errorCode,
                onOkBtnClicked = logout
            ).show()
        }
    }

    override fun showOnBoardingScreen() {
        // The local copy keeps the screen that started onboarding, so it is finished unless it is
        // itself the onboarding screen.
        val currentActivity = currentActivity
        openActivity(Intent(currentActivity, OnboardingActivity::class.java))
        if (currentActivity !is OnboardingActivity) {
            finishCurrent()
        }
    }

    override fun showLoginScreen(loginError: LoginError?) {
        // Returns early when already on the login screen, so no second login screen is stacked.
        if (currentActivity is LoginActivity) return
        openActivity(
            Intent(currentActivity, LoginActivity::class.java).apply {
                if (loginError != null) {
                    putExtra("login_error", loginError)
                }
                // Coming from onboarding the task is kept; from any other screen the back stack is
                // cleared.
                if (currentActivity !is OnboardingActivity) {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
        )
    }

    override fun showMainScreen() {
        // Same pattern as onboarding: the previous screen is finished unless it is already the
        // main screen.
        val currentActivity = currentActivity
        openActivity(Intent(currentActivity, SmartphoneNavigationActivity::class.java))
        if (currentActivity !is SmartphoneNavigationActivity) {
            finishCurrent()
        }
    }

    override fun showSorryPage(error: LoginError) {
        openActivity(
            Intent(currentActivity!!, SorryPageActivity::class.java).apply {
                // Only the error code is sent under "login_error", while showLoginScreen sends the
                // whole error object.
                putExtra("login_error", error.errorCode)
            }
        )
    }

    override fun startFileChooser(intent: Intent) {
        // Does nothing when there is no current activity or it has no result handler.
        currentActivity?.activityResultHandler?.startFileChooser(intent)
    }

    override fun startWalkthrough(config: WalkthroughConfiguration) {
        val intent = Intent(currentActivity, WalkthroughActivity::class.java).apply {
            putExtra("walkthrough_config", config)
        }
        currentActivity?.activityResultHandler?.startWalkthrough(intent)
    }

    private inline fun <reified A : Activity> openActivityDisplacing() {
        val currentActivity = currentActivity
        openActivity(Intent(currentActivity, A::class.java))
        if (currentActivity !is A) {
            finishCurrent()
        }
    }

    /**
     * Checker if permission is granted
     * @return null if granted, otherwise permission
     */
    private fun Activity.checkPermission(permission: String): String? =
        permission.takeIf { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }

    private fun openActivity(intent: Intent) {
        // Nothing is started without a current activity; the new screen is launched from it with
        // fade animations.
        currentActivity?.apply {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            startActivity(intent)
        }
    }

    private fun logFinishingActivity(currentActivity: ControllerActivity<*>?) {

    }

}
