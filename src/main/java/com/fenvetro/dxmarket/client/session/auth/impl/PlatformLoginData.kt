/*
 * Bundles the credentials and account context passed into a platform login, with value equality
 * and copy from being a data class.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.api.authentication.CredentialsTO

data class PlatformLoginData(
    val credentialsTO: CredentialsTO,
    val traceId: String,
    val currency: String,
    val watchlistId: String?,
    val isDemoAccount: Boolean,
    val supportedWhiteLabels: List<String>
)
