/*
 * Drives navigation for the onboarding screens inside a ControllerActivity. It builds controllers
 * for the entrance, passcode, region and contact screens and hands them to the activity's stack
 * manager, either through setRoot or through one of the openNext variants. Every controller gets
 * the activity added as a listener on its performer before it reaches the stack. Error and
 * passcode-offer dialogs are launched with launchWhenResumed on the activity's lifecycleScope, so
 * they wait until the activity is resumed. A single FullscreenIndicationDialog is shared by
 * showIndication, hideIndication and showError, and finishing onboarding is handed to the
 * onOnboardingFinished callback.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common.impl

import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeViewController
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionViewController
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.loginErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.offerSetPasscodeDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.registrationErrorDialog
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.FullscreenIndicationDialog
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnBoardingViewController
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnboardingModel
import com.fenvetro.dxmarket.client.ui.onboarding.common.OnboardingNavigator
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.EntranceScreenModel
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.OnboardingController
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel
import com.fenvetro.dxmarket.client.ui.passcode.ui.CreatePasscodeViewController
import com.fenvetro.registration.RegistrationError

class OnboardingNavigatorImpl(
    private val context: ControllerActivity<*>,
    private val lottieAnimationView: LottieAnimationView,
    private val onOnboardingFinished: () -> Unit
) : OnboardingNavigator {

    /**
     * One dialog instance is kept for the navigator's lifetime, so hideIndication closes the same
     * dialog that showIndication opened.
     */
    private val fullscreenIndicationDialog = FullscreenIndicationDialog(context)

    /**
     * Created once, at construction, and appNavigator() returns this same instance on every call.
     */
    private val appNavigator = context.app.appNavigatorFactory.createAppNavigator(context)

    /**
     * The listener is added before the push, so the activity receives the controller's performer
     * events from the moment it is on the stack.
     */
    private fun open(viewController: ViewController) {
        viewController.performer.addListener(context)
        context.stackManager.openNext(viewController)
    }

    private fun openContactUs(contactUsModel: ContactUsCompositeModel) {
        open(ContactUsCompositeViewController(ActivityControllerHost(context), contactUsModel))
    }

    private fun openDisplacing(viewController: ViewController) {
        viewController.performer.addListener(context)
        context.stackManager.openNextDisplacing(viewController)
    }

    /**
     * Registers the listener the same way as open, but pushes with openNextGhostly;
     * openSelectRegion uses this path.
     */
    private fun openGhostly(viewController: ViewController) {
        viewController.performer.addListener(context)
        context.stackManager.openNextGhostly(viewController)
    }

    override fun appNavigator(): AppNavigator {
        return appNavigator
    }

    /**
     * Resumes the Lottie animation, then leaves the back step itself to the activity.
     */
    override fun goBack() {
        lottieAnimationView.resumeAnimation()
        context.onBackPressed()
    }

    override fun hideIndication() {
        fullscreenIndicationDialog.hideIndication()
    }

    /**
     * Replaces the stack root instead of pushing, so the entrance controller becomes the bottom of
     * the stack.
     */
    override fun initialize(entranceScreenModel: EntranceScreenModel) {
        val controller = OnboardingController(context, entranceScreenModel)
        controller.performer.addListener(context)
        context.stackManager.setRoot(controller)
    }

    override fun initializeLandabex(entranceScreenModel: LandabexOnboardingModel) {
        val controller = LandabexOnBoardingViewController(ActivityControllerHost(context), entranceScreenModel)
        controller.performer.addListener(context)
        context.stackManager.setRoot(controller)
    }

    override fun openCreatePasscode(model: CreatePasscodeModel) {
        open(CreatePasscodeViewController(ActivityControllerHost(context), model))
    }

    /**
     * Starts nothing itself; it only runs the callback passed to the constructor.
     */
    override fun openLoginActivity() {
        onOnboardingFinished.invoke()
    }

    override fun openOfferSetPasscodeDialog(model: OfferSetPasscodeDialogModel) {
        // A request made while the activity is paused is held back and shown once the activity
        // resumes.
        context.lifecycleScope.launchWhenResumed {
            val dialog = context.offerSetPasscodeDialog(model)
            dialog.show("OfferSetPasscodeDialog")
        }
    }

    override fun openSelectRegion(model: SelectRegionModel) {
        openGhostly(SelectRegionViewController(ActivityControllerHost(context), model))
    }

    override fun showError(error: Exception, contactUsModel: ContactUsCompositeModel) {
        context.lifecycleScope.launchWhenResumed {
            // The progress indication is cleared before either error dialog is shown.
            hideIndication()
            if (error is RegistrationError) {
                context.registrationErrorDialog().show()
            } else {
                // Errors other than RegistrationError are mapped to an ErrorCode by
                // LoginErrors.fetchError. The dialog's additional button opens the contact screen
                // with the model passed in.
                val errorCode: ErrorCode = LoginErrors.fetchError(error).errorCode
                context.loginErrorDialog(errorCode = errorCode, onAdditionalBtnClicked = {
                    openContactUs(contactUsModel)
                }).show()
            }
        }
    }

    override fun showIndication() {
        fullscreenIndicationDialog.showIndication()
    }
}
