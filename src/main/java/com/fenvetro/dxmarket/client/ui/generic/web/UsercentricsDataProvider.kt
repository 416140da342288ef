/*
 * Exposes the Usercentrics SDK's user session data to web page JavaScript; the factory yields an
 * instance only when Usercentrics is enabled.
 */
package com.fenvetro.dxmarket.client.ui.generic.web

import android.webkit.JavascriptInterface

import com.usercentrics.sdk.Usercentrics

@Suppress("KDocMissingDocumentation")
class UsercentricsDataProvider private constructor() {

    /**
     * JavascriptInterface makes this method callable from page scripts once the object is added to
     * a web view.
     */
    @JavascriptInterface
    fun getUserSessionData(): String {
        return Usercentrics.instance.getUserSessionData()
    }

    val id: String = "ucMobileSdk"

    companion object {

        /**
         * Returns null when disabled, so callers must skip registering the interface in that case.
         */
        fun create(isUserCentricsEnabled: Boolean): UsercentricsDataProvider? {
            return if (isUserCentricsEnabled) {
                UsercentricsDataProvider()
            } else {
                null
            }
        }

    }
}
