/*
 * Receives keypad events: append one character, or remove the last one.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

interface KeyboardInput {
    fun put(key: Char)
    fun delLast()
}
