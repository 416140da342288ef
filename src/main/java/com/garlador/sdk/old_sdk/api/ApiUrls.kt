/*
 * Holds compile-time constants for the HTTP base address and socket endpoint.
 */
package com.garlador.sdk.old_sdk.api

object ApiUrls {
    const val URL_MOBILE = "https://api.sdk-vendor.example"

    const val SOCKET_HOST = "wss://wss.sdk-vendor.example"
    /**
     * The port is kept separate from the socket host string.
     */
    const val SOCKET_PORT = 8082
}
