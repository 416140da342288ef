/*
 * Value type bundling a web service API URL, auth name and password.
 */
package com.fenvetro.dxmarket.client.net.address

data class WebServiceConfig(
    val webServiceApiUrl: String,
    val authName: String,
    val authPassword: String
)
