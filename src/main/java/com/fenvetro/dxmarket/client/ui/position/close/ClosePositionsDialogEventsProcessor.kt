/*
 * Declares the single callback fired when closing positions is confirmed.
 */
package com.fenvetro.dxmarket.client.ui.position.close

interface ClosePositionsDialogEventsProcessor {
    fun onClosePositionsConfirmationClicked()
}
