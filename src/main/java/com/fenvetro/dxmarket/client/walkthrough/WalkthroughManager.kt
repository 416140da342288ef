/*
 * Defines how a walkthrough is driven. It is started with a controller host, the home screen
 * presenter and a configuration. Single steps then show instrument summaries, trade, position or
 * order screens, or a given dialog, on a host, and finishWalkthrough ends the run. The companion
 * builds the finish popup.
 */
package com.fenvetro.dxmarket.client.walkthrough

import android.app.Dialog
import com.fenvetro.dxmarket.api.InstrumentTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.api.rxapi.RxTransportApi
import com.fenvetro.dxmarket.client.session.objects.Instrument
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenPresenter

interface WalkthroughManager {
    fun startWalkthrough(
        controllerHost: ControllerHost,
        homeScreenPresenter: HomeScreenPresenter,
        config: WalkthroughConfiguration
    )

    fun finishWalkthrough()
    fun startInstrumentSummary(controllerHost: ControllerHost, instrument: Instrument)
    fun showTradeScreen(controllerHost: ControllerHost, instrument: InstrumentTO)
    fun showMyActiveTrades(controllerHost: ControllerHost)
    fun showEditPositionOption(controllerHost: ControllerHost, dialog: Dialog)
    fun showPositionDetailsScreen(controllerHost: ControllerHost, instrument: InstrumentTO)
    fun showEditOrderScreen(controllerHost: ControllerHost)

    /**
     * Gives whoever drives the steps access to the transport API and the app data provider.
     */
    val transportApi: RxTransportApi

    val appDataProvider: AppDataProvider

    companion object {
        fun showFinishScreen(
            activity: ControllerActivity<*>, dialogContent: WalkthroughConfiguration.Companion.EndDialogContent,
            type: WalkthroughConfiguration.ConfigType, lastStep: Int, isEarlyStop: Boolean
        ): Walkthrough {
            // Copies each field of the end-dialog content into a RealDataWalkthroughPopup and
            // returns the Walkthrough that its showFinishScreen gives back.
            return RealDataWalkthroughPopup(
                activity,
                dialogContent.onFinish,
                dialogContent.contentTextId,
                dialogContent.buttonTextId,
                dialogContent.anchorViewId,
                type,
                dialogContent.onClosePopup,
                lastStep,
                isEarlyStop
            )
                .showFinishScreen()
        }
    }
}
