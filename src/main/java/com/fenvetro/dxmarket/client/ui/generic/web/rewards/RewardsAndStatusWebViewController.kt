/*
 * Shows the rewards web page and attaches the model's deposit and external link bridges each time
 * the screen resumes.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.rewards

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController

class RewardsAndStatusWebViewController(
        host: ControllerHost,
        private val model: RewardsAndStatusModel,
) : BaseWebPageViewController(host, model.webPageModel) {
    override fun onResume() {
        super.onResume()
        // Each bridge is paired with its own id, and the list is passed only after the base
        // class's resume work has run.
        addJsInterfaces(listOf(
                model.openDepositJsInterface to model.openDepositJsInterface.id,
                model.openExternalUrlJSInterface to model.openExternalUrlJSInterface.id
        ))
    }
}
