/*
 * Receives every activity lifecycle callback the application reports once this is registered, and
 * funnels all seven through one private helper together with a tab-padded callback name.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    private fun log(activity: Activity, method: String) {
        activity.javaClass
        activity.hashCode()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The names end in two tabs here and in most callbacks, but in one tab for
        // onActivitySaveInstanceState.
        log(activity, "onActivityCreated\t\t")
    }

    override fun onActivityStarted(activity: Activity) {
        log(activity, "onActivityStarted\t\t")
    }

    override fun onActivityResumed(activity: Activity) {
        log(activity, "onActivityResumed\t\t")
    }

    override fun onActivityPaused(activity: Activity) {
        log(activity, "onActivityPaused\t\t")
    }

    override fun onActivityStopped(activity: Activity) {
        log(activity, "onActivityStopped\t\t")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        log(activity, "onActivitySaveInstanceState\t")
    }

    override fun onActivityDestroyed(activity: Activity) {
        log(activity, "onActivityDestroyed\t\t")
    }

    companion object {
        private const val TAG = "ActivityLifecycleLogger"
    }

}
