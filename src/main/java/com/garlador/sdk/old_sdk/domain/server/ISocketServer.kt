/*
 * Defines the contract for a socket client. It covers connecting, disconnecting and switching its
 * host. Callers can register listeners that receive decoded pop-up events and plain log strings.
 */
package com.garlador.sdk.old_sdk.domain.server

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp

interface ISocketServer {

    fun connect()

    fun disconnect()

    fun resetHost()

    fun addEventListener(listener: OnSocketEventListener)

    fun removeEventListener(listener: OnSocketEventListener)

    fun addLogEventListener(listener: ISocketServerLogEventListener)

    fun removeLogEventListener(listener: ISocketServerLogEventListener)

    interface OnSocketEventListener {
        fun onEventReceived(eventPopUp: IEventPopUp)
    }
}
