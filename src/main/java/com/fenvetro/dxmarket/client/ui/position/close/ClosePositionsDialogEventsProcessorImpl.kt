/*
 * Handles the close-positions confirmation by logging an order-action-complete event tagged
 * CLOSE_POSITION and built with the app data provider.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.order.OrderActionCompleteAvaLog

internal class ClosePositionsDialogEventsProcessorImpl(private val appDataProvider: AppDataProvider) :
    ClosePositionsDialogEventsProcessor {

    override fun onClosePositionsConfirmationClicked() {
        // The callback only logs, so each confirmation adds one log entry; no positions are closed
        // from here.
        LandabexLogger.log(
            OrderActionCompleteAvaLog(
                appDataProvider,
                OrderEditorActionEnum.CLOSE_POSITION
            )
        )
    }

}
