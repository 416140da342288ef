// Stand-in for the Usercentrics consent banner (com.usercentrics.sdk:usercentrics-ui), which no registry here serves.
// It shows nothing: the first layer closes at once without a user response.
package com.usercentrics.sdk

import android.content.Context

class UsercentricsBanner(private val context: Context) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        callback(null)
    }

    /** Nothing is shown, so there is nothing to close. */
    fun dismiss() {
    }
}
