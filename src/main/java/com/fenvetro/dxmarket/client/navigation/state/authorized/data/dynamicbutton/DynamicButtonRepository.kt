/*
 * Contract for fetching the dynamic button response and dropping any cached copy.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonResponse

interface DynamicButtonRepository {
    suspend fun getButtonData(): DynamicButtonResponse
    fun clearCache()
}
