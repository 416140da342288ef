/*
 * Exposes a dialog's buttons and whether they should share one row.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls

interface LandabexDialogControlsModel {
    val buttons: List<LandabexDialogButtonModel>
    val preferOneRowMode: Boolean

    fun isEmpty(): Boolean
}
