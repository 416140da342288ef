/*
 * Returns the reset-password URL as a string from a single call that takes no arguments.
 */
package com.fenvetro.landabex.mobile.retrofit.crm

interface ResetPasswordUrlProvider {
    fun getResetPasswordUrl(): String
}
