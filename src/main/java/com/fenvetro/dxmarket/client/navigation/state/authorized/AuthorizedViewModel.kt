package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData
import com.fenvetro.dxmarket.api.KeyValuesTO
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.GarladorCredentials
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.navigation.state.manager.CreateDemoAccountResult
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrors
import com.fenvetro.dxmarket.client.ui.account.details.AccountDetailsModel
import com.fenvetro.dxmarket.client.util.getBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps permissions to (brand, token) pairs, skipping entries without them.
private class GarladorBrandTokenFlow(
    private val upstream: Flow<KeyValuesTO>,
    private val model: AuthorizedViewModel
) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        upstream.collect(GarladorBrandTokenCollector(collector, model))
    }
}

private class GarladorBrandTokenCollector(
    private val collector: FlowCollector<Pair<String, String>>,
    private val model: AuthorizedViewModel
) : FlowCollector<KeyValuesTO> {
    override suspend fun emit(value: KeyValuesTO) {
        // A null result drops this value, so downstream sees only entries that yield both brand
        // and token.
        val brandAndTokenFromPermissions = model.getBrandAndTokenFromPermissions(value)
        if (brandAndTokenFromPermissions != null) {
            collector.emit(brandAndTokenFromPermissions)
        }
    }
}

// Maps (brand, token) pairs to Garlador credentials paired with the current user data.
private class GarladorCredentialsFlow(
    private val upstream: Flow<Pair<String, String>>,
    private val model: AuthorizedViewModel
) : Flow<Pair<GarladorCredentials, UserData?>> {
    override suspend fun collect(collector: FlowCollector<Pair<GarladorCredentials, UserData?>>) {
        upstream.collect(GarladorCredentialsCollector(collector, model))
    }
}

private class GarladorCredentialsCollector(
    private val collector: FlowCollector<Pair<GarladorCredentials, UserData?>>,
    private val model: AuthorizedViewModel
) : FlowCollector<Pair<String, String>> {
    /**
     * userData is read on each emit, so every pair carries the user data current at that moment,
     * which may be null.
     */
    override suspend fun emit(value: Pair<String, String>) {
        // The first value is the brand and the second is the token, in the same order as the pair
        // from getBrandAndTokenFromPermissions.
        val (first, second) = value
        collector.emit(
            Pair(
                GarladorCredentials(
                    first,
                    second
                ), model.userData
            )
        )
    }
}

// Extracts the Vimeo access token, skipping entries without it.
private class VimeoTokenFlow(private val upstream: Flow<KeyValuesTO>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VimeoTokenMapCollector(collector))
    }
}

private class VimeoTokenMapCollector(private val collector: FlowCollector<String>) :
    FlowCollector<KeyValuesTO> {
    override suspend fun emit(value: KeyValuesTO) {
        // A missing key emits nothing, so the stored Vimeo token is overwritten only when a new
        // one arrives.
        value.lookup("KEY_VIMEO_API_ACCESS_TOKEN")
            ?.let { collector.emit(it) }
    }
}

private class VimeoTokenCollector(private val model: AuthorizedViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.applicationPreferences.vimeoAccessToken = value
    }
}

private class BackendFeatureFlagsCollector(private val model: AuthorizedViewModel) : FlowCollector<KeyValuesTO> {
    /**
     * Both flags are written on every value, with null as the fallback, so a flag may be set to
     * null rather than keep its previous value.
     */
    override suspend fun emit(value: KeyValuesTO) {
        model.applicationPreferences.debugPreferences.backendUiFeatureFlags.enableSummaryTabs =
            value.getBoolean("KEY_INSTRUMENT_SUMMARY_TABS_FEATURE", null)
        model.applicationPreferences.debugPreferences.backendUiFeatureFlags.tradingCentralSignalsPushesEnabled =
            value.getBoolean("KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE", null)
    }
}

private class CreateDemoError(
    private val listener: AccountDetailsModel.OpenDemoAccountListener,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        // The listener gets only the error code derived from the exception, not the exception
        // itself.
        listener.onError(LoginErrors.fetchError(exception).errorCode)
    }
}

private class CreateDemoSuccess(
    private val listener: AccountDetailsModel.OpenDemoAccountListener,
    private val result: CreateDemoAccountResult
) {
    suspend operator fun invoke() {
        listener.onDemoAccountCreated(result)
    }
}

private class FireNavigationEvent(
    private val target: DynamicButtonData.Target,
    private val model: AuthorizedViewModel
) {
    suspend operator fun invoke() {
        // The button type alone decides whether the target goes to web or internal link handling.
        when (target.type) {
            DynamicButtonData.Target.ButtonType.EXTERNAL -> model.processWebLink(target.target)
            DynamicButtonData.Target.ButtonType.INTERNAL -> model.processInternalLink(target.target)
        }
    }
}
