/*
 * Drives the margin call popup: it supplies margin_call_popup as the layout, writes the model's
 * text into it and wires its four buttons to the matching MarginCallModel actions. The controller
 * holds no state beyond the model; closing and routing happen inside the model's callbacks, which
 * createMarginCallModel builds so that deposit and positions also dismiss the popup.
 */
package com.fenvetro.dxmarket.client.ui.margincallpopup

import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class MarginCallViewController(
    controllerHost: ControllerHost,
    private val model: MarginCallModel
) : SimpleViewController(controllerHost) {
    override fun getLayoutId(): Int = R.layout.margin_call_popup

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        view.findViewById<TextView>(R.id.margin_call_warning_text).text = model.popupText

        // Each handler takes the clicked View only to fit View.OnClickListener and ignores it.
        view.findViewById<View>(R.id.margin_call_warning_link).setOnClickListener(this::onLinkClick)
        view.findViewById<View>(R.id.margin_call_warning_deposit).setOnClickListener(this::onDepositClick)
        view.findViewById<View>(R.id.margin_call_warning_open_position).setOnClickListener(this::onPositionsClick)
        view.findViewById<View>(R.id.margin_call_warning_close).setOnClickListener(this::onCloseClick)
    }

    @Suppress("unused_parameter")
    private fun onLinkClick(view: View) {
        model.openMarginCallLink()
    }

    private fun onPositionsClick(view: View) {
        model.openPositions()
    }

    private fun onDepositClick(view: View) {
        model.openDeposit()
    }

    @Suppress("unused_parameter")
    private fun onCloseClick(view: View) {
        model.close()
    }
}
