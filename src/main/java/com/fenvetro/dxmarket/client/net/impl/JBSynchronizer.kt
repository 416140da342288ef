package com.fenvetro.dxmarket.client.net.impl

import android.os.Looper
import android.view.Choreographer
import com.fenvetro.dxmarket.client.session.transport.SynchronizerErrorListener

/**
 * Schedules wrapped runners on upcoming display frames through the given Choreographer.
 */
class JBSynchronizer(
    errorListener: SynchronizerErrorListener,
    private val choreographer: Choreographer
) : BaseSynchronizer<JBWrappedRunner>(errorListener) {
  override fun newWrappedRunner(errorListener: SynchronizerErrorListener,
                                 runnable: Runnable): JBWrappedRunner {
    return JBWrappedRunner(errorListener, runnable)
  }

  override fun post(runner: JBWrappedRunner) {
      // On the main thread itself (a logout's session reset) a frame callback could never run while the caller
      // waits for it, so the work runs at once.
      if (Looper.myLooper() == Looper.getMainLooper()) runner.doWork() else choreographer.postFrameCallback(runner)
  }

    override fun postError(exceptionThrower: Runnable) {
        // The thrower runs inside a frame callback, so its exception surfaces on the
        // choreographer's thread.
        choreographer.postFrameCallback { exceptionThrower.run() }
    }
}
