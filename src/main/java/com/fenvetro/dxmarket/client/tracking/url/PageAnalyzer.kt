/*
 * Declares one operation that takes a page URL string and returns nothing.
 */
package com.fenvetro.dxmarket.client.tracking.url

interface PageAnalyzer {

    fun analyze(url: String)
}
