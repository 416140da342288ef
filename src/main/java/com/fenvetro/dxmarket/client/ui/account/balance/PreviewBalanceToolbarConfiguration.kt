/*
 * Configures a preview toolbar: no up button, always visible, and a custom view from its own
 * layout that shows only the title. No click handler is attached.
 */
package com.fenvetro.dxmarket.client.ui.account.balance

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.library.R

class PreviewBalanceToolbarConfiguration(
    private val toolbarTitleText: String
) : DefaultConfiguration() {

    override fun needShowUp(): Boolean = false

    override fun provideCustomView(context: Context): View =
        View.inflate(context, R.layout.preview_ava_balance_toolbar, null).apply {
            val titleView: TextView = findViewById(R.id.toolbar_title)

            // The text comes from title(), which returns the constructor's title text.
            titleView.text = title()
        }

    override fun title(): CharSequence = toolbarTitleText

    override fun toolbarVisible(): Boolean = true
}
