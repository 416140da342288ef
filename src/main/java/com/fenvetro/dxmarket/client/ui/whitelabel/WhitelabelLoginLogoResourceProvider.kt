/*
 * Supplies login-screen logo drawable ids, one per whitelabel, which
 * WhitelabelResourceResolverImpl picks from by whitelabel name.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

import com.fenvetro.dxmarket.library.R

object WhitelabelLoginLogoResourceProvider : WhitelabelResourceProvider {

    /**
     * Landabex and avajapan share one drawable, so both show the same login logo.
     */
    override val landabex: Int = R.drawable.new_long_logo
    override val avajapan: Int = R.drawable.new_long_logo
    override val atrade: Int = R.drawable.atrade_logo
    override val atradeOld: Int = R.drawable.atrade_whitelabel_login_logo
    override val freidbergDirect: Int = R.drawable.friedbergdirect_whitelabel_login_logo

}
