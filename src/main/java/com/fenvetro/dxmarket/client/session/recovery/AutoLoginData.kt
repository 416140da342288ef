package com.fenvetro.dxmarket.client.session.recovery

/**
 * Inputs for session auto-login; field order matters because callers destructure positionally.
 */
data class AutoLoginData(
    val selectedAccount: String,
    val token: String,
    val supportedWhiteLabels: List<String>,
    val couldBeTreatedAsDemo: Boolean
)
