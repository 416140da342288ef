/*
 * Shows a blocking-message row in a dialog: once the controller starts, it fills a message
 * TextView and a checkbox label from string resource ids, and forwards each checked-state change
 * of that checkbox to the caller's Consumer.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content

import android.widget.CheckBox
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

import java.util.function.Consumer

class LandabexDialogBlockingButtonController(
    context: ControllerActivity<*>,
    private val summaryId: Int,
    private val checkboxBlockerId: Int,
    private val onCheckboxClicked: Consumer<Boolean>
) :
    SimpleViewController(context) {
    override fun getLayoutId(): Int = R.layout.landabex_dialog_blocking_button_layout

    override fun onStart() {
        super.onStart()
        view.findViewById<TextView>(R.id.dialog_blocking_message).setText(summaryId)
        view.findViewById<CheckBox>(R.id.dialog_blocking_checkbox_blocker).setText(checkboxBlockerId)
        // Only changes are reported, so the checkbox's initial state is never delivered to
        // onCheckboxClicked.
        view.findViewById<CheckBox>(R.id.dialog_blocking_checkbox_blocker)
            .setOnCheckedChangeListener { _, isChecked -> onCheckboxClicked.accept(isChecked) }
    }
}
