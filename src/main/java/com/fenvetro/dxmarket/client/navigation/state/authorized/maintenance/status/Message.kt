/*
 * Pairs a title with its body text as one immutable value.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

data class Message(
    val title: String,
    val text: String
)
