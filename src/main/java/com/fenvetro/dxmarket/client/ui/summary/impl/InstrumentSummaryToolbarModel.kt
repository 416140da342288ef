/*
 * Declares what the summary toolbar exposes: the instrument, its logo, favourite and alert-bell
 * models, a layout flag and back navigation.
 */
package com.fenvetro.dxmarket.client.ui.summary.impl

import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.alerts.AlertsBellModel
import com.fenvetro.dxmarket.client.ui.favorites.FavoritesModel
import com.fenvetro.dxmarket.client.util.LogoFile

interface InstrumentSummaryToolbarModel {
    val instrument: Instrument
    val logoFile: LogoFile
    val favoritesModel: FavoritesModel
    val alertBellModel: AlertsBellModel
    val useNewToolbarLayout: Boolean

    fun goBack()
}
