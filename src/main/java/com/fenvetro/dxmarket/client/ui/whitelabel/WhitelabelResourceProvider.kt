/*
 * Contract for one logo placement: a drawable id for each whitelabel slot.
 */
package com.fenvetro.dxmarket.client.ui.whitelabel

interface WhitelabelResourceProvider {
    val landabex: Int
    val avajapan: Int
    val atrade: Int
    val atradeOld: Int
    val freidbergDirect: Int
}
