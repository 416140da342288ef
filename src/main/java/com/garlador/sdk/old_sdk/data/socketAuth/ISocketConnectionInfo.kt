/*
 * Contract pairing a request type with its connection credentials.
 */
package com.garlador.sdk.old_sdk.data.socketAuth

interface ISocketConnectionInfo {
    val requestType: String
    val cred: ISocketConnectionCredentialsInfo
}
