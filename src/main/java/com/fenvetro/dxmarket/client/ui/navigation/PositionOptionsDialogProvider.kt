/*
 * A single-method builder for a position options dialog's ViewController, given the offered
 * actions, a selection callback and the hosting DialogFragment; callers can supply it as a lambda.
 */
package com.fenvetro.dxmarket.client.ui.navigation

import androidx.fragment.app.DialogFragment

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum

fun interface PositionOptionsDialogProvider {

    fun getDialogController(
        options: List<NetActionTypeEnum>,
        callback: (NetActionTypeEnum) -> Unit,
        dialog: DialogFragment
    ): ViewController
}
