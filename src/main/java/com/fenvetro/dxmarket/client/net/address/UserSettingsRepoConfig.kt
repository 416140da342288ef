/*
 * Immutable value holding a URL with a name and password for authentication.
 */
package com.fenvetro.dxmarket.client.net.address

data class UserSettingsRepoConfig(
    val url: String,
    val authName: String,
    val authPassword: String,
)
