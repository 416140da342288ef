/*
 * Tracks whether the talk with us popup may show. It combines an availability flag set from
 * outside with a local flag that document updates and user actions toggle.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.talkwithus

class TalkWithUsModelImpl(
        private val openChat: (Map<String, String>) -> Unit
) : TalkWithUsModel {

    private var initialPopupAvailability: Boolean = false
    private var showPopup: Boolean = true
    override var missingDocuments: List<String> = emptyList()
        set(value) {
            field = value
            // A non-empty list turns the local flag back on even after close(), while an empty
            // list turns it off.
            if (value.isNotEmpty()) enablePopup() else disablePopup()
        }

    private fun disablePopup() {
        showPopup = false
    }

    private fun enablePopup() {
        showPopup = true
    }

    override fun updatePopupAvailability(shouldRestrict: Boolean) {
        initialPopupAvailability = shouldRestrict
    }

    override fun close() = disablePopup()

    /**
     * This is true only when both flags hold. For example, availability set to true and one
     * missing document give true, and a later close() turns it false.
     */
    override val shouldShowPopup: Boolean
        get() = initialPopupAvailability && showPopup

    override fun onActionCompleted() = disablePopup()

    override fun onOpenChat(metaFields: Map<String, String>) {
        // The popup is disabled before the callback runs, so shouldShowPopup is already false
        // inside it.
        disablePopup()
        openChat(metaFields)
    }
}
