/*
 * Fills the header's content slot with either a dynamic button from the repository or a fixed set
 * of buttons chosen by account type. On resume it subscribes to the model's button status flow.
 * Loading turns on the progress indication. A loaded non-null button gets a
 * DynamicButtonController. A null button or an error falls back to the controller for the account
 * type.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.rx2.asObservable

class SwitchableButtonsController(
    context: ControllerHost,
    private val model: SwitchableButtonsModel
) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.switchable_view_controller_generic_layout

    override fun onResume() {
        super.onResume()
        // Every resume subscribes again, and each loaded status replaces the controller in
        // R.id.content with a fresh one.
        loadDynamicButton()
    }

    private fun loadDynamicButton() {
        addRxSubscription(model.dynamicButtonData.asObservable()) { status ->
            handleDynamicButtonStatus(status)
        }
    }

    /**
     * The indication turns off as soon as any status other than Loading arrives.
     */
    private fun handleDynamicButtonStatus(status: Status<DynamicButtonData>) {
        showIndication(status is Status.Loading)
        status.ifLoaded { button ->
            handleDynamicButtonData(button)
        }
        status.ifError { error ->
            handleDynamicButtonError(error)
        }
    }

    private fun handleDynamicButtonData(button: DynamicButtonData?) {
        if (button == null) fallback()
        else {
            // Removing first clears whatever an earlier status or fallback placed in the slot.
            removeViewController(R.id.content)
            val dynamicModel = model.getDynamicModel(button)
            offerViewController(R.id.content, DynamicButtonController(host, dynamicModel))
        }
    }

    private fun handleDynamicButtonError(error: Throwable) {
        fallback()
    }

    private fun showDefaultButtons() {
        fallback()
    }

    private fun fallback() {
        removeViewController(R.id.content)
        // Demo and practice share DemoButtonsController, and preview uses PreviewButtonsController
        // with the same demo model. The when has no else branch, so a new AuthorizedUserState
        // value will not compile until it gets its own branch.
        offerViewController(R.id.content, when (model.userAccountType) {
            AuthorizedUserState.Real -> RealButtonsController(host, model.liveModel)
            AuthorizedUserState.Demo, AuthorizedUserState.Practice -> DemoButtonsController(host, model.demo)
            AuthorizedUserState.Preview -> PreviewButtonsController(host, model.demo)
        })
    }
}
