/*
 * Groups a whitelabel with whether a demo is available and a numeric theme id.
 */
package com.fenvetro.dxmarket.client.session.objects

data class RegionalData(
    val whitelabel: Whitelabel,
    val isDemoAvailable: Boolean,
    val themeId: Int,
)
