package com.garlador.sdk.utilities.threads

import android.os.Looper

/**
 * The calling thread is the main thread when its looper is the main looper.
 */
class AndroidMainThreadChecker private constructor() : IMainThreadChecker {

    override val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    companion object {
        val instance: IMainThreadChecker = AndroidMainThreadChecker()
    }
}
