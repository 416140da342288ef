/*
 * Supplies big-logo drawable ids, one per whitelabel, for WhitelabelResourceResolverImpl to choose
 * from.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.library.R

object WhitelabelBigLogoResourceProvider : WhitelabelResourceProvider {

    override val landabex: Int = R.drawable.new_long_logo
    override val avajapan: Int = R.drawable.new_long_logo
    override val atrade: Int = R.drawable.atrade_logo
    /**
     * Returned for ATRADE only when enableNewATradeLogo is off; otherwise atrade is used.
     */
    override val atradeOld: Int = R.drawable.atrade_whitelabel_big_logo
    override val freidbergDirect: Int = R.drawable.friedbergdirect_whitelabel_big_logo

}
