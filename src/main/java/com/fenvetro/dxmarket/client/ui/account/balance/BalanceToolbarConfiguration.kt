/*
 * Configures the balance screen's toolbar: no up button, always visible, and a custom view
 * inflated from a layout. That view shows the given title and calls openBalanceHistory when its
 * history button is tapped.
 */
package com.fenvetro.dxmarket.client.ui.account.balance

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.library.R

class BalanceToolbarConfiguration(
    private val toolbarTitleText: String,
    private val openBalanceHistory: () -> Unit
) : DefaultConfiguration() {

    override fun needShowUp(): Boolean = false

    override fun provideCustomView(context: Context): View =
        View.inflate(context, R.layout.ava_balance_toolbar, null).apply {
            val titleView: TextView = findViewById(R.id.balance_toolbar_title)

            findViewById<View>(R.id.open_balance_history).setOnClickListener {
                openBalanceHistory()
            }

            // The title is read through title(), so the custom view and title() always show the
            // same text.
            titleView.text = title()
        }

    override fun title(): CharSequence = toolbarTitleText

    override fun toolbarVisible(): Boolean = true
}
