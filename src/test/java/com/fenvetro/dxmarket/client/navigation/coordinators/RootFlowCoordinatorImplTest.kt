/*
 * Tests how the start state is chosen from stored login data. With nothing stored, a first start
 * onboards and a later start asks for login. A stored password or social token authorizes, while a
 * stored plain token leads to login.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.client.ui.auth.social.SocialLogin
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The start state from persisted data: RootFlowCoordinatorImpl's private resolveState (it reads no field), called on
 * an instance made without the constructor, which would start the whole app flow.
 */
class RootFlowCoordinatorImplTest {

    /**
     * Unsafe is reached through its private theUnsafe field. allocateInstance creates the object
     * with every field at its default value, and no constructor or initializer runs.
     */
    private val coordinator: Any = Class.forName("sun.misc.Unsafe").let { unsafe ->
        val instance = unsafe.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafe.getMethod("allocateInstance", Class::class.java).invoke(instance, RootFlowCoordinatorImpl::class.java)
    }
    /**
     * javaPrimitiveType yields the primitive boolean class, so the lookup matches a
     * (PersistedAppData, boolean) signature; boxed Boolean would not match. Making it accessible
     * lifts the private check.
     */
    private val resolveState = RootFlowCoordinatorImpl::class.java.getDeclaredMethod(
        "resolveState", PersistedAppData::class.java, Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }

    private val whitelabel = Whitelabel(WhitelabelName.general(), false)

    /**
     * Method.invoke wraps any exception thrown by resolveState in InvocationTargetException, and
     * the result is cast to AppState.
     */
    private fun state(data: PersistedAppData, loggedInBefore: Boolean) =
        resolveState.invoke(coordinator, data, loggedInBefore) as AppState

    @Test
    fun withNothingStoredAFirstStartOnboardsAndALaterOneAsksToLogIn() {
        val empty = EmptyAppData(whiteLabel = whitelabel, isDemoAvailable = false)
        // The same empty data leads to different states depending only on loggedInBefore.
        assertEquals(AppState.OnBoarding, state(empty, loggedInBefore = false))
        assertEquals(AppState.Login, state(empty, loggedInBefore = true))
    }

    @Test
    fun storedPasswordOrSocialTokenAuthorizesAndAPlainTokenAsksToLogIn() {
        val password = PasswordAppData("user", "acc", whitelabel, false, rememberMe = true, password = "secret")
        val social = SocialTokenAppData(SocialLogin.Provider.GOOGLE, "acc", whitelabel, false, token = "t")
        val token = TokenAppData(token = "t", selectedAccount = "acc", whiteLabel = whitelabel, isDemoAvailable = false)
        assertEquals(AppState.Authorized, state(password, loggedInBefore = true))
        assertEquals(AppState.Authorized, state(social, loggedInBefore = true))
        // A plain token with a selected account still leads to Login, unlike the password and
        // social-token data above.
        assertEquals(AppState.Login, state(token, loggedInBefore = true))
    }
}
