/*
 * Holds per-white-label settings: whether demo creation is offered, plus a theme id.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

data class WhiteLabelConfiguration(
    val isDemoCreationAvailable: Boolean,
    val themeId: Int
)
