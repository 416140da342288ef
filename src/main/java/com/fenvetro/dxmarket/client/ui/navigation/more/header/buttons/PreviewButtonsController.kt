/*
 * Shows the continue-registration button and hides it while the upgrade model reports that
 * registration is not available. onStart finds the button and sends its clicks to the model.
 * onResume subscribes to availability, and any update that arrives while the button is still null
 * is dropped by the safe call.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.registration.extended.UpgradeToRealModel
import com.fenvetro.dxmarket.library.R

class PreviewButtonsController(
    context: ControllerHost,
    private val demoModel: UpgradeToRealModel
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.preview_buttons_layout

    override fun onResume() {
        super.onResume()
        addRxSubscription(demoModel.registrationAvailableObservable) { available ->
            updateOpenRealButtonVisibility(available)
        }
    }

    override fun onStart() {
        super.onStart()
        openRealButton = getView().findViewById(R.id.btn_continue_registration)
        openRealButton?.setOnClickListener { onOpenRealButtonClicked(it) }
    }

    private fun updateOpenRealButtonVisibility(available: Boolean) {
        openRealButton?.visibility = if (available) View.VISIBLE else View.GONE
    }

    private fun onOpenRealButtonClicked(view: View) {
        demoModel.continueRegistration()
    }

    /**
     * This stays null until onStart runs; clicks are passed on to continueRegistration, and the
     * clicked view is not used.
     */
    private var openRealButton: View? = null
}
