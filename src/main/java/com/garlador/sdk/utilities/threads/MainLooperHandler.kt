package com.garlador.sdk.utilities.threads

import android.os.Handler
import android.os.Looper

/**
 * Runs actions on the main thread.
 */
class MainLooperHandler {

    private val handler = Handler(Looper.getMainLooper())

    /** Queues [action] on the main thread; false if the main looper is exiting. */
    fun post(action: Runnable): Boolean = handler.post(action)
}
