/*
 * Lists the bulk position actions, each tied to a string resource for its label.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import androidx.annotation.StringRes
import com.fenvetro.dxmarket.library.R

enum class PositionActionEnum(@StringRes val labelId: Int) {
    CloseAll(R.string.close_all_positions_dialog_button_text),
    CloseProfitable(R.string.net_positions_close_profitable_button_text),
    CloseUnprofitable(R.string.net_positions_close_unprofitable_button_text);

    /**
     * This is a mutable property on the enum singleton, so a change is seen everywhere that
     * constant is used.
     */
    var isEnabled: Boolean = true
}
