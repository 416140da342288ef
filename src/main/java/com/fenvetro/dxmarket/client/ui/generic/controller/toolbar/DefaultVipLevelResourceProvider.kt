/*
 * Supplies the toolbar's VIP badge drawables, one resource id per level;
 * DefaultToolbarLogoResolver uses this provider when none is passed in.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar

import com.fenvetro.dxmarket.library.R

class DefaultVipLevelResourceProvider : VipLevelResourceProvider {
    override val silver: Int = R.drawable.vip_level_silver
    override val gold: Int = R.drawable.vip_level_gold
    override val platinum: Int = R.drawable.vip_level_platinum
    override val diamond: Int = R.drawable.vip_level_diamond
}
