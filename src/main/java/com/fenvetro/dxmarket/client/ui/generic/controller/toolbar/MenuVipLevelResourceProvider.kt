/*
 * Supplies the menu variants of the VIP badge drawables; passing it to DefaultToolbarLogoResolver
 * swaps them in for the default badges.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar

import com.fenvetro.dxmarket.library.R

class MenuVipLevelResourceProvider : VipLevelResourceProvider {
    override val silver: Int = R.drawable.vip_level_silver_menu
    override val gold: Int = R.drawable.vip_level_gold_menu
    override val platinum: Int = R.drawable.vip_level_platinum_menu
    override val diamond: Int = R.drawable.vip_level_diamond_menu
}
