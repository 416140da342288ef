/*
 * Builds the toolbar for the passcode-creation screen. It inflates a custom layout whose back
 * button runs the supplied callback, and it colors the status bar from the login_background theme
 * attribute.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.library.R

class CreatePasscodeToolbarConfiguration(private val onBackPressed: Runnable) : CustomViewToolbarConfiguration() {

    override fun provideCustomView(context: Context): View {
        // The layout is inflated with no parent, so no parent layout params are applied.
        return View.inflate(context, R.layout.create_passcode_toolbar, null).apply {
            findViewById<View>(R.id.create_passcode_toolbar_back_button).setOnClickListener { onBackPressed.run() }
        }
    }

    override fun statusBarColor(context: Context): Int {
        return context.getColorRes(R.attr.login_background)
    }
}
