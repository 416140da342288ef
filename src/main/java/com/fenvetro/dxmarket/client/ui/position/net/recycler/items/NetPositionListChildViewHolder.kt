/*
 * Shows a single net position inside an expanded group and offers three actions for it. Each
 * chosen action is routed to the shared list controller together with the position the row was
 * built for.
 */
package com.fenvetro.dxmarket.client.ui.position.net.recycler.items

import android.view.View

import com.fenvetro.dxmarket.client.session.objects.Position
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum
import com.fenvetro.dxmarket.client.ui.position.switchable.TradesPositionsListController
import com.fenvetro.dxmarket.client.ui.summary.details.positions.PositionViewHolder
import com.fenvetro.dxmarket.client.ui.summary.details.positions.UiConfig
import com.fenvetro.dxmarket.client.util.printer.NumberPrinter

/**
 * The SubViewHolder, which is responsible for displaying of a single net position.
 */
class NetPositionListChildViewHolder(
    itemView: View,
    numberPrinter: NumberPrinter,
    private val positionsViewController: TradesPositionsListController,
    uiConfig: UiConfig,
    showPositionsDialog: (List<NetActionTypeEnum>, (NetActionTypeEnum) -> Unit) -> Unit
) : PositionViewHolder(itemView, numberPrinter, positionsViewController, uiConfig, showPositionsDialog) {

    /**
     * The same three options are offered for every net position, and the when in
     * getOptionsCallback handles exactly these values.
     */
    override fun getAvailableOptions(): List<NetActionTypeEnum> =
        listOf(
            NetActionTypeEnum.CLOSE,
            NetActionTypeEnum.EDIT,
            NetActionTypeEnum.NEW
        )

    /**
     * The returned lambda captures the position passed here, so a choice made later in the dialog
     * acts on that position even if the row is rebound in the meantime.
     */
    override fun getOptionsCallback(
        position: Position
    ): (NetActionTypeEnum) -> Unit =
        { option ->
            when (option) {
                NetActionTypeEnum.EDIT ->
                    positionsViewController.modify(position)
                NetActionTypeEnum.CLOSE ->
                    positionsViewController.close(position)
                NetActionTypeEnum.NEW ->
                    positionsViewController.startTrade(position)
            }
        }

}
