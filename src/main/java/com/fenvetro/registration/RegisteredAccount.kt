/*
 * Holds a registered account's token and its resulting account number.
 */
package com.fenvetro.registration

data class RegisteredAccount(
    val token: String,
    val resultAccountNumber: String,
)
