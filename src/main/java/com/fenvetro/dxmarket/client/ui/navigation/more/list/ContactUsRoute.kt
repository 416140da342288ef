/*
 * Declares one no-argument callback, onContactUs, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface ContactUsRoute {

    fun onContactUs()
}
