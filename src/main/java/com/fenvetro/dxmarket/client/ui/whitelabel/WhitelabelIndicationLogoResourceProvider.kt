/*
 * Supplies indication-logo drawable ids, one per whitelabel, for WhitelabelResourceResolverImpl to
 * choose from.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.library.R

object WhitelabelIndicationLogoResourceProvider : WhitelabelResourceProvider {

    override val landabex: Int = R.drawable.new_long_logo
    override val avajapan: Int = R.drawable.new_long_logo
    override val atrade: Int = R.drawable.atrade_logo
    /**
     * atradeOld and freidbergDirect share medium_small_logo here, so both whitelabels show the
     * same drawable.
     */
    override val atradeOld: Int = R.drawable.medium_small_logo
    override val freidbergDirect: Int = R.drawable.medium_small_logo

}
