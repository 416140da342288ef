/*
 * Checks that the notifications model keeps its last loaded list and leaves the loading state when
 * a reload fails. The user and the remote settings service are JDK dynamic proxies. The user
 * answers only the customer id and account type. The service answers only getSignalSubscriptions,
 * with one enabled EURUSD item, and only while failLoads is false. The repository gets the user
 * and the settings config through single-value flows and obtains the service through its lambda.
 * The first idle lets the good load finish, and only then are loads made to fail.
 */
package com.fenvetro.dxmarket.client.ui.notifications

import android.app.Application
import android.os.Looper
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData
import com.fenvetro.dxmarket.client.net.address.UserSettingsRepoConfig
import com.fenvetro.dxmarket.client.ui.settings.RemoteSettingsService
import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsModelImplTest {

    /**
     * Once set, every call on the proxied service throws, so every load after that point fails.
     */
    private var failLoads = false

    /**
     * Any method other than the two named ones returns null; a method with a primitive return type
     * would throw on that null.
     */
    private val user = Proxy.newProxyInstance(UserData::class.java.classLoader, arrayOf(UserData::class.java)) { _, method, _ ->
        when (method.name) {
            "getCustomerId" -> "c1"
            "getAccountType" -> CrmAccountResult.Type.REAL
            else -> null
        }
    } as UserData

    private val service = Proxy.newProxyInstance(RemoteSettingsService::class.java.classLoader, arrayOf(RemoteSettingsService::class.java)) { _, method, _ ->
        if (method.name != "getSignalSubscriptions" || failLoads) throw IllegalStateException("offline")
        listOf(NotificationItem("EURUSD", true))
    } as RemoteSettingsService

    // A reload that fails after a good load falls back to the same list and still ends the loading state.
    @Test
    fun aFailedReloadAfterALoadEndsLoading() {
        val repository = EnabledSignalsRepositoryImpl(flowOf(user), flowOf(UserSettingsRepoConfig("http://settings/", "n", "p"))) { service }
        val model = NotificationsModelImpl(repository, object : NotificationsNavigator {
            override fun openSignalList() {}
        })
        // Running the main looper's posted work here completes the first load before failures are
        // switched on.
        shadowOf(Looper.getMainLooper()).idle()
        failLoads = true

        model.reloadData()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(model.uiState.value.loading)
        // EURUSD is still listed after the failed reload, so a failure leaves the earlier items in
        // place.
        assertEquals(listOf("EURUSD"), model.uiState.value.items.map { it.symbol })
        model.close()
    }
}
