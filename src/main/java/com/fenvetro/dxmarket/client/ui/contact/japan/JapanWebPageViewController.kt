/*
 * Shows a web page screen for the contact flow with the toolbar hidden. Loading the page and
 * handling it is left to the base web page controller.
 */
package com.fenvetro.dxmarket.client.ui.contact.japan

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

class JapanWebPageViewController(
    context: ControllerHost,
    model: WebPageModel
) : BaseWebPageViewController(context, model) {

    init {
        setToolbarConfiguration(object : DefaultConfiguration() {
            override fun toolbarVisible() = false
        })
    }
}
