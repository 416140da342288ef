/*
 * Raised when the instrument's market-buzz page entry has no URL.
 */
package com.fenvetro.dxmarket.client.ui.summary.advanced.discovery

class NoDiscoveryPageException : Exception()
