/*
 * Holds four lists of mini charts, one list per mover category.
 */
package com.fenvetro.dxmarket.client.session.objects

data class TopMovers(
    val mostRising: List<MiniChart>,
    val mostFalling: List<MiniChart>,
    val mostBuying: List<MiniChart>,
    val mostSelling: List<MiniChart>,
)
