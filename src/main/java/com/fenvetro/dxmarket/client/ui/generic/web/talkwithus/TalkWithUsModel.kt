/*
 * Popup visibility state and chat actions for the talk with us web feature.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.talkwithus

interface TalkWithUsModel {
    fun updatePopupAvailability(shouldRestrict: Boolean)
    val shouldShowPopup: Boolean
    fun close()
    fun onActionCompleted()
    fun onOpenChat(metaFields: Map<String, String>)
    var missingDocuments: List<String>
}
