/*
 * Entry points for starting alert creation, with or without a chosen instrument.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model

import com.fenvetro.dxmarket.client.session.objects.Instrument

interface AlertPresenter {

    fun openAddAlert()

    fun openAddAlert(instrument: Instrument, hideBottomBar: Boolean)

}
