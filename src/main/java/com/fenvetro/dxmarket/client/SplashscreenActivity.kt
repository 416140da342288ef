/*
 * Runs the app's launch screen. On creation it starts collecting the consent status whenever the
 * screen is resumed. It then takes one of three paths: it routes a deep link, it closes itself on
 * a launcher re-entry into an existing task, or it initializes libraries and registers itself as
 * the navigator's current activity. The consent status either shows the first-layer banner or
 * applies consents directly. The view controller's model triggers viewModel.start().
 */
package com.fenvetro.dxmarket.client

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.splash.SplashScreenActivityHelper
import com.fenvetro.dxmarket.client.splash.SplashScreenModelImpl
import com.fenvetro.dxmarket.client.splash.SplashScreenVewController
import com.fenvetro.dxmarket.client.splash.SplashScreenViewModel
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHostHelper
import com.fenvetro.dxmarket.client.ui.generic.activity.SingleControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolverImpl
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelSplashScreenLogoResourceProvider
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsReadyStatus
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashscreenActivity : SingleControllerActivity() {

    @Inject
    lateinit var viewModel: SplashScreenViewModel
    @Inject
    lateinit var preferences: ApplicationPreferences
    private var banner: UsercentricsBanner? = null

    override fun newActivityHelper(): ControllerHostHelper = SplashScreenActivityHelper(this, holders)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startUsercentrics()
        with(viewModel) {
            // A handled deep link ends setup here, so initLibs and the registration below are
            // skipped.
            if (processDeeplinks(intent)) {
                navigateToDeepLinkScreen(app.activityNavigator)
                return
            }
            if (isAppAlreadyLaunched()) {
                finish()
                return
            }
            viewModel.initLibs()
            activityNavigator.currentActivity = this@SplashscreenActivity
        }
    }

    /**
     * True only when this activity is not the task root, the intent carries the launcher category,
     * and the action is non-blank.
     */
    private fun isAppAlreadyLaunched() =
        !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.isNotBlank()

    private fun navigateToDeepLinkScreen(navigator: ActivityNavigator) {
        // When a sorry page or passcode screen is current, the splash closes and leaves that
        // screen in front without starting the deep-link flow.
        if (navigator.currentActivity is SorryPageActivity || navigator.currentActivity is PasscodeActivity) {
            finish()
        } else {
            navigator.currentActivity = this
            viewModel.startWithDeeplinks()
        }
    }

    public override fun onStop() {
        super.onStop()
        // Dismissing the banner on stop keeps it from outliving the visible screen.
        banner?.dismiss()
    }

    /**
     * The body waits until the activity is resumed. Any earlier banner is dismissed first so only
     * one is shown. The first-layer result's consents, possibly null, go to applyUserConsents.
     */
    private fun showUsercentricsBanner(): Job = lifecycleScope.launchWhenResumed {
        banner?.dismiss()
        banner = UsercentricsBanner(this@SplashscreenActivity)
        banner?.showFirstLayer {
            viewModel.applyUserConsents(it?.consents)
        }
    }

    private fun startUsercentrics(): Job = lifecycleScope.launch {
        // Collection restarts each time the lifecycle reaches RESUMED and is cancelled when it
        // drops below RESUMED.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.userCentricsStatus.collect { result ->
                result.getOrNull()?.let { onUsercentricsReady(it) }
                // A Result holds either a value or an exception, so exactly one of these two
                // branches runs per emission.
                result.exceptionOrNull()?.let { viewModel.onUsercentricsFailed(it) }
            }
        }
    }

    fun onUsercentricsReady(status: UsercentricsReadyStatus) {
        // When consent must still be collected the banner is shown; otherwise the status's
        // existing consents are applied at once.
        if (status.shouldCollectConsent) {
            showUsercentricsBanner()
        } else {
            viewModel.applyUserConsents(status.consents)
        }
    }

    override fun viewController(): ViewController {
        // The model's last argument is the callback that starts the view model.
        val model = SplashScreenModelImpl(
            app.preferences,
            WhitelabelResourceResolverImpl(
                WhitelabelSplashScreenLogoResourceProvider,
                app.preferences.debugPreferences
            ),
            { viewModel.start() }
        )
        return SplashScreenVewController(this, model)
    }
}
