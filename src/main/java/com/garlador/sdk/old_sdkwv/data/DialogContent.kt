/*
 * Wraps the dialog's HTML markup string as one immutable value with data-class equality.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogContent(
    val htmlData: String
)
