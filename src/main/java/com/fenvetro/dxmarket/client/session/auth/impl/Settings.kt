/*
 * Bundles the API version and client info passed into transport creation.
 */
package com.fenvetro.dxmarket.client.session.auth.impl

import com.fenvetro.dxmarket.client.model.info.ClientInfo

data class Settings(
    val apiVersion: String,
    val clientInfo: ClientInfo
)
