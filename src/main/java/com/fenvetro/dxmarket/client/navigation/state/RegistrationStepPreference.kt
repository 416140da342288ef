/*
 * Returns a bound reference to this preferences object's firebaseInstallationId property.
 */
package com.fenvetro.dxmarket.client.navigation.state

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences

internal fun ApplicationPreferences.registrationStepPreference() = this::firebaseInstallationId
