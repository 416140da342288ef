/*
 * Contract for mapping a white label and a possibly null VIP level to a drawable resource id.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar

import androidx.annotation.DrawableRes
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.VipLevel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName

interface ToolbarLogoResolver {

    @DrawableRes
    fun resolveLogo(whiteLabel: WhitelabelName, vipLevel: VipLevel?): Int

}
