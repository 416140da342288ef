/*
 * Resolves whitelabel, demo availability and theme for a user who is not logged in and writes them
 * into the persisted app data. Nothing happens once the supposed whitelabel data marks the current
 * version as initialized. Otherwise regional data is fetched from the CRM service under a new
 * trace id, and general defaults are used if that fails.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.landabex.mobile.retrofit.crm.CrmService
import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGenerator
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.fenvetro.dxmarket.client.preferences.impl.SupposedWlData
import com.fenvetro.dxmarket.client.session.objects.RegionalData
import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fullstory.FS

import java.util.Objects

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Implementation of [WhitelabelInitializer]: decides if whitelabel init is required by comparing the app version
 * with the one in supposed whitelabel data, then performs whitelabel init if needed
 */
class WhitelabelInitializerImpl(
    private val prefs: ApplicationPreferences,
    private val crmService: CrmService,
    private val traceIdGenerator: TraceIdGenerator
) : WhitelabelInitializer {

    override suspend fun preInitWhitelabel(appVersion: String) {
        val persistedData = prefs.persistedData
        val supposedWl = prefs.supposedWlData
        // Only the part before the first hyphen counts, so "3.2.0-beta" and "3.2.0" share one
        // initialization.
        val version =  appVersion.split("-")[0]
        if (supposedWl.isInitializedFor(version)) return

        val regionalData = try {
            val traceId = traceIdGenerator.generateTraceId()
            val diagnosticContext = coroutineContext[LoginDiagnosticContext]
            // The trace id reaches the login diagnostic context only when the calling coroutine
            // carries one.
            diagnosticContext?.updateTraceId(traceId)
            crmService.resolveRegionalData(traceId).also {
                // The version is marked as initialized only after a successful fetch, so a failed
                // call is tried again on the next invocation.
                prefs.supposedWlData = SupposedWlData(version, true)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not swallow it.
            throw e
        } catch (e: Exception) {
            FS.log_e(TAG, "Failed to resolve whitelabel for non-authorized user", e)
            RegionalData(
                whitelabel = Whitelabel(WhitelabelName.general(), false),
                isDemoAvailable = false,
                themeId = 2053
            )
        }
        Objects.toString(regionalData)
        prefs.persistedData = persistedData.withRegionalData(regionalData)
    }

    companion object {
        private val TAG = "WhitelabelInitializerImpl"
    }
}
