/*
 * Resolves deep-link parameters by name from a URI's query string, so the order of calls does not
 * matter.
 */
package com.fenvetro.dxmarket.client.actions.deeplink

import android.net.Uri

class UriParametersResolver(private val uri: Uri) : DeepLinkParametersResolver {

    constructor(strUri: String) : this(Uri.parse(strUri))

    /**
     * Parsed on the first lookup. A name that repeats in the query keeps only the first value
     * returned by getQueryParameter.
     */
    private val parameters: Map<String, String> by lazy { uri.computeParameters() }

    override fun get(param: String): String? = parameters[param]

    companion object {

        private fun Uri.computeParameters() : Map<String, String>
            = queryParameterNames.mapNotNull { name -> getQueryParameter(name)?.let { name to it } }.toMap()

    }

}
