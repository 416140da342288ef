/*
 * One-method contract taking a URL string; EmptyUrlTracker implements it as a no-op.
 */
package com.fenvetro.dxmarket.client.net.url

interface UrlTracker {
    fun analyzeUrlAndSendEvent(urlStr: String)
}
