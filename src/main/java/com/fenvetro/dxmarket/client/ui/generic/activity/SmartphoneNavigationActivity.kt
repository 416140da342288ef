/*
 * Hosts the phone UI as a MainFragment in R.id.content and registers itself as the navigator's
 * current activity in onCreate and onResume. A back press goes first to any enabled dispatcher
 * callbacks, then to hiding the custom keyboard, then to the hosted StateFragment. Activity
 * results pass through two chained handlers. A walkthrough handler passes tour results to
 * MainFragment and delegates everything else to a file-chooser handler, which feeds picked files
 * to a web page controller. Both callbacks look up the fragment and its current controller when
 * the result arrives, not when the request was made.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.widget.Toast
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment
import com.fenvetro.dxmarket.client.ui.generic.web.WebPageViewController
import com.fenvetro.dxmarket.client.ui.quote.details.OrientationListener
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.library.R

class SmartphoneNavigationActivity : NoControllerActivity() {

    private fun startFragment() {
        val fragment = MainFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replacing the fragment rather than adding one means any fragment already in R.id.content
        // is removed.
        fragmentTransaction.replace(R.id.content, fragment)
        fragmentTransaction.commit()
    }

    override fun getActivityLayoutId(): Int = R.layout.main_fragment_host

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNavigator.currentActivity = this
        // Runs only on a fresh start; on recreation the fragment manager restores R.id.content.
        if (savedInstanceState == null) {
            startFragment()
        }
        // Orientation listening and push registration run on every creation, including recreation
        // after a configuration change.
        OrientationListener.init(this)
        app.registerForPushNotifications()
    }

    /**
     * This is evaluated on each access, so it reflects whatever controller is on top of the hosted
     * fragment's stack right now.
     */
    private val viewController: ViewController?
        get() = fragment.stackManager.currentViewController

    /**
     * The hard cast fails if R.id.content holds no fragment or holds one that is not a
     * StateFragment.
     */
    private val fragment: StateFragment
        get() = supportFragmentManager.findFragmentById(R.id.content) as StateFragment

    override fun closeSingleScreen() {
    }

    override fun onResume() {
        super.onResume()
        activityNavigator.currentActivity = this
    }

    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> onBackPressedDispatcher.onBackPressed()
            // hide() returning true ends handling. A null keyboard or a false result falls through
            // to the fragment.
            customKeyboard?.hide() == true -> {}
            else -> (supportFragmentManager.findFragmentById(R.id.content) as StateFragment).onBackPressed()
        }
    }

    /**
     * This forwards to the hosted fragment, which decides whether the dialog is needed.
     */
    override fun showDebugPasswordDialog() {
        (supportFragmentManager.findFragmentById(R.id.content) as StateFragment).showDebugPasswordDialogIfNecessary()
    }

    override fun createActivityResultHandler(): ActivityResultHandler {
        val activityResultHandler = ActivityResultHandlerImpl(
            activityResultRegistry
        ) { resultCode, data -> handleFileChooserResult(this, resultCode, data) }

        // The outer handler adds walkthrough launching; calls it does not override reach the
        // file-chooser handler.
        return SmartphoneNavigationActivityResultHandlerImpl(
            activityResultHandler,
            activityResultRegistry
        ) { resultCode, data -> handleWalkthroughResult(this, resultCode, data) }
    }

    /**
     * This queues a pop of the top back-stack entry, if there is one, and then puts a fresh
     * MainFragment into R.id.content.
     */
    fun recreateMainFragment() {
        supportFragmentManager.popBackStack()
        startFragment()
    }

    companion object {
        private val TAG: String? = SmartphoneNavigationActivity::class.simpleName

        private fun handleWalkthroughResult(
            activity: SmartphoneNavigationActivity,
            resultCode: Int,
            data: Intent?
        ) {
            // A result without an Intent is ignored.
            data?.let { intent ->
                val type =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        // On API 33 and above the typed overload is used. Older versions use the
                        // untyped call with a safe cast, so an extra of another type yields null
                        // and is ignored.
                        intent.getSerializableExtra(
                            "walkthrough_type",
                            WalkthroughConfiguration.ConfigType::class.java
                        )
                    else {
                        (intent.getSerializableExtra("walkthrough_type") as? WalkthroughConfiguration.ConfigType)
                    }

                type?.let {
                    // If the hosted fragment is not a MainFragment, the result is dropped without
                    // notice.
                    val mainFragment = (activity.fragment as? MainFragment) ?: return
                    mainFragment.processTourFinished(data, resultCode)
                    it.name
                }
            }
        }

        private fun handleFileChooserResult(
            activity: SmartphoneNavigationActivity,
            resultCode: Int,
            data: Intent?,
        ) {
            // Only a WebPageViewController that is still on top when the result arrives receives
            // the files.
            val viewController = activity.viewController
            if (viewController is WebPageViewController) {
                // parseResult turns the result code and Intent into the URI array handed to the
                // controller, which may be null.
                val result = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                viewController.onFileChose(result)
            } else {
                // Any other controller, or none at all, leads to a toast and a warning log that
                // names its class, or null.
                Toast
                    .makeText(activity, "Document haven't been uploaded. Please try again.", Toast.LENGTH_LONG)
                    .show()
                val exception = IllegalStateException(
                    "Upload listener haven't been initialized when upload was processing. " +
                            "Current viewController was: ${viewController?.javaClass?.name}"
                )
                LandabexLogger.log(WarningExceptionLog(exception))
            }
        }
    }
}
