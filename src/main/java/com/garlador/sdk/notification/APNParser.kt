package com.garlador.sdk.notification

import android.app.ActivityManager
import android.content.Context

/**
 * Shared support of the push parsers.
 */
abstract class APNParser {

    protected val isLogEnabled = false

    /**
     * True when one of this app's processes is in the foreground.
     */
    protected fun isAppInForeground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val packageName = context.packageName
        return activityManager.runningAppProcesses.orEmpty().any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName.startsWith(packageName)
        }
    }
}
