/*
 * Supplies three fixed title-and-text messages for backend maintenance status.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

interface BackendDefaultStatusMessageProvider {
    val message1: Message
    val message2: Message
    val message3: Message
}
