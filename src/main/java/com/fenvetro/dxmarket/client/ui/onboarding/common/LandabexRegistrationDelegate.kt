/*
 * Combines the registration and passcode delegate contracts into one type for the onboarding flow.
 */
package com.fenvetro.dxmarket.client.ui.onboarding.common

import com.fenvetro.dxmarket.client.navigation.state.authorized.PasscodeDelegate
import com.fenvetro.registration.RegistrationDelegate

interface LandabexRegistrationDelegate : RegistrationDelegate, PasscodeDelegate
