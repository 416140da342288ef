/*
 * Immutable event record that carries the user identity, device token and transaction details,
 * satisfying IEventMetadata only through its constructor properties.
 */
package com.garlador.sdk.domain

class Event (
    override val txType: String?,
    override val customFields: String,
    override val brand: String,
    override val branch: String,
    override val email: String,
    override val keyType: String,
    override val keyValue: String,
    override val token: String,
    override val txAmount: Double?,
    override val txId: String,
    override val memberId: String
) :
  IEventMetadata
