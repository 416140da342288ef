/*
 * Hosts the withdraw web page and keeps the model's JavaScript bridges attached only while the
 * controller is started. The page model is read from the model once, in the constructor, and
 * passed to the base controller. onStart registers each bridge paired with its id, and onStop
 * removes the same set by id, so the two lists must change together. The optional Usercentrics
 * bridge appears in both lists only when the model provides one. WithdrawModelImpl holds every
 * bridge as a val, so the same instances are added and removed.
 */
package com.fenvetro.dxmarket.client.ui.withdraw

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.web.BaseWebPageViewController

class WithdrawViewController(
    context: ControllerHost,
    private val withdrawModel: WithdrawModel
) : BaseWebPageViewController(context, withdrawModel.webPageModel) {

    override fun onStart() {
        super.onStart()
        // Each pair is the bridge object and the id it is registered under.
        addJsInterfaces(
            buildList {
                add(withdrawModel.openTradeJSInterface to withdrawModel.openTradeJSInterface.id)
                add(withdrawModel.openUploadDocsJSInterface to withdrawModel.openUploadDocsJSInterface.id)
                add(withdrawModel.openTradeHistoryJSInterface to withdrawModel.openTradeHistoryJSInterface.id)
                add(withdrawModel.openBalanceHistoryJSInterface to withdrawModel.openBalanceHistoryJSInterface.id)
                add(withdrawModel.openDepositJsInterface to withdrawModel.openDepositJsInterface.id)
                withdrawModel.usercentricsDataInterface?.let { jsInterface ->
                    add(jsInterface to jsInterface.id)
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Removal needs only the ids, so a bridge added in onStart but left out here would stay
        // attached after stop.
        removeJsInterfaces(
            buildList {
                add(withdrawModel.openTradeJSInterface.id)
                add(withdrawModel.openUploadDocsJSInterface.id)
                add(withdrawModel.openTradeHistoryJSInterface.id)
                add(withdrawModel.openBalanceHistoryJSInterface.id)
                add(withdrawModel.openDepositJsInterface.id)
                withdrawModel.usercentricsDataInterface?.let { jsInterface ->
                    add(jsInterface.id)
                }
            }
        )
    }
}
