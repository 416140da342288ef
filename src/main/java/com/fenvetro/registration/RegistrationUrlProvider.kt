package com.fenvetro.registration

interface RegistrationUrlProvider {

    suspend fun getRegistrationUrl(
        createDemo: Boolean,
        appType: String,
        appSource: String,
        deviceId: String,
    ): String

    suspend fun getRegistrationUrl(
        socialToken: String,
        socialProvider: String,
        appType: String,
        appSource: String,
        deviceId: String,
    ): String

    /**
     * versionId may be null; token identifies the registration being resumed.
     */
    suspend fun getContinueRegistrationUrl(
        token:String,
        deviceId: String,
        versionId: String?,
    ): String

    /**
     * Page where a logged-in user of whiteLabel uploads the KYC documents; userToken identifies the user.
     */
    fun getKycUrl(whiteLabel: String, userToken: String): String
}
