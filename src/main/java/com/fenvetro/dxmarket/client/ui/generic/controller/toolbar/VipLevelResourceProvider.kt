/*
 * Contract exposing one drawable resource id for each VIP badge level.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar

interface VipLevelResourceProvider {

    val silver: Int
    val gold: Int
    val platinum: Int
    val diamond: Int

}
