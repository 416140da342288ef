/*
 * Supplies the analytics event names logged by the talk-with-us dialog.
 */
package com.fenvetro.dxmarket.client.ui.talkwithus

interface TalkWithUsEventsHolder {
    val popupTriggered: String
    val chatWithUsPressed: String
    val continuePressed: String
    val leavePressed: String
}
