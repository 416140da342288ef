/*
 * Supplies the body of the instruments update dialog: it only names the instruments_update_popup
 * layout and adds no behaviour of its own.
 */
package com.fenvetro.dxmarket.client.ui.instrumentsupdate

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

internal class InstrumentsUpdateViewController(
    controllerHost: ControllerHost
) : SimpleViewController(controllerHost) {
    override fun getLayoutId(): Int = R.layout.instruments_update_popup
}
