/*
 * Describes what the chat widget needs: handle, language and metadata fields.
 */
package com.fenvetro.integrations.chat.ada

interface AdaChatModel {
    val handle: String
    val language: String
    val metaFields: Map<String, String>
}
