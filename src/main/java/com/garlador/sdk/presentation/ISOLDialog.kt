package com.garlador.sdk.presentation

/**
 * Anything that can supply a popup; dialogPopup() may return null.
 */
internal interface ISOLDialog {
    fun dialogPopup(): GarladorPopup?
}
