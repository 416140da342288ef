/*
 * Lets callers show or dismiss the progress dialog with one boolean.
 */
@file:JvmName("AvaProgressDialogKt")

package com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress

fun AvaProgressDialog.showDialog(show: Boolean) {
    if (show) {
        show()
    } else {
        dismiss()
    }
}
