/*
 * No-op UrlTracker: analyzeUrlAndSendEvent ignores every URL string it receives.
 */
package com.fenvetro.dxmarket.client.net.url

class EmptyUrlTracker : UrlTracker {
    override fun analyzeUrlAndSendEvent(urlStr: String) {}
}
