/*
 * Shows a screen with a visible, titled toolbar. On start it inflates one button per model action
 * into a container and wires each click to that action's callback.
 */
package com.fenvetro.dxmarket.client.ui.contact.japan

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.UIUtils
import com.fenvetro.dxmarket.library.R

class JapanContactUsViewController(
    context: ControllerActivity<*>,
    private val model: JapanContactUsModel
) : SimpleViewController(context) {

    init {
        setToolbarConfiguration(object : DefaultConfiguration("連絡先") {
            override fun toolbarVisible() = true
        })
    }

    override fun getLayoutId() = R.layout.japan_contact_us_frament

    override fun onStart() {
        super.onStart()

        // The result is force-unwrapped below, so the layout must contain this id or onStart
        // throws.
        val content = view.findViewById<ViewGroup>(R.id.japan_contact_us_content)
        model.data.actionButtons.forEach { addButton(content!!, it.title, it.onClick) }
    }

    private fun addButton(content: ViewGroup, text: String, callback: () -> Unit) {
        val button = View.inflate(context, R.layout.btn_common_blue, null) as Button
        button.text = text

        button.setOnClickListener { callback() }
        // Adding the button first lets the container create its layout params. The cast then
        // assumes the container is a LinearLayout, and a 12 dp bottom margin spaces the stacked
        // buttons.
        content.addView(button)
        (button.layoutParams as LinearLayout.LayoutParams).let {
            it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, with(UIUtils) { 12.dp(context) })
            button.layoutParams = it
        }
    }
}
