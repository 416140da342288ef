/*
 * Builds the toolbar for the passcode check screen from an inflated custom view whose logout
 * control runs the supplied action, and tints the status bar from the login background theme
 * attribute.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.library.R

class ValidatePasscodeToolbarConfiguration(private val backToLoginAction: Runnable) : CustomViewToolbarConfiguration() {
    override fun provideCustomView(context: Context): View {
        val view = View.inflate(context, R.layout.validate_passcode_toolbar, null).apply {
            // The logout click defers entirely to the caller's action.
            findViewById<View>(R.id.validate_passcode_toolbar_logout).setOnClickListener { backToLoginAction.run() }
        }
        return view
    }

    override fun statusBarColor(context: Context): Int =
        context.getColorRes(R.attr.login_background)
}
