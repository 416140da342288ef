/*
 * Declares one no-argument callback, onAdditionalPlatforms, that implementers handle.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface AdditionalPlatformsRoute {

    fun onAdditionalPlatforms()
}
