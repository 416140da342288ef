/*
 * Hosts the walkthrough as a bottom-bar activity whose back button does nothing and whose keyboard
 * never scrolls content. After creation it reads a WalkthroughConfiguration from its launching
 * intent and hands it to the injected WalkthroughManager together with the home screen presenter.
 * Screen stacking goes through WalkthroughStackManager, and the activity registers itself as the
 * navigator's current activity on every resume.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui

import android.os.Bundle
import com.fenvetro.dxmarket.client.navigation.state.activityNavigator
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.BottomBarNavigationActivity
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.ControllerActivityStackManager
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughManager
import com.fenvetro.dxmarket.library.R
import javax.inject.Inject

class WalkthroughActivity : BottomBarNavigationActivity<WalkthroughActivityHelperController>() {
    @Inject
    lateinit var walkthroughManager: WalkthroughManager
    @Inject
    lateinit var homeScreenPresenter: HomeScreenPresenter
    @Inject
    override lateinit var bottomBarModel: BottomBarModel
    private val controllerActivityStackManager: ControllerActivityStackManager =
        WalkthroughStackManager(ActivityControllerHost(this))

    override fun createKeyboard(): CustomKeyboard {
        return WalkthroughKeyboard(this).apply {
            setWindow(this@WalkthroughActivity.window)
            addUiKeyboardListener(this@WalkthroughActivity)
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.main_layout
    }

    override fun getControllerStackManager(): ControllerActivityStackManager {
        return controllerActivityStackManager
    }

    override fun onBackPressed() {
        // Back press disabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity is being recreated; calling finish in onCreate
        // skips onStart and onPostCreate, so a recreated walkthrough is closed rather than
        // restarted.
        savedInstanceState?.let {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The launching intent must carry a WalkthroughConfiguration under WALKTHROUGH_CONFIG; a
        // missing extra fails this non-null cast.
        val configuration = intent.getSerializableExtra(WALKTHROUGH_CONFIG) as WalkthroughConfiguration
        // A fresh ActivityControllerHost is created here, separate from the one held by the stack
        // manager.
        walkthroughManager.startWalkthrough(ActivityControllerHost(this), homeScreenPresenter, configuration)
    }

    override fun onResume() {
        super.onResume()
        this.activityNavigator.currentActivity = this
    }

    override fun newActivityHelper(): WalkthroughActivityHelperController {
        return WalkthroughActivityHelperController(this)
    }

    companion object {

        const val WALKTHROUGH_CONFIG = "walkthrough_config"
        const val WALKTHROUGH_TYPE = "walkthrough_type"
        const val WALKTHROUGH_LAST_STEP = "walkthrough_last_step"
        const val WALKTHROUGH_EARLY_STOP = "walkthrough_early_stop"
    }
}
