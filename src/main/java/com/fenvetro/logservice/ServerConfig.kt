/*
 * Immutable value holding a server's name, service URL, auth credentials and user agent.
 */
package com.fenvetro.logservice

data class ServerConfig(
    val serverName: String,
    val webServiceUrl: String,
    val authName: String,
    val authPassword: String,
    val userAgent: String
)
