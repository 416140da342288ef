/*
 * Shows an open-real-account button and ties it to the upgrade model. The view is looked up and
 * wired in onStart. In onResume, the button's visibility follows registrationAvailableObservable:
 * it is shown on true and removed from the layout on false.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.registration.extended.UpgradeToRealModel
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R

class DemoButtonsController(
    context: ControllerHost,
    private val demoModel: UpgradeToRealModel
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.demo_buttons_layout

    /**
     * Set in onStart, so onResume relies on onStart having run first, or this access throws.
     */
    private lateinit var openRealButton: View

    override fun onStart() {
        super.onStart()
        openRealButton = view.findViewById(R.id.btn_open_real_account)
        openRealButton.setOnClickListener {
            LandabexLogger.log(OpenRealAccountLog(demoModel.appDataProvider))
            demoModel.continueRegistration()
        }
    }

    override fun onResume() {
        super.onResume()
        addRxSubscription(demoModel.registrationAvailableObservable) {
            openRealButton.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
