package com.fenvetro.dxmarket.client.walkthrough.ui

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard

/**
 * The keyboard that WalkthroughActivity creates for its screens.
 */
class WalkthroughKeyboard(
    context: Context
) : CustomKeyboard(context) {

    /**
     * Content scrolling for the keyboard is disabled in the walkthrough.
     */
    override fun scrollContentIfNeed(view: View) {
    }
}
