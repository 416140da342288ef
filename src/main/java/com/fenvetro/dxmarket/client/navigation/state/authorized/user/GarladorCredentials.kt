package com.fenvetro.dxmarket.client.navigation.state.authorized.user

/**
 * Garlador credentials.
 */
data class GarladorCredentials(val brand: String, val token: String)
