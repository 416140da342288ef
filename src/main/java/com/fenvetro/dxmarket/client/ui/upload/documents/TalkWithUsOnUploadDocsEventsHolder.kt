/*
 * Supplies fixed event-name strings for the talk-with-us popup in the upload-documents context,
 * one for the popup trigger and one for each button.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import com.fenvetro.dxmarket.client.ui.talkwithus.TalkWithUsEventsHolder

internal class TalkWithUsOnUploadDocsEventsHolder: TalkWithUsEventsHolder {

    override val popupTriggered: String = "leaving_upload_trigger"

    override val chatWithUsPressed: String = "chat_leave_docs"

    override val continuePressed: String = "continue_leave_docs"

    override val leavePressed: String = "leaving_docs_process"
}
