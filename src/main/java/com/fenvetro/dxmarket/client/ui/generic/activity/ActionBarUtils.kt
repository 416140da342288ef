/*
 * Applies a view controller's ToolbarConfiguration to the hosting activity. It sets the title, up
 * navigation, an optional custom view, bar visibility and the status bar color. The title is
 * always set on the activity. Every other setting applies only when the activity is an
 * AppCompatActivity with a support action bar; otherwise it is skipped without error.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration

class ActionBarUtils {

    companion object {

        @JvmStatic
        fun applyControllerActionBarConfig(activity: FragmentActivity, nextViewController: ViewController) {
            val toolbarConfiguration = nextViewController.getToolbarConfiguration(ToolbarConfiguration::class.java)
            activity.title = toolbarConfiguration.title()
            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                // An empty title hides the title area instead of showing a blank one.
                setDisplayShowTitleEnabled(activity.title.isNotEmpty())
                setDisplayHomeAsUpEnabled(toolbarConfiguration.needShowUp())
                setDisplayShowHomeEnabled(toolbarConfiguration.needShowUp())
                val chartToolbarView = toolbarConfiguration.provideCustomView(activity)
                // With no provided view, the custom view left by a previous controller is cleared.
                // Custom display is then disabled to match.
                chartToolbarView?.let {
                    // The custom view fills the bar in both directions.
                    setCustomView(it, ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                } ?: setCustomView(null)
                setDisplayShowCustomEnabled(chartToolbarView != null)
                // Show and hide are called only when the current state differs from the requested
                // one.
                if (!toolbarConfiguration.toolbarVisible() && isShowing) {
                    hide()
                } else if (toolbarConfiguration.toolbarVisible() && !isShowing) {
                    show()
                }
                // statusBarColor is used as a color resource id and resolved through
                // ContextCompat.
                activity.window.statusBarColor = ContextCompat.getColor(
                    activity,
                    toolbarConfiguration.statusBarColor(activity)
                )
            }
        }
    }

}
