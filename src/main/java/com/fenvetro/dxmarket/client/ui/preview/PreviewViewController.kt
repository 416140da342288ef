/*
 * Wraps another view controller in the preview layout, passes toolbar and bottom bar requests on
 * to it, and shows an access dialog when started. The wrapped controller is added to
 * R.id.preview_container at construction, before any lifecycle call.
 */
package com.fenvetro.dxmarket.client.ui.preview

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.WindowUtils
import com.fenvetro.dxmarket.client.ui.generic.controller.BottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.library.R

class PreviewViewController(
    context: ControllerHost,
    private val wrapped: ViewController,
    private val dialogFragment: LandabexDialogFragment
) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.preview_view_controller_layout

    init {
        addViewController(R.id.preview_container, wrapped)
    }

    override fun <T : BottomBarConfiguration> getBottomBarConfiguration(clazz: Class<T>): T {
        return wrapped.getBottomBarConfiguration(clazz)
    }

    override fun <T : ToolbarConfiguration> getToolbarConfiguration(clazz: Class<T>): T {
        return wrapped.getToolbarConfiguration(clazz)
    }

    override fun onResume() {
        // The window is set up from the wrapped controller before super.onResume, so it is ready
        // before the composite's own resume logic runs.
        WindowUtils.configureWindow(context, wrapped)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times, so if a fragment tagged AccessDialog already exists, such as
        // one the fragment manager restored, the dialog is not shown again.
        if (context.supportFragmentManager.findFragmentByTag("AccessDialog") != null) return
        dialogFragment.show("AccessDialog")
    }
}
