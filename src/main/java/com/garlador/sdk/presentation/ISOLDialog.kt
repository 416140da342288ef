/*
 * Single-method contract that supplies a GarladorPopup, which may be null.
 */
package com.garlador.sdk.presentation

interface ISOLDialog {
    fun dialogPopup(): GarladorPopup?
}
