/*
 * Carries the resource ids for the row background tint and the active and expired insurance shield
 * icons.
 */
package com.fenvetro.dxmarket.client.ui.summary.details.positions

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class UiConfig(
    @ColorRes val backgroundColor: Int,
    @DrawableRes val activeAvaprotectIcon: Int,
    @DrawableRes val expiredAvaprotectIcon: Int,
)
