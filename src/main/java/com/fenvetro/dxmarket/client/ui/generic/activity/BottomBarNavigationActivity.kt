/*
 * Keeps a bottom bar view controller in step with both the activity lifecycle and the controller
 * stack. onPostCreate builds the BottomBarViewController on the R.id.bottom_bar view, starts it
 * and registers the activity on its performer. onResume and onPause resume or pause it, and
 * onDestroy stops it. Whenever the stack starts to change, the incoming ViewController's
 * BottomBarConfiguration sets the bar's visibility, its resumed state and its selected tab. The
 * side navigation content's CoordinatorLayout behavior is then told that the bar changed, so it
 * can lay the content out again.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.dxmarket.client.ui.generic.controller.BottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarModel
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarViewController
import com.fenvetro.dxmarket.library.R

abstract class BottomBarNavigationActivity<H : AbstractControllerHostHelper> : AbstractActionBarActivity<H>() {

    /**
     * Subclasses supply the model. It must be ready by onPostCreate, which passes it to the
     * controller, and setTab is called on it at every stack change.
     */
    abstract var bottomBarModel: BottomBarModel

    /**
     * Null until onPostCreate; every lifecycle callback and try helper does nothing while it is
     * null.
     */
    private var bottomBarViewController: BottomBarViewController? = null

    override fun onStackChangeStarted(previousViewController: ViewController?, nextViewController: ViewController) {
        super.onStackChangeStarted(previousViewController, nextViewController)
        // The bar is set up for the controller being shown, not for the one leaving.
        forceInvalidateBottomBar(nextViewController)
    }

    open fun forceInvalidateBottomBar(currentFragment: ViewController) {
        val config = currentFragment.getBottomBarConfiguration(BottomBarConfiguration::class.java)
        val bottomBar = findViewById<View>(R.id.bottom_bar)
        // Visibility and resumed state follow the same shouldBeVisible flag, so a GONE bar is also
        // paused.
        bottomBar.visibility = if (config.shouldBeVisible()) View.VISIBLE else View.GONE
        if (config.shouldBeVisible()) {
            tryResumeBottomBar()
        } else {
            tryPauseBottomBar()
        }
        bottomBarModel.setTab(config.currentTab())

        // Let the content behavior react to the bottom bar's new visibility
        val sidenavView: View = findViewById(R.id.sidenav_content_container)
        val layoutParams: ViewGroup.LayoutParams = sidenavView.layoutParams
        @Suppress("UNCHECKED_CAST")
        val behavior: CoordinatorLayout.Behavior<View>? =
                (layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
        if (behavior != null) {
            // main_layout_content is passed as the parent, the side nav container as the child and
            // the bottom bar as the dependency the child reacts to.
            behavior.onDependentViewChanged(
                    findViewById(R.id.main_layout_content),
                    sidenavView,
                    findViewById(R.id.bottom_bar)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // onPostCreate runs after onStart, so on the first start the controller is still null and
        // nothing is added here; only later starts register the activity.
        bottomBarViewController?.let { bottomBar ->
            bottomBar.performer?.addListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This resumes the bar even if the current screen's configuration hid it; the next stack
        // change pauses it again.
        tryResumeBottomBar()
    }

    override fun onPause() {
        super.onPause()
        tryPauseBottomBar()
    }

    private fun tryResumeBottomBar() {
        bottomBarViewController?.let { bottomBar ->
            if (!bottomBar.isResumed) {
                bottomBarViewController?.resume()
            }
        }
    }

    private fun tryPauseBottomBar() {
        bottomBarViewController?.let { bottomBar ->
            if (bottomBar.isResumed) {
                bottomBarViewController?.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomBarViewController?.stop()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bottomBarViewController = BottomBarViewController(ActivityControllerHost(this), bottomBarModel).also {
            it.start(findViewById(R.id.bottom_bar))
            it.performer?.addListener(this)
        }
    }
}
