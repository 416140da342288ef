/*
 * Lists the close actions for positions, each with a label resource and an enabled flag.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import com.fenvetro.dxmarket.library.R

enum class PositionActionEnum(val labelId: Int) {
    CloseAll(R.string.close_all_positions_dialog_button_text),
    CloseProfitable(R.string.net_positions_close_profitable_button_text),
    CloseUnprofitable(R.string.net_positions_close_unprofitable_button_text);

    /**
     * Mutable state on a singleton constant, shared by every user of the enum.
     */
    var isEnabled: Boolean = true
}
