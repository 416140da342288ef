package com.fenvetro.dxmarket.client.session.transport

/** An empty [SynchronizerErrorListener] implementation, which performs no action but does not throw an exception */
class EmptySynchronizedErrorListener: SynchronizerErrorListener {
    /**
     * Synchronizer errors are deliberately ignored here.
     */
    override fun onError() {}
}
