/*
 * Request body for getDynamicCTaContent; appsource defaults when omitted.
 */
package com.fenvetro.landabex.mobile.retrofit

data class DynamicButtonRequest(
    val accountId: String,
    val token: String,
    val language: String,
    val appsource: String = "avatradego"
)
