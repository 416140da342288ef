/*
 * Shows a popup whose text view displays a caller-supplied message, using the layout returned by
 * getLayoutId.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

internal class LandabexDialogChatPopupViewController(
    context: ControllerActivity<*>,
    message: String
) : SimpleViewController(context) {

    init {
        // Relies on view being available once the SimpleViewController constructor has run.
        view.findViewById<TextView>(R.id.landabex_dialog_message).text = message
    }

    override fun getLayoutId(): Int = R.layout.landabex_dialog_upload_documents_popup_layout
}
