/*
 * Builds ForceUpdateLifecycleWatcher with collaborators that fail on any call, sends ON_STOP, and
 * checks that the thread's OpenTelemetry Context is the same object afterwards. The test therefore
 * passes only if a non-resume event touches no collaborator and leaves no context current.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.dxmarket.client.navigation.state.forceupdate.ForceUpdateChecker
import io.opentelemetry.context.Context
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

/** The version check's watcher on the app's lifecycle: only a resume checks (and traces the check). */
class ForceUpdateLifecycleWatcherTest {

    /**
     * java.lang.reflect.Proxy implements only interfaces, so this helper works only for interface
     * types. Every method of the proxy throws AssertionError, so any use fails the test.
     */
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> throw AssertionError("used") })

    @Test
    fun anEventOtherThanResumeLeavesTheThreadsTracingContextAsItWas() {
        val watcher = ForceUpdateLifecycleWatcher(
            unused(RootFlowCoordinator::class.java), unused(ForceUpdateChecker::class.java), "1.0"
        )
        val before = Context.current()
        watcher.onStateChanged(unused(LifecycleOwner::class.java), Lifecycle.Event.ON_STOP)
        // assertSame compares identity, so even an equal-looking new context left current would
        // fail.
        assertSame(before, Context.current())
    }
}
