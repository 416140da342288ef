/*
 * Declares a source of a language string, read through a property.
 */
package com.fenvetro.dxmarket.client.util.language

interface LanguageProvider {
    val language: String
}
