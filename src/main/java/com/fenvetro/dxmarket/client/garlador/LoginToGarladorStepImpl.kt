package com.fenvetro.dxmarket.client.garlador

import com.fenvetro.dxmarket.client.navigation.state.authorized.user.GarladorCredentials
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fullstory.FS
import com.garlador.sdk.GarladorSDK
import com.garlador.sdk.domain.LoginMetadata
import com.garlador.sdk.domain.exception.LoginFailedException
import org.json.JSONObject

internal class LoginToGarladorStepImpl : LoginToGarladorStep {

    companion object {
        private const val GARLADOR_TAG = "Garlador"
        private const val NO_SUBSCRIBER: Long = 0
    }

    override suspend fun login(userData: UserData, garlador: GarladorCredentials) {
        try {
            val accountId = userData.selectedAccount.id
            val email = userData.userEmail
            val userId = userData.customerId
            val brand = garlador.brand
            val token = garlador.token
            // Serialized as a JSON object, e.g. {"accountId":"<id>","source":"mobile"}.
            val customFields = mapOf("accountId" to accountId, "source" to "mobile")
            val customFieldsJson = JSONObject(customFields).toString()
            val loginSuccess = GarladorSDK.onLogin(
                LoginMetadata(
                    email = email,
                    memberId = userId,
                    brand = brand,
                    popupToken = token,
                    customFields = customFieldsJson
                )
            )
            // A zero hashed subscriber id counts as failure even without an SDK exception.
            if (loginSuccess.hashedSubscriberId == NO_SUBSCRIBER) {
                throw LoginFailedException("Failed login, subscribed id is 0")
            }
        } catch (e: LoginFailedException) {
            // Failures are only logged as warnings, so LoginFailedException never reaches callers;
            // other exceptions still propagate.
            FS.log_w(GARLADOR_TAG, "login to garlador failed", e)
        }
    }
}
