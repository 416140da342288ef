/*
 * Inflates the home toolbar, points each button at the toolbar model and links the account badge
 * controller to the toolbar's attach and detach cycle. The badge holder is created together with
 * the views, so attach can only hand it to the controller after inflation.
 */
package com.fenvetro.dxmarket.client.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.content.res.AppCompatResources

import com.fenvetro.dxmarket.client.ui.badge.BadgeViewController
import com.fenvetro.dxmarket.client.ui.badge.BadgeViewHolder
import com.fenvetro.dxmarket.client.ui.generic.controller.CustomViewToolbarConfiguration
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.AvaMainToolbarBinding

/**
 * Home toolbar: logo, account badge, and the search, discovery, inbox, alerts and list/card switch
 * buttons, each forwarded to the toolbar model. The views exist only after provideCustomView.
 */
class HomeScreenToolbarConfiguration(
    private val toolbarModel: HomeScreenModel.ToolbarModel
) : CustomViewToolbarConfiguration() {

    /**
     * A single controller for the configuration's lifetime; it is bound to a holder only in
     * attach.
     */
    private val badgeViewController = BadgeViewController(toolbarModel.badgeModel)
    private var binding: AvaMainToolbarBinding? = null
    private var badgeViewHolder: BadgeViewHolder? = null

    override fun provideCustomView(context: Context): View {
        val binding = AvaMainToolbarBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        binding.avaMainToolbarIcon.setImageResource(toolbarModel.toolbarIcon)
        badgeViewHolder = BadgeViewHolder(
            binding.avaMainToolbarBadge.root,
            AppCompatResources.getDrawable(context, R.drawable.ic_account_upgrade)
        )
        binding.homeToolbarSearch.setOnClickListener { toolbarModel.openSearch() }
        binding.homeInboxIcon.setOnClickListener { toolbarModel.openInbox() }
        binding.homeAlertIcon.setOnClickListener { toolbarModel.openAlertsScreen() }
        binding.homeSwitchAppearance.setOnClickListener { toolbarModel.switchScreenPresentationType() }
        // Availability is read once, at inflation; a later change in the model does not show or
        // hide the button.
        binding.homeToolbarDiscovery.visibility =
            if (toolbarModel.isDiscoveryAvailable()) View.VISIBLE else View.GONE
        binding.homeToolbarDiscovery.setOnClickListener { toolbarModel.openDiscovery() }
        return binding.root
    }

    override fun attach() {
        super.attach()
        // Runs after super.attach. Before provideCustomView the holder is null, so the badge stays
        // unattached.
        badgeViewHolder?.let { badgeViewController.attach(it) }
    }

    override fun detach() {
        // The badge detaches before super.detach, which is the reverse of the order in attach.
        badgeViewController.detach()
        super.detach()
    }
}
