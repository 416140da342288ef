/*
 * Applies a view controller's toolbar and bottom bar settings to its hosting activity.
 * configureWindow first sets the title, the action bar's look and its visibility from the
 * controller's ToolbarConfiguration. Then, for ControllerActivity only, it chooses which views
 * should absorb the top and bottom insets and passes them to fixViewInsets. A controller without a
 * ToolbarConfiguration leaves the action bar untouched. Insets are still applied in that case,
 * with the content padded from the top.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.generic.controller.BottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R

class WindowUtils {
    companion object {
        @JvmStatic
        fun configureWindow(activity: AppCompatActivity, nextViewController: ViewController) {
            // Toolbar setup runs for any AppCompatActivity, but insets are handled only when the
            // activity is a ControllerActivity.
            applyToolbarConfiguration(activity, nextViewController)

            (activity as? ControllerActivity<*>)?.let {
                applyInsets(it, nextViewController)
            }
        }

        private fun applyInsets(
            activity: ControllerActivity<*>,
            nextViewController: ViewController
        ) {
            // A null configuration fails the == true check, so it counts as no visible toolbar.
            val toolbarConfiguration =
                nextViewController.getToolbarConfiguration(ToolbarConfiguration::class.java)
            val topView = if (toolbarConfiguration?.toolbarVisible() == true) {
                activity.findViewById<View>(R.id.toolbar_container)
            } else {
                // Without a visible toolbar the content itself is padded from the top
                null
            }

            val bottomBarConfiguration =
                nextViewController.getBottomBarConfiguration(BottomBarConfiguration::class.java)
            // Priority order: an active custom keyboard comes first, then the bottom bar tabs,
            // then the controller's own bottomView once it has started. If none applies, the value
            // is null and the content takes the bottom inset.
            val bottomView: View? = when {
                isCustomKeyboardVisible(activity) -> activity.customKeyboard
                bottomBarConfiguration.shouldBeVisible() -> activity.findViewById<View>(R.id.bottom_bar_tabs)
                nextViewController.isStarted() -> nextViewController.bottomView
                else -> null
            }

            activity.fixViewInsets(
                topView,
                bottomView,
                true
            )
        }

        /**
         * Clears any custom view and disables custom display, so only the title and up controls
         * remain over a plain coloured background.
         */
        private fun applyOnlyBackground(
            actionBar: ActionBar,
            activity: AppCompatActivity,
            toolbarConfiguration: ToolbarConfiguration
        ) {
            actionBar.customView = null
            // statusBarColor returns a colour resource, which ContextCompat.getColor resolves to a
            // colour value.
            val desiredColor =
                ContextCompat.getColor(activity, toolbarConfiguration.statusBarColor(activity))
            actionBar.setBackgroundDrawable(ColorDrawable(desiredColor))
            actionBar.setDisplayShowCustomEnabled(false)
        }

        private fun applyToolbarConfiguration(
            activity: AppCompatActivity,
            nextViewController: ViewController
        ) {
            val toolbarConfiguration =
                nextViewController.getToolbarConfiguration(ToolbarConfiguration::class.java)

            // Without a configuration, the title, action bar and colours stay as the previous
            // controller left them.
            toolbarConfiguration ?: return
            // The title must be set before setupActionBarBasics, because that method reads
            // activity.title to decide whether to show it.
            activity.title = toolbarConfiguration.title()
            // Without a support action bar, only the title is updated.
            val actionBar = activity.supportActionBar ?: return
            setupActionBarBasics(actionBar, activity, toolbarConfiguration)

            val customView = toolbarConfiguration.provideCustomView(activity)
            if (customView == null) {
                applyOnlyBackground(actionBar, activity, toolbarConfiguration)
            } else {
                // With a custom view, the colour goes on toolbar_container and the toolbar is made
                // transparent, so the container's colour shows through behind the custom view.
                val desiredColor =
                    ContextCompat.getColor(activity, toolbarConfiguration.statusBarColor(activity))
                activity.findViewById<View>(R.id.toolbar_container).setBackgroundColor(desiredColor)
                activity.findViewById<View>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
                actionBar.setCustomView(
                    customView,
                    ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                actionBar.setDisplayShowCustomEnabled(true)
            }
            // Visibility is applied last, after the content and colours are in place.
            updateToolbarVisibility(actionBar, toolbarConfiguration)
        }

        private fun isCustomKeyboardVisible(activity: ControllerActivity<*>): Boolean =
            activity.customKeyboard.isActive()

        private fun setupActionBarBasics(
            actionBar: ActionBar,
            activity: AppCompatActivity,
            toolbarConfiguration: ToolbarConfiguration
        ) {
            val title = activity.title
            // An empty title turns title display off, so a controller can hide it by returning an
            // empty title.
            actionBar.setDisplayShowTitleEnabled(title.isNotEmpty())
            // needShowUp drives both the up arrow and the home display together.
            actionBar.setDisplayHomeAsUpEnabled(toolbarConfiguration.needShowUp())
            actionBar.setDisplayShowHomeEnabled(toolbarConfiguration.needShowUp())
        }

        private fun updateToolbarVisibility(
            actionBar: ActionBar,
            toolbarConfiguration: ToolbarConfiguration
        ) {
            // hide and show are called only when the current state differs from the configured
            // one.
            if (!toolbarConfiguration.toolbarVisible() && actionBar.isShowing) {
                actionBar.hide()
            } else if (toolbarConfiguration.toolbarVisible() && !actionBar.isShowing) {
                actionBar.show()
            }
        }
    }
}
