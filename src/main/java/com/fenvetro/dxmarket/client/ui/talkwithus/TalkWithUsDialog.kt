/*
 * Builds a non-cancelable dialog that shows a message popup with three buttons and logs analytics
 * events. Each button tap writes a TalkWithUsLog, and so does the dialog's show listener. The
 * event name for each log comes from the supplied TalkWithUsEventsHolder, so different screens can
 * reuse this builder with their own names. The talk-with-us and leave buttons run the caller's
 * callback and then log. The middle button only logs, and its text is chosen by the caller.
 */
package com.fenvetro.dxmarket.client.ui.talkwithus

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel
import com.fenvetro.dxmarket.client.ui.upload.documents.LandabexDialogChatPopupViewController
import com.fenvetro.dxmarket.client.util.getColorRes
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.library.R
import io.reactivex.Observable

fun talkWithUsDialog(
    context: ControllerActivity<*>,
    @StringRes title: Int,
    message: String,
    @StringRes buttonText: Int,
    events: TalkWithUsEventsHolder,
    onTalkWithUsClicked: () -> Unit,
    onLeaveClicked: () -> Unit
): LandabexDialogFragment {
    // The second and third buttons share this one secondary style, coloured from the theme
    // attribute.
    val dialogSecondatyStyle = LandabexDialogButtonModel.Type.Secondary(
        context.getColorRes(R.attr.webstyle_popup_button_text_color)
    )
    return LandabexDialogFragment.Builder(context)
        .setTitle(title)
        .setContent(LandabexDialogChatPopupViewController(context, message))
        .setBackground(
            AppCompatResources.getDrawable(
                context, R.drawable.landabex_dialog_light_layout_drawable,
            )
        )
        .addButton(
            Observable.just(LandabexDialogButtonModel.Type.Primary),
            R.drawable.ic_talk_with_us,
            context.getString(R.string.talk_with_us_chat_button_title)
        ) {
            // The callback runs before the log call, so if the callback throws, the chat-pressed
            // event is not logged.
            onTalkWithUsClicked()
            LandabexLogger.log(TalkWithUsLog(events.chatWithUsPressed))
        }
        .addButton(
            type = dialogSecondatyStyle,
            stringId = buttonText
        ) {
            LandabexLogger.log(TalkWithUsLog(events.continuePressed))
        }
        .addButton(
            type = dialogSecondatyStyle,
            stringId = R.string.talk_with_us_popup_leave_button_title
        ) {
            onLeaveClicked()
            LandabexLogger.log(TalkWithUsLog(events.leavePressed))
        }
        .setOnShowListener {
            LandabexLogger.log(TalkWithUsLog(events.popupTriggered))
        }
        .setCancelable(false)
        .build()
}
