/*
 * Contract between the maintenance banner and its backend status source: callers start and stop
 * the checking and observe the message and visibility streams.
 */
package com.fenvetro.dxmarket.client.ui.maintenance

import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.Message
import io.reactivex.Observable

interface MaintenanceModel {
    fun startMaintenanceChecking()
    fun stopMaintenanceChecking()

    val messageObservable: Observable<Message>
    val visibility: Observable<Boolean>

    /**
     * Both factory functions build an identical Status, which carries only the message and that
     * message may be null.
     */
    class Status(val message: Message?) {
        companion object {
            fun up(message: Message?) = Status(message)
            fun down(message: Message?) = Status(message)
        }
    }
}
