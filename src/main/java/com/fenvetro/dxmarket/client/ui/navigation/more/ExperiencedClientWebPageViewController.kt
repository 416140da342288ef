/*
 * Web page controller that keeps all behaviour of the base web page controller and changes only
 * the toolbar title to the experienced-client string.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.library.R

class ExperiencedClientWebPageViewController(
    context: ControllerHost,
    webPageModel: WebPageModel,
) : BaseWebPageViewController(context, webPageModel) {

    /**
     * Replaces the toolbar configuration during construction with a default configuration titled
     * by the more_list_experienced_client string.
     */
    init {
        toolbarConfiguration = DefaultConfiguration(app.getString(
            R.string.more_list_experienced_client))
    }
}
