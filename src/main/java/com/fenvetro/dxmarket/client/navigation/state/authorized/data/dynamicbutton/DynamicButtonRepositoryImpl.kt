/*
 * Loads the dynamic button response from the CRM service and keeps it in memory until clearCache
 * is called. A failed load is logged and answered with an empty-button response that is not
 * cached, so the next call tries again.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton

import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonResponse
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.User
import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fullstory.FS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class DynamicButtonRepositoryImpl(
    private val user: User,
    private val tokenFlow: Flow<String>,
    private val crm: CrmService,
    private val languageProvider: LanguageProvider,
) : DynamicButtonRepository {

    private var cache: DynamicButtonResponse? = null

    override suspend fun getButtonData(): DynamicButtonResponse {
        return cache ?: reloadData()
    }

    private suspend fun reloadData(): DynamicButtonResponse {
        val accountId = user.userData.selectedAccount.id
        // Only the first emitted token is used, and the call suspends until the flow emits one.
        val token = tokenFlow.first()
        return try {
            // A null account id throws here and is caught by the handler below.
            crm.getDynamicButtonData(accountId!!, token, languageProvider.language)
                .also { cache = it }
        } catch (e: Exception) {
            FS.log_e(TAG, "failed to load dynamic button data", e)
            DynamicButtonResponse(button = null)
        }
    }

    override fun clearCache() {
        cache = null
    }

    companion object {
        private const val TAG = "DynamicButtonRepositoryImpl"
    }
}
