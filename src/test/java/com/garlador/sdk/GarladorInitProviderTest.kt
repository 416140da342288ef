package com.garlador.sdk

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GarladorInitProviderTest {

    // The app logs out of Garlador before every login; once the process has started the SDK, that
    // works with nobody logged in and leaves no session.
    @Test
    fun startedSdkLogsOutWithoutASession() {
        Robolectric.setupContentProvider(GarladorInitProvider::class.java)

        GarladorSDK.onLogout()

        assertFalse(GarladorSDK.currentLoginInfo().isValid())
    }
}
