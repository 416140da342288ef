/*
 * Shows one server-configured button whose visibility, enabled state and caption are read from the
 * dynamic model when the view is created, with clicks passed to the model.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import android.view.View
import android.widget.Button
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class DynamicButtonController(
    controllerHost: ControllerHost,
    private val model: SwitchableButtonsModel.Dynamic
) : SimpleViewController(controllerHost) {

    override fun getLayoutId(): Int = R.layout.dynamic_button_layout

    override fun onCreateView(view: View) {
        val btn = view.findViewById<Button>(R.id.btn_dynamic)
        btn.setOnClickListener {
            model.onDynamicButton()
        }
        // State is read once here, and nothing updates the button when the model's data changes
        // later.
        btn.visibility = if (model.dynamicButtonData.buttonState.visible) View.VISIBLE else View.GONE
        btn.isEnabled = model.dynamicButtonData.buttonState.enabled
        btn.text = model.dynamicButtonData.caption
    }
}
