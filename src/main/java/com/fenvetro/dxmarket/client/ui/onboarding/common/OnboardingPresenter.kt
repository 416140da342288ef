/*
 * The onboarding presenter drives an OnboardingNavigator and also handles registration, passcode
 * and start-action callbacks.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common

import com.fenvetro.dxmarket.client.mvp.GenericPresenter
import com.fenvetro.dxmarket.client.ui.navigation.StartActionProcessor

interface OnboardingPresenter : GenericPresenter<OnboardingNavigator>, LandabexRegistrationDelegate,
    StartActionProcessor
