/*
 * What the force-update screen shows and what its button does.
 */
package com.fenvetro.dxmarket.client.ui.forceupdate

interface ForceUpdateModel {
    fun getLogoRes(): Int
    fun getCtaText(): String
    fun onCtaClick()
}
