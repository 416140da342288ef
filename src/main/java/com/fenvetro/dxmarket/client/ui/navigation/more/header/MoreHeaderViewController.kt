/*
 * Lays out a header made of two child controllers, each placed into its own container of
 * more_header_layout and fed by one part of the same header model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsController
import com.fenvetro.dxmarket.library.R

class MoreHeaderViewController(
        context: ControllerHost,
        moreHeaderModel: MoreHeaderModel
) : CompositeViewController(context) {

    override val layoutId: Int = R.layout.more_header_layout

    /**
     * Children are registered once per instance, at construction, each tied to its container id.
     */
    init {
        addViewController(R.id.more_header_info,
                MoreInfoHeaderController(context, moreHeaderModel.infoHeaderModel))
        addViewController(R.id.more_header_buttons,
                SwitchableButtonsController(context, moreHeaderModel.buttonsModel))
    }
}
