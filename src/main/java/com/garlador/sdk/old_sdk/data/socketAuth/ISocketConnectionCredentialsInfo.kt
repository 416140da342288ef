/*
 * Contract for the token, member id and hashed subscriber id.
 */
package com.garlador.sdk.old_sdk.data.socketAuth

interface ISocketConnectionCredentialsInfo {
    val token: String
    val memberId: String
    val hashedSubscriberId: Long
}
