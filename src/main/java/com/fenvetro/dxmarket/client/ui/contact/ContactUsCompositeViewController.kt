/*
 * Hosts the contact-us screen and shows one part per status: a loading indication on Loading, the
 * try-again view on Error, and the child container on Loaded. Each Loaded status clears the
 * container and offers a new generic or Japan child controller built from a newly created model,
 * then copies its toolbar configuration and reconfigures the window. The status subscription is
 * added in onResume and the retry listener in onStart. Retrying asks the model to reload, and the
 * new statuses come back through that same subscription.
 */
package com.fenvetro.dxmarket.client.ui.contact

import android.view.View

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.contact.japan.JapanContactUsViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.WindowUtils
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.status.TryAgainView
import com.fenvetro.dxmarket.library.R

class ContactUsCompositeViewController(
    context: ControllerHost,
    private val model: ContactUsCompositeModel
) : CompositeViewController(context) {
    override val layoutId: Int = R.layout.contact_us_composite_content
    /**
     * Both lookups need the inflated view; they run on first use in onStart or updateState.
     */
    private val tryAgainView by lazy { findTryAgainView(this) }
    private val container by lazy { findContainer(this) }

    private fun showData() {
        // Clears the child left by the previous Loaded status before the new one is offered.
        removeViewController(R.id.contact_us_composite_container)
        // Read on every call, so a changed white label shows at the next Loaded status.
        if (model.isAvaJapan) {
            showJapanContactUs()
        } else {
            showGenericContactUs()
        }
        WindowUtils.configureWindow(context, this)
    }

    private fun showGenericContactUs() {
        val genericContactUsModel = model.genericContactUsModel
        val viewController = ContactUsViewController(context, genericContactUsModel)
        // Runs on every Loaded status, replacing the child with a fresh controller and model each time.
        offerViewController(R.id.contact_us_composite_container, viewController)
        setToolbarConfiguration(viewController.getToolbarConfiguration(ToolbarConfiguration::class.java))
    }

    private fun showJapanContactUs() {
        // Same steps as the generic path, using the Japan model and controller.
        val japanContactUsModel = model.japanContactUsModel
        val viewController = JapanContactUsViewController(context, japanContactUsModel)
        offerViewController(R.id.contact_us_composite_container, viewController)
        setToolbarConfiguration(viewController.getToolbarConfiguration(ToolbarConfiguration::class.java))
    }

    override fun onStart() {
        super.onStart()
        tryAgainView.setOnRetryClickListener { view -> retryLoad(this, view) }
    }

    override fun onResume() {
        super.onResume()
        // A pause ends the controller's subscriptions, so statuses are rendered from each resume
        // on; earlier ones are seen only if the stream replays them.
        addRxSubscription(model.data.dataObservable) { updateState(this, it) }
    }

    companion object {
        private fun findTryAgainView(controller: ContactUsCompositeViewController): TryAgainView {
            return controller.view.findViewById(R.id.contact_us_try_again_layout)
        }

        private fun findContainer(controller: ContactUsCompositeViewController): View {
            return controller.view.findViewById(R.id.contact_us_composite_container)
        }

        private fun updateState(controller: ContactUsCompositeViewController, status: Status<ContactUsActions>) {
            // Example: Error turns the indication off, shows the try-again view and hides the
            // container; Loading hides both and shows only the indication.
            controller.showIndication(status is Status.Loading)
            controller.tryAgainView.visibility = if (status is Status.Error) View.VISIBLE else View.GONE
            controller.container.visibility = if (status is Status.Loaded) View.VISIBLE else View.GONE
            // The child is rebuilt only on Loaded; Loading and Error just hide the container and
            // keep the old child in it.
            status.ifLoaded { controller.showData() }
        }

        private fun retryLoad(
            controller: ContactUsCompositeViewController,
            view: View
        ) {
            // New statuses from this reload reach updateState only while the onResume subscription
            // is active.
            controller.model.onTryAgain()
        }
    }
}
