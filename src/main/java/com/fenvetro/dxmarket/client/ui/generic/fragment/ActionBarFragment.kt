/*
 * A base fragment that installs the layout's toolbar as the host activity's support action bar,
 * with a themed title color and the home/up button shown. It also keeps the window setup and menu
 * providers in step with whichever view controller is current on the stack. The toolbar is set up
 * inside onCreateView, right after the superclass has built the view. onResume reapplies window
 * settings for the current controller. Each stack change moves the menu provider from the previous
 * controller to the next one.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.fenvetro.dxmarket.client.ui.generic.activity.WindowUtils
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.library.R

abstract class ActionBarFragment(
    @LayoutRes layoutId: Int
) : StateFragment(layoutId) {

    private lateinit var toolbar: Toolbar

    open fun initToolbar(view: View) {
        // The inflated layout must contain a view with R.id.toolbar for this lookup to succeed.
        toolbar = view.findViewById(R.id.toolbar)
        controllerActivity.setSupportActionBar(toolbar)
        // The title color is read from a theme attribute, so it follows whatever theme the
        // activity uses.
        val topbarColor = controllerActivity.getAttributeColor(R.attr.text_topbar_title_color)
        toolbar.setTitleTextColor(topbarColor)

        controllerActivity.supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` relies on the superclass returning a view, so that initToolbar can find the
        // toolbar inside it.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        initToolbar(view)
        return view
    }

    override fun onResume() {
        // Before any controller is on the stack this is null, and the window is left as it is.
        stackManager.currentViewController?.let {
            WindowUtils.configureWindow(controllerActivity, it)
        }
        super.onResume()
    }

    override fun onStackChangeStarted(previousViewController: ViewController?, nextViewController: ViewController) {
        super.onStackChangeStarted(previousViewController, nextViewController)
        WindowUtils.configureWindow(controllerActivity, nextViewController)
        if (previousViewController != null) {
            // The previous controller's provider is removed before the next one is added, so the
            // menu only carries the incoming controller's items.
            controllerActivity.removeMenuProvider(previousViewController)
        }
        controllerActivity.addMenuProvider(nextViewController)
    }

}
