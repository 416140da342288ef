/*
 * Maps a non-empty list's first element through block, else returns defaultValue.
 */
package com.fenvetro.dxmarket.client.util

public inline fun <T, E> List<E>.ifNotEmptyOrDefault(defaultValue: T, block: (E) -> T): T = if (isNotEmpty()) {
    block(this[0])
} else {
    defaultValue
}
