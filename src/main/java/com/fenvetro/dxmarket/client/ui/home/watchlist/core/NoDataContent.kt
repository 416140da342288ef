/*
 * Describes an empty-state view with an optional icon, a message resource and an optional add
 * action.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class NoDataContent(
    @DrawableRes val icon: Int?,
    @StringRes val message: Int,
    val onAddItem: (() -> Unit)? = null
) {
    /**
     * True only when an add callback was given.
     */
    val showCtaButton: Boolean get() = onAddItem != null
}
