/*
 * Shows the force-update screen, a logo and a single button, inflated from force_update_layout.
 * The button's label and click action both come from the model. While the screen is resumed, a
 * back-press listener is registered on the host so back does nothing; it is removed again on
 * pause.
 */
package com.fenvetro.dxmarket.client.ui.forceupdate

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class ForceUpdateViewController(
    controllerHost: ControllerHost,
    private val model: ForceUpdateModel
) : SimpleViewController(controllerHost) {
    init {
        toolbarConfiguration = NoTitleToolbarConfiguration()
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.force_update_layout
    }

    /**
     * The label is read only here. If Play Services availability changes while the screen is open,
     * the text stays stale, but the click still follows the current state.
     */
    override fun onCreateView(view: View) {
        (view.findViewById<ImageView>(R.id.force_update_logo)).setImageResource(model.getLogoRes())
        (view.findViewById<Button>(R.id.force_update_cta)).apply {
            text = model.getCtaText()
            setOnClickListener(::handleCtaClick)
        }
    }

    // Consumes back presses so the screen cannot be dismissed
    private val onBackPressedListener: OnBackPressedListener = OnBackPressedListener { true }

    /**
     * Paired with onResume so the host holds the listener only while this screen is in the
     * foreground.
     */
    override fun onPause() {
        host.unregisterBackPressedListener(listener = onBackPressedListener)
    }

    override fun onResume() {
        host.registerBackPressedListener(listener = onBackPressedListener)
    }

    /**
     * The signature fits View.OnClickListener so it can be passed as a function reference. The
     * clicked view is ignored.
     */
    private fun handleCtaClick(view: View) {
        model.onCtaClick()
    }
}
