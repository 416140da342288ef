/*
 * Implements the confirmation callback as a no-op, so confirming triggers nothing.
 */
package com.fenvetro.dxmarket.client.ui.position.close

class ClosePositionsDialogEmptyEventsProcessor : ClosePositionsDialogEventsProcessor {

    override fun onClosePositionsConfirmationClicked() = Unit
}
