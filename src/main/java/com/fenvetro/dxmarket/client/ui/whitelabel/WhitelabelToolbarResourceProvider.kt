package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.library.R

/**
 * Toolbar logos use the short variants, while every other provider uses new_long_logo for landabex
 * and avajapan.
 */
object WhitelabelToolbarResourceProvider : WhitelabelResourceProvider {

    override val landabex: Int = R.drawable.new_short_logo
    override val avajapan: Int = R.drawable.new_short_logo
    override val atrade: Int = R.drawable.atrade_toolbar
    override val atradeOld: Int = R.drawable.atrade_whitelabel_toolbar_logo
    override val freidbergDirect: Int = R.drawable.friedbergdirect_whitelabel_toolbar_logo

}
