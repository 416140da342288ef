/*
 * Plain data-class implementation of ILoginRequest. Equality, hashing and copy come from the data
 * class, and all eleven fields must be supplied.
 */
package com.garlador.sdk.old_sdk.api.model

data class LoginRequest(
    override val email: String,
    override val customFields: String,
    override val keyType: String,
    override val keyValue: String,
    override val popupToken: String,
    override val brand: String,
    override val txAmount: String,
    override val txId: String,
    override val txType: String,
    override val branch: String,
    override val memberId: String
) : ILoginRequest
