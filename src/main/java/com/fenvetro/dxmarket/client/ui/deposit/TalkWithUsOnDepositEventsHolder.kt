/*
 * Supplies the fixed analytics event names for the deposit exit popup; the trigger, chat, continue
 * and leave events each return a constant string.
 */
package com.fenvetro.dxmarket.client.ui.deposit

import com.fenvetro.dxmarket.client.ui.talkwithus.TalkWithUsEventsHolder

internal class TalkWithUsOnDepositEventsHolder : TalkWithUsEventsHolder {

    override val popupTriggered: String
        get() = "leaving_deposit_trigger"

    override val chatWithUsPressed: String
        get() = "chat_new_deposit"

    override val continuePressed: String
        get() = "continue_new_deposit"

    override val leavePressed: String
        get() = "leaving_new_deposit"
}
