// Stand-in for the Usercentrics consent banner (com.usercentrics.sdk:usercentrics-ui), which no registry here serves.
// The first layer asks to accept or deny the services; the choice is kept (see Usercentrics) and handed back.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context

class UsercentricsBanner(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val answer = { accepted: Boolean -> callback(UsercentricsConsentUserResponse(Usercentrics.instance.choose(accepted))) }
        dialog = AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMessage("This app uses AppsFlyer to measure how it is found and used. Do you agree?")
            .setPositiveButton("Accept all") { _, _ -> answer(true) }
            .setNegativeButton("Deny") { _, _ -> answer(false) }
            .setCancelable(false)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
