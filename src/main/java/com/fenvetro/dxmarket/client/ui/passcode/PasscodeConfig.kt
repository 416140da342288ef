/*
 * Holds the fixed passcode length of four characters.
 */
package com.fenvetro.dxmarket.client.ui.passcode

object PasscodeConfig {
    val PIN_LENGTH = 4
}
