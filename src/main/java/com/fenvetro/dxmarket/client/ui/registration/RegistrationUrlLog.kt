/*
 * Logs a registration URL to the web service logger along with its FirebaseID query parameter.
 */
package com.fenvetro.dxmarket.client.ui.registration

import com.fenvetro.dxmarket.client.util.log.AvaLog
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class RegistrationUrlLog(private val url: String) : AvaLog {

    override fun write(webServiceLogger: WebServiceLogger) {
        // If the URL can't be parsed or lacks the parameter, firebase_id is logged empty, and the
        // raw url string is still included.
        val httpUrl = url.toHttpUrlOrNull()
        val firebaseId = httpUrl?.queryParameter("FirebaseID")
        webServiceLogger.logInfo("registration url", "Registration", mapOf("url" to url, "firebase_id" to (firebaseId ?: "")))
    }
}
