/*
 * Builds the chat model once, at construction: the handle, the language and a flat string map of
 * metadata. Metadata always carries device model and OS level, gains account fields when user data
 * is given, and ends with the caller's extra fields.
 */
package com.fenvetro.integrations.chat.ada

import android.os.Build

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.util.AndroidUtils
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.mobtr.api.LongDecimal

class AdaChatModelImpl @JvmOverloads constructor(
    preferences: ApplicationPreferences,
    languageProvider: LanguageProvider,
    initHandle: String,
    additionalMetaFields: Map<String, String>,
    liveChatUserData: AdaChatUserData? = null
) : AdaChatModel {

    companion object {
        private const val QA_KEY_HANDLE = "YOUR_ADA_QA_HANDLE"
        private const val USER_HAS_MONEY_VALUE = ">0"
        private const val USER_HAS_NO_MONEY_VALUE = "=0"
        private const val UNDEFINED_VALUE = "Undetermined"
        private const val DEVICE_MODEL_KEY = "device_model"
        private const val OS_VERSION_KEY = "os_version"
        private const val EMAIL_KEY = "email"
        private const val FIRST_NAME_KEY = "first_name"
        private const val LAST_NAME_KEY = "last_name"
        private const val PHONE_NUMBER = "phone"
        private const val VIP_LEVEL = "vip_level"
        private const val CUSTOMER_ID_KEY = "customer_id"
        private const val ACCOUNT_ID_KEY = "account_id"
        private const val HAS_FTD = "has_ftd"
        private const val ACCOUNT_TYPE_KEY = "account"
        private const val BALANCE_KEY = "balance"
        private const val OPEN_POSITION_KEY = "open_position"
    }

    /**
     * A debug preference forces the QA handle constant in place of initHandle; it is read only
     * when the model is built.
     */
    override val handle: String = if (preferences.debugPreferences.shouldForceAdaChatQaHandle.get()) {
        QA_KEY_HANDLE
    } else {
        initHandle
    }
    override val language: String = languageProvider.language
    /**
     * Map plus keeps the right-hand value on duplicate keys, so additionalMetaFields override user
     * fields, which override device fields.
     */
    override val metaFields: Map<String, String> =
        (if (liveChatUserData != null) {
            getDeviceMetaFields() + liveChatUserData.getUserMetaFields()
        } else {
            getDeviceMetaFields()
        }) + additionalMetaFields

    /**
     * Only strictly positive balances give ">0"; zero and negative values both give "=0".
     */
    private fun Double.getBalanceValue() = if (this > 0) USER_HAS_MONEY_VALUE else USER_HAS_NO_MONEY_VALUE

    /**
     * OS version is the SDK level as text, so API level 33 gives "33".
     */
    private fun getDeviceMetaFields() = mapOf(
        DEVICE_MODEL_KEY to AndroidUtils.deviceName,
        OS_VERSION_KEY to Build.VERSION.SDK_INT.toString(),
    )

    private fun AdaChatUserData.getUserMetaFields(): Map<String, String> {
        return with(userData) {
            mutableMapOf(
                ACCOUNT_ID_KEY to tpNumber,
                CUSTOMER_ID_KEY to customerId,
                EMAIL_KEY to userEmail,
                FIRST_NAME_KEY to userFirstName,
                LAST_NAME_KEY to userLastName,
                PHONE_NUMBER to phoneNumber,
                VIP_LEVEL to vipLevel.value,
                HAS_FTD to hasFtd.toString(),
                ACCOUNT_TYPE_KEY to accountType.toString()
            )
        }.apply {
            put(BALANCE_KEY, equity?.let { LongDecimal.toDouble(it).getBalanceValue() } ?: UNDEFINED_VALUE)
            // Null gives "Undetermined", zero gives "false" and any other count, such as 3, gives
            // "true".
            put(OPEN_POSITION_KEY, if (positionsNumber != null) (positionsNumber != 0).toString() else UNDEFINED_VALUE)
        }
    }
}
