/*
 * Carries a popup's message, confirm label and click callbacks; both callbacks default to no-ops.
 */
package com.fenvetro.dxmarket.client.walkthrough.ui

import android.view.View

class RoundedPopupDialogModel @JvmOverloads constructor(
        val message: String,
        val confirmBtnText: String,
        val onConfirm: (View) -> Unit = { Unit },
        val onDismiss: (View) -> Unit = { Unit }
)
