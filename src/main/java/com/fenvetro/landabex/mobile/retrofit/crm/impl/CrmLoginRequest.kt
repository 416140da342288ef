/*
 * Builds the JSON body for a CRM login, in either a username/password form or a social-provider
 * form. The constructor is private, so each instance comes from one of the two companion
 * factories. Gson serializes the private fields under the annotated names.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys: clientId is sent as "deviceId" and
 * pwdDecryptExternal as "decryptExternal".
 */
class CrmLoginRequest private constructor(@SerializedName("lang") private val lang: String,
                                          @SerializedName("username") private val userName: String?,
                                          @SerializedName("password") private val password: String?,
                                          @SerializedName("decryptExternal") private val pwdDecryptExternal: Boolean,
                                          @SerializedName("supportedWhiteLabels") private val supportedWhiteLabels: Array<String>,
                                          @SerializedName("socialProvider") private val socialProvider: String?,
                                          @SerializedName("socialToken") private val socialToken: String?,
                                          @SerializedName("deviceId") private val clientId: String,
                                          @SerializedName("firebaseId") private val firebaseId: String?,
                                          @SerializedName("appsFlyer") private val appsFlyer: String?
) {
    companion object {
        fun regularLogin(language: String, login: String, password: String, androidLogin: Boolean,
                         deviceId: String, whitelabels: Array<String>,
                         firebaseId: String, appsFlyerId: String): CrmLoginRequest {
            // Passes androidLogin as the decryptExternal flag, and leaves socialProvider and
            // socialToken null.
            return CrmLoginRequest(language, login, password, androidLogin, whitelabels,
                    null, null, deviceId, firebaseId, appsFlyerId)
        }

        fun socialLogin(language: String, provider: String, token: String, deviceId: String,
                        whitelabels: Array<String>, firebaseId: String, appsFlyerId: String,): CrmLoginRequest {
            // Leaves username and password null and sets decryptExternal to false for every social
            // login.
            return CrmLoginRequest(language, null, null, false, whitelabels,
                    provider, token, deviceId, firebaseId, appsFlyerId)
        }
    }
}
