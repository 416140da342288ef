/*
 * Receives each log line a socket server emits.
 */
package com.garlador.sdk.old_sdk.domain.server

interface ISocketServerLogEventListener {

    fun onEmittedEvent(event: String)
}
