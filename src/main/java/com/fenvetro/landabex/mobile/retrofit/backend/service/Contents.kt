/*
 * Message carried with a status reply, made of a title, an id and the message text.
 */
package com.fenvetro.landabex.mobile.retrofit.backend.service

data class Contents(
    val title: String,
    val messageId: String,
    val message: String,
)
