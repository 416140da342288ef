/*
 * Holds one immutable alert: id, condition text, note, status, recurrence flag, and triggering and
 * expiration timestamps as Long.
 */
package com.fenvetro.dxmarket.client.session.objects

import com.fenvetro.dxmarket.api.alert.AlertStatusEnum

data class Alert(
    val alertId: Long,
    val triggeringTimestamp: Long,
    val expirationTimestamp: Long,
    val condition: String,
    val alertStatus: AlertStatusEnum,
    val note: String,
    val isRecurrent: Boolean
)
