/*
 * Looks up one deep-link parameter by name, or null when absent.
 */
package com.fenvetro.dxmarket.client.actions.deeplink

interface DeepLinkParametersResolver {

    operator fun get(param: String): String?

}
