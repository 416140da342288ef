/*
 * Picks the toolbar logo drawable for a white label and an optional VIP level. resolveLogo either
 * asks the WhitelabelResourceResolver directly or goes through resolveByVipLevel, which prefers a
 * badge drawable from the injected VipLevelResourceProvider and falls back to the white-label
 * resource.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar

import androidx.annotation.DrawableRes
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.whitelabel.WhitelabelResourceResolver

class DefaultToolbarLogoResolver(
    private val toolbarIconResolver: WhitelabelResourceResolver,
    private val vipLevelResourceProvider: VipLevelResourceProvider = DefaultVipLevelResourceProvider()
) : ToolbarLogoResolver {

    @DrawableRes
    override fun resolveLogo(whiteLabel: WhitelabelName, vipLevel: VipLevel?): Int {
        return when (whiteLabel) {
            // Only LANDABEX swaps its logo for a VIP badge; every other white label ignores
            // vipLevel and gets its plain logo.
            WhitelabelName.LANDABEX -> resolveByVipLevel(vipLevel) { toolbarIconResolver.resolveResource(whiteLabel) }
            else -> toolbarIconResolver.resolveResource(whiteLabel)
        }
    }

    /**
     * Null, or any value not matched below, runs fallback, so the white-label logo is only looked
     * up when no badge applies; for example, Gold returns the provider's gold id without calling
     * the resolver.
     */
    private fun resolveByVipLevel(vipLevel: VipLevel?, fallback: () -> Int): Int {
        return when (vipLevel) {
            VipLevel.Silver -> vipLevelResourceProvider.silver
            VipLevel.Gold -> vipLevelResourceProvider.gold
            VipLevel.Platinum -> vipLevelResourceProvider.platinum
            VipLevel.Diamond -> vipLevelResourceProvider.diamond
            else -> fallback()
        }
    }

}
