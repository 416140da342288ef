/*
 * Supplies the rewards and status web screen with its page model and the two JavaScript bridges it
 * exposes.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.rewards

import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.ui.generic.web.plugins.JSInterface

interface RewardsAndStatusModel {
    val webPageModel: WebPageModel
    val openDepositJsInterface: JSInterface
    val openExternalUrlJSInterface: JSInterface
}
