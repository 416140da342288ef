/*
 * Declares what the host of an onboarding screen must provide to its presenter: access to the
 * app-wide navigator, two entry points that load either an EntranceScreenModel or a
 * LandabexOnboardingModel, progress indication, opening the passcode offer, passcode creation and
 * region selection screens, going back, showing errors and opening login.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common

import com.fenvetro.dxmarket.client.ui.contact.ContactUsCompositeModel
import com.fenvetro.dxmarket.client.ui.contact.region.SelectRegionModel
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.Indication
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import com.fenvetro.dxmarket.client.ui.onboarding.landabex.LandabexOnboardingModel
import com.fenvetro.dxmarket.client.ui.onboarding.common.entrance.EntranceScreenModel
import com.fenvetro.dxmarket.client.ui.passcode.CreatePasscodeModel
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel

interface OnboardingNavigator : Indication {

    fun appNavigator(): AppNavigator

    fun initialize(entranceScreenModel: EntranceScreenModel)

    /**
     * Entry point for the LandabexOnboardingModel flow, separate from initialize, which takes an
     * EntranceScreenModel.
     */
    fun initializeLandabex(entranceScreenModel: LandabexOnboardingModel)

    /**
     * Redeclared from Indication without a body, so it stays abstract and the one implementation
     * serves both onboarding callers and generic Indication callers.
     */
    override fun showIndication()

    override fun hideIndication()

    fun openOfferSetPasscodeDialog(model: OfferSetPasscodeDialogModel)

    fun openCreatePasscode(model: CreatePasscodeModel)

    fun openSelectRegion(model: SelectRegionModel)

    fun goBack()

    /**
     * The caller must pass a ContactUsCompositeModel with every error, even when it has no contact
     * details to offer.
     */
    fun showError(error: Exception, contactUsModel: ContactUsCompositeModel)

    fun openLoginActivity()
}
