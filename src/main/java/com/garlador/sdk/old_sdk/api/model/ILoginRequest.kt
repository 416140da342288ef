/*
 * Describes a login request as eleven read-only String properties, amounts and ids included, with
 * none nullable.
 */
package com.garlador.sdk.old_sdk.api.model

interface ILoginRequest {
    val email: String
    val customFields: String
    val keyType: String
    val keyValue: String
    val popupToken: String
    val brand: String
    val txAmount: String
    val txId: String
    val txType: String
    val branch: String
    val memberId: String
}
