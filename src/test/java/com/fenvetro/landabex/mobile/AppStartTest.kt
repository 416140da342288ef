/*
 * Starts the whole app through an AppHost under AppHostRunner, runs it with a 30 000 limit until
 * the current activity is an OnboardingActivity, and then checks that its login view is shown and
 * that no crashes were recorded.
 */
package com.fenvetro.landabex.mobile

import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity
import com.fenvetro.dxmarket.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppHostRunner::class)
class AppStartTest {

    @Test
    fun `the app starts from its launcher and reaches the onboarding screen that waits for the user`() {
        val host = AppHost()
        host.launch()
        host.run(30_000) { it is OnboardingActivity }

        assertEquals(OnboardingActivity::class.java, host.current!!.javaClass)
        assertTrue(host.current!!.findViewById<android.view.View>(R.id.onboarding_landabex_login).isShown)
        // Comparing with an empty list, rather than asserting emptiness, makes a failure print
        // every recorded throwable.
        assertEquals(emptyList<Throwable>(), AppHostRunner.crashes)
    }
}
