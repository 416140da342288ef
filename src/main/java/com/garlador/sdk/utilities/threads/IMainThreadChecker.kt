package com.garlador.sdk.utilities.threads

/**
 * Tells whether the calling thread is the main (UI) thread.
 */
interface IMainThreadChecker {
    val isMainThread: Boolean
}
