/*
 * Server's version-check reply: a support flag and an optional download link.
 */
package com.fenvetro.dxmarket.client.navigation.state.forceupdate

data class ClientVersionCheckResponse(
    val supported: Boolean,
    val urlToNewAppForAndroidChina: String?
)
