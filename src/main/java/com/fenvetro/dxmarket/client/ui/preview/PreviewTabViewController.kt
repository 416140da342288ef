/*
 * Shows one preview tab: on each resume it fills an image and a text from a
 * PreviewTradeTabsContent entry and wires the continue-registration button to the callback passed
 * in. Nothing is kept between resumes, so every bind is redone each time.
 */
package com.fenvetro.dxmarket.client.ui.preview

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.getResourceId
import com.fenvetro.dxmarket.library.R

class PreviewTabViewController(
    context: ControllerHost,
    val content: PreviewTradeTabsContent,
    val onContinueRegistration: () -> Unit
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.preview_tab_layout

    override fun onResume() {
        super.onResume()

        // drawableId holds an attribute, not a drawable, so it goes through getResourceId before
        // it reaches setImageResource.
        val imageRes = context.getResourceId(content.drawableId)

        view.findViewById<ImageView>(R.id.preview_my_trades_tab_image)
            .setImageResource(imageRes)

        view.findViewById<TextView>(R.id.preview_my_trades_tab_text)
            .setText(content.textId)

        view.findViewById<Button>(R.id.btn_continue_registration)
            .setOnClickListener { handleContinueClick(it) }
    }

    private fun handleContinueClick(view: View) {
        onContinueRegistration()
    }
}
