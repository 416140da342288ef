/*
 * Wraps another use case and posts each show call to the supplied Handler, so it runs on that
 * Handler's thread; dialogPopup is forwarded directly.
 */
package com.garlador.sdk.old_sdkwv.domain

import android.app.Activity
import android.os.Handler
import com.garlador.sdk.domain.IPopupInformationListener
import com.garlador.sdk.old_sdkwv.data.PopUpMessage
import com.garlador.sdk.presentation.ISOLDialog

internal class InMainThreadShowPopUpMessageUseCase(
    private val handler: Handler,
    private val origin: IShowPopUpMessageUseCase
) : IShowPopUpMessageUseCase {

    /**
     * Not posted: runs at once on the caller's thread.
     */
    override fun dialogPopup(): ISOLDialog {
        return origin.dialogPopup()
    }

    override fun show(
        activity: Activity,
        message: PopUpMessage,
        listener: IPopupInformationListener
    ) {
        // show returns before the popup appears, and the queued Runnable holds the activity and
        // listener until it runs.
        handler.post {
            origin.show(activity, message, listener)
        }
    }
}
