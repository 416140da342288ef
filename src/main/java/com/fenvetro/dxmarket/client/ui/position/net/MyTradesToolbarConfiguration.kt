/*
 * Supplies a custom toolbar view with a badge and a button that runs the caller's trade-history
 * callback. provideCustomView must run before attach, because it creates the badge holder that
 * attach hands to the badge controller. detach then releases that controller after the base
 * detach.
 */
package com.fenvetro.dxmarket.client.ui.position.net

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewController
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewHolder
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.library.R

class MyTradesToolbarConfiguration(
    badgeModel: BadgeModel,
    private val openTradeHistory: () -> Unit,
) : DefaultConfiguration() {

    private val badgeViewController = BadgeViewController(badgeModel)

    /**
     * Only provideCustomView assigns this, so calling attach before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var badgeViewHolder: BadgeViewHolder

    override fun attach() {
        super.attach()
        badgeViewController.attach(badgeViewHolder)
    }

    override fun detach() {
        super.detach()
        badgeViewController.detach()
    }

    override fun needShowUp(): Boolean = false

    override fun provideCustomView(context: Context): View {
        return View.inflate(context, R.layout.ava_my_trades_toolbar, null).apply {
            badgeViewHolder = BadgeViewHolder(findViewById(R.id.trades_toolbar_badge), null)

            // The method reference lets the listener take the clicked View, which is ignored, so
            // any click just invokes the callback.
            findViewById<View>(R.id._open_trade_history).setOnClickListener(this@MyTradesToolbarConfiguration::onOpenTradeHistoryClicked)
        }
    }

    private fun onOpenTradeHistoryClicked(view: View) {
        openTradeHistory()
    }
}
