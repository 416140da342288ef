/*
 * Wires the toolbar badge the same way as the non-preview toolbar, but with a different layout and
 * no click handling. provideCustomView inflates the layout and creates the badge holder that
 * attach then passes to the badge controller, so the view must be provided before attach.
 */
package com.fenvetro.dxmarket.client.ui.position.net

import android.content.Context
import android.view.View
import com.fenvetro.dxmarket.client.ui.badge.BadgeModel
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewController
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewHolder
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.library.R

class PreviewMyTradesToolbarConfiguration(
    badgeModel: BadgeModel,
) : DefaultConfiguration() {

    private val badgeViewController = BadgeViewController(badgeModel)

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
        // Inflated with a null parent, so the view is returned unattached and gets no layout
        // params from a container.
        return View.inflate(context, R.layout.preview_ava_my_trades_toolbar, null).apply {
            badgeViewHolder = BadgeViewHolder(findViewById(R.id.trades_toolbar_badge), null)
        }
    }
}
