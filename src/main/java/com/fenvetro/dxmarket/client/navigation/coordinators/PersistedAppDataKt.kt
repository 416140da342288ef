@file:JvmName("PersistedAppDataKt")

package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

/**
 * True only for the LANDABEX white label, and never for its Ava China variant.
 */
val PersistedAppData.areSocialServicesAvailable: Boolean get() =
    whiteLabel.name == WhitelabelName.LANDABEX && !whiteLabel.isAvaChina

fun Whitelabel.isAtrade() =
    name == WhitelabelName.ATRADE
