/*
 * Combines the parsed status and contents with the wait in milliseconds that is read from a
 * response header.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

data class BackendStatusResult(
    val status: BackendStatus,
    val contents: Contents?,
    val millisToNextRequest: Long,
)
