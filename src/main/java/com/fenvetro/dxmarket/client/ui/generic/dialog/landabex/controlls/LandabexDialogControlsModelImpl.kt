/*
 * Stores the button list and the one-row flag; the Builder collects buttons in call order, which
 * is the order handed to the adapter.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls

class LandabexDialogControlsModelImpl constructor(
    override val buttons: List<LandabexDialogButtonModel>,
    override val preferOneRowMode: Boolean
) :
    LandabexDialogControlsModel {
    /**
     * True when no button was added; the controls view then hides itself.
     */
    override fun isEmpty(): Boolean {
        return buttons.isEmpty()
    }


    class Builder {
        /**
         * Defaults to false, which gives one button per row unless it is set.
         */
        private var preferOneRow = false
        private val buttonModelList = arrayListOf<LandabexDialogButtonModel>()

        fun addButton(landabexDialogButtonModel: LandabexDialogButtonModel): Builder {
            buttonModelList += landabexDialogButtonModel
            return this
        }

        fun setPreferOneRow(preferOneRow: Boolean): Builder {
            this.preferOneRow = preferOneRow
            return this
        }

        fun build(): LandabexDialogControlsModel {
            return LandabexDialogControlsModelImpl(buttonModelList, preferOneRow)
        }
    }
}
