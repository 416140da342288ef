/*
 * Shows the embedded chat widget under a visible toolbar titled with the live-chat string and a
 * bottom bar built with false. While started, it makes the window resize for a visible keyboard,
 * and onStop restores the mode captured at construction.
 */
package com.fenvetro.integrations.chat.ada

import android.view.View
import android.view.WindowManager

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController

import support.ada.embed.widget.AdaEmbedView

class AdaChatViewController(context: ControllerHost, private val chatModel: AdaChatModel) :
    SimpleViewController(context) {

    private val initialSoftInputMode: Int

    init {
        // Captured before any change, so onStop can put the activity's original keyboard mode
        // back.
        initialSoftInputMode = context.activity.window.attributes.softInputMode

        setToolbarConfiguration(
            object : DefaultConfiguration(context.getString(com.fenvetro.dxmarket.library.R.string.contact_us_live_chat)) {
                override fun toolbarVisible(): Boolean = true
            }
        )

        setBottomBarConfiguration(DefaultBottomBarConfiguration(false))
    }

    override fun getLayoutId(): Int = R.layout.live_chat_layout

    override fun onStart() {
        super.onStart()
        context.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        // Runs on every onStart, so the widget is initialized again each time the screen returns.
        initLiveChat(view, chatModel.metaFields)
    }

    private fun initLiveChat(view: View, metaFields: Map<String, String>) {
        // The model's handle, language and metadata feed the widget settings builder.
        view.findViewById<AdaEmbedView>(R.id.ada_chat_frame).initialize(
            AdaEmbedView.Settings.Builder(chatModel.handle)
                .language(chatModel.language)
                .metaFields(metaFields)
                .build()
        )
    }

    override fun onStop() {
        super.onStop()
        context.window.setSoftInputMode(initialSoftInputMode)
    }
}
