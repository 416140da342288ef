/*
 * Builds the app's prompt, confirmation and error dialogs as extension functions on
 * ControllerActivity. Each one chains LandabexDialogFragment.Builder calls for a title, either a
 * text message or a content view controller, and buttons of a given Type with optional click
 * callbacks, then returns the built fragment to the caller. Several dialogs also pass a button's
 * callback to setOnCancelListener, so cancelling the dialog runs the same code as that button. Two
 * dialogs keep state for as long as they exist. The password dialog shares an input model between
 * its content and its OK handler. The one-click mode dialog drives its main button's Type through
 * a BehaviorSubject that its content updates.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex

import android.text.method.PasswordTransformationMethod

import androidx.annotation.StringRes

import com.fenvetro.dxmarket.api.order.OrderTO
import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.session.auth.error.ActionRequiredData
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrorAction
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content.LandabexDialogBlockingButtonController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content.LandabexDialogLoginErrorMessageViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content.LandabexSimpleInputViewController
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel.Type
import com.fenvetro.dxmarket.client.ui.order.editor.confirmation.order.CancelOrderConfirmationViewController
import com.fenvetro.dxmarket.client.ui.passcode.dialogs.OfferSetPasscodeDialogModel
import com.fenvetro.dxmarket.client.util.getClientOrderId
import com.fenvetro.dxmarket.client.util.md5Hash
import com.fenvetro.dxmarket.library.R

import io.reactivex.subjects.BehaviorSubject

/**
 * Only the skip button carries a callback; the Primary continue button is added without one.
 */
fun ControllerActivity<*>.skipWalkthroughConfirmationDialog(onConfirm: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.walkthrough_skip_tutorial_title)
                .setTextMessageContent(R.string.walkthrough_skip_tutorial_text)
                .addButton(Type.Primary, R.string.walkthrough_skip_tutorial_btn_continue)
                .addButton(Type.Secondary(), R.string.walkthrough_skip_tutorial_btn_skip, onConfirm)
                .build()

/**
 * The symbol is passed as a format argument to getString, so the message names the existing
 * alert's symbol; each of the two buttons runs its own callback.
 */
fun ControllerActivity<*>.alertExistDialog(symbol: String,
                                           onAdd: () -> Unit,
                                           onOpenList: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.alert_already_exists_dialog_title)
                .setTextMessageContent(getString(R.string.alert_already_exists_dialog_message, symbol))
                .addButton(Type.Primary, R.string.alert_already_exists_dialog_add_alert, onAdd)
                .addButton(Type.Secondary(), R.string.alert_already_exists_dialog_view_alerts, onOpenList)
                .build()

/**
 * Cancel is a Secondary button with no callback, and the confirming button uses Type.Destroy;
 * onConfirm is bound only to that button.
 */
fun ControllerActivity<*>.deleteAlertDialog(onConfirm: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.delete_alert_dialog_title)
                .setTextMessageContent(R.string.delete_alert_dialog_message)
                .addButton(Type.Secondary(), R.string.delete_alert_dialog_bnt_cancel)
                .addButton(Type.Destroy, R.string.delete_alert_dialog_bnt_ok, onConfirm)
                .preferOneRowControls(true)
                .build()

/**
 * @param onConfirm call on user click 'Confirm' button
 * @param onAbort abort callback handed to the confirmation content
 * */
fun ControllerActivity<*>.cancelOrderDialog(
        order: OrderTO, onConfirm: () -> Unit, onAbort: () -> Unit,
        appDataProvider: AppDataProvider,
        currency: String
) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.cancel_order_confirmation_title)
                .enableBadgeView(appDataProvider)
                .setSubtitle(getClientOrderId(this, order.orderId))
                .setContent(CancelOrderConfirmationViewController(this, order.orderId, currency, { onAbort() }, appDataProvider.rxApi))
                .addButton(Type.Primary, R.string.confirm, onConfirm)
                .addButton(Type.Secondary(), R.string.discard)
                .build()

/**
 * Both the No button and the cancel listener call doNotUse, so cancelling the dialog is handled
 * the same as declining biometrics.
 */
fun ControllerActivity<*>.useBiometricsDialog(use: () -> Unit, doNotUse: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.use_biometrics_dialog_title)
                .setTextMessageContent(R.string.use_biometrics_dialog_content_new)
                .addButton(Type.Secondary(), R.string.use_biometrics_dialog_no, doNotUse)
                .addButton(Type.Primary, R.string.use_biometrics_dialog_yes, use)
                .preferOneRowControls(true)
                .setOnCancelListener { doNotUse() }
                .build()

fun ControllerActivity<*>.passwordDialog(passwordHash: String, onSuccess: () -> Unit): LandabexDialogFragment {
    // PasswordTransformationMethod is handed to the model so the input view masks the typed
    // characters.
    val model = LandabexSimpleInputViewController.Model(PasswordTransformationMethod.getInstance())
    // The same model instance goes to the view controller and to the OK handler below, which is
    // how the handler reads what the user typed.
    val viewController = LandabexSimpleInputViewController(this, model)

    // The title is a literal string rather than a string resource, unlike the other dialogs here.
    return LandabexDialogFragment.Builder(this)
            .setTitle("Enter password")
            .setContent(viewController)
            .addButton(Type.Primary, R.string.ok) {
                // the entered text is accepted only if its hash matches the expected one
                if (model.input.md5Hash == passwordHash) {
                    // On a mismatch nothing is called, so onSuccess is the only outcome reported
                    // to the caller.
                    onSuccess()
                }
            }
            .build()
}

/**
 * The cancel button and the cancel listener both call model.cancel(), so the model sees one
 * outcome whether the user taps cancel or cancels the dialog; only the OK button calls
 * model.setPasscode().
 */
fun ControllerActivity<*>.offerSetPasscodeDialog(model: OfferSetPasscodeDialogModel): LandabexDialogFragment =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.offer_set_passcode_dialog_title)
                .setTextMessageContent(R.string.offer_set_passcode_dialog_content)
                .addButton(Type.Secondary(), R.string.offer_set_passcode_dialog_bnt_cancel) { model.cancel() }
                .addButton(Type.Primary, R.string.offer_set_passcode_dialog_bnt_ok) { model.setPasscode() }
                .preferOneRowControls(true)
                .setOnCancelListener { model.cancel() }
                .build()

/**
 * Message, action label and action button style come from the caller. onCancel defaults to a
 * no-op, and both the Cancel button and the cancel listener call it.
 */
fun ControllerActivity<*>.needAccessDialog(message: Int,
                                           btnActionMessage: Int,
                                           btnStyle: Type,
                                           onContinueRegistration: () -> Unit,
                                           onCancel: () -> Unit = {}) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.preview_need_access)
                .setTextMessageContent(message)
                .addButton(btnStyle, btnActionMessage, onContinueRegistration)
                .addButton(Type.Secondary(), R.string.cancel, onCancel)
                .setOnCancelListener { onCancel() }
                .build()

/**
 * Fixes the action button to Type.Primary with the continue-registration label and delegates the
 * rest to needAccessDialog.
 */
fun ControllerActivity<*>.previewAccessDialog(message: Int,
                                              onContinueRegistration: () -> Unit,
                                              onCancel: () -> Unit = {}) =
        needAccessDialog(message, R.string.preview_continue_registration, Type.Primary, onContinueRegistration, onCancel)


/**
 * textId is resolved with getString before it is passed on. The Cancel button gets an empty lambda
 * and no cancel listener is set, so onConfirm is bound only to the upgrade button.
 */
fun ControllerActivity<*>.upgradeForAccess(@StringRes textId: Int, onConfirm: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.trading_central_news_upgrade_for_access_dialog_title)
                .setTextMessageContent(getString(textId))
                .addButton(Type.Primary, R.string.upgrade_to_real, onConfirm)
                .addButton(Type.Secondary(), R.string.cancel) {}
                .setCancelable(true)
                .build()

/**
 * The OK button and the cancel listener both call logout, so either way of leaving this dialog
 * runs logout.
 */
fun ControllerActivity<*>.noAttemptsLeftDialog(logout: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.passcode_no_more_attempts_dialog_title)
                .setTextMessageContent(R.string.passcode_no_more_attempts_dialog_content)
                .addButton(Type.Primary, R.string.ok, logout)
                .preferOneRowControls(true)
                .setOnCancelListener { logout() }
                .build()

/**
 * onDiscard is bound only to the cancel button; no cancel listener is set here, so cancelling the
 * dialog calls neither callback.
 */
fun ControllerActivity<*>.openEnablePushNotificationDialog(onOpenSettings: () -> Unit, onDiscard: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.push_disabled_dialog_title)
                .setTextMessageContent(R.string.push_disabled_dialog_message)
                .addButton(Type.Secondary(), R.string.push_disabled_dialog_btn_cancel, onDiscard)
                .addButton(Type.Primary, R.string.push_disabled_dialog_btn_open_settings, onOpenSettings)
                .preferOneRowControls(true)
                .build()

/**
 * A single OK button with no callback, showing a fixed registration error text.
 */
fun ControllerActivity<*>.registrationErrorDialog() =
        LandabexDialogFragment.Builder(this)
                .setTitle(R.string.error_dialog_header)
                .setTextMessageContent(R.string.error_real_account_registration_unknown)
                .addButton(Type.Primary, R.string.ok)
                .build()

/**
 * Supplies the settings title and summary resources to the private oneClickModeDialog builder and
 * passes the two callbacks through unchanged.
 */
fun ControllerActivity<*>.confirmOneClickModeDialog(oneClickSelected: () -> Unit, twoClickSelected: () -> Unit): LandabexDialogFragment =
        oneClickModeDialog(R.string.dialog_settings_one_click_mode_title,
                R.string.dialog_settings_one_click_mode_summary,
                oneClickSelected, twoClickSelected)

/**
 * Resolves the two walkthrough strings and hands them, with both callbacks, to
 * LandabexDialogFragment.buildWalkthroughDialog.
 */
fun ControllerActivity<*>.offerWalkthroughDialog(onConfirm: () -> Unit, onCancel: () -> Unit): LandabexDialogFragment =
    LandabexDialogFragment.buildWalkthroughDialog(this,
        getString(R.string.walkthrough_generic_text_start), getString(R.string.walkthrough_start),
        onConfirm,
        onCancel)

/**
 * The subject starts with PrimaryDisabled, and each acceptance change from the content emits a new
 * Type. For example, accepted = true emits Primary and accepted = false emits PrimaryDisabled
 * again. Because a BehaviorSubject replays its latest value to new subscribers, the button gets
 * the current state even if it subscribes after a change.
 */
private fun ControllerActivity<*>.oneClickModeDialog(@StringRes titleResourceId: Int, @StringRes summaryResourceId: Int, oneClickSelected: () -> Unit, twoClickSelected: () -> Unit): LandabexDialogFragment {
    // the one-click button stays disabled until the acceptance is confirmed in the content
    val oneClickButtonStateSubject = BehaviorSubject.createDefault<Type>(Type.PrimaryDisabled)

    // setCancelable(false) leaves the two buttons as the only way to answer, so one of
    // oneClickSelected or twoClickSelected is the expected result.
    return LandabexDialogFragment.Builder(this)
            .setTitle(titleResourceId)
            .setContent(LandabexDialogBlockingButtonController(
                    this,
                    summaryResourceId,
                    R.string.dialog_offer_one_click_mode_acceptance_label
            ) { accepted ->
                oneClickButtonStateSubject.onNext(if (accepted) Type.Primary else Type.PrimaryDisabled)
            })
            .setCancelable(false)
            .addButton(oneClickButtonStateSubject, getString(R.string.dialog_offer_one_click_mode_one_click_button), oneClickSelected)
            .addButton(Type.Secondary(), R.string.dialog_offer_one_click_mode_two_click_button, twoClickSelected)
            .build()
}

@Suppress("LongParameterList")
@JvmOverloads
fun ControllerActivity<*>.loginErrorDialog(errorCode: ErrorCode,
                                           onOkBtnClicked: () -> Unit = {},
                                           additionalActionLabel: String = getString(R.string.login_error_dialog_bnt_contact_us),
                                           onAdditionalBtnClicked: () -> Unit) =
        LandabexDialogFragment.Builder(this)
                .setContent(LandabexDialogLoginErrorMessageViewController(this, errorCode))
                .addButton(Type.Primary, R.string.login_error_dialog_bnt_ok, onOkBtnClicked)
                .addButton(Type.Additional, additionalActionLabel, onAdditionalBtnClicked)
                .setOnCancelListener { onOkBtnClicked() }
                .setCancelable(false)
                .build()

/**
 * Same error content as loginErrorDialog but with only the OK button; no cancel listener is set
 * and the dialog is non-cancelable.
 */
fun ControllerActivity<*>.loginErrorSimpleDialog(errorCode: ErrorCode, onOkBtnClicked: () -> Unit = {}) =
        LandabexDialogFragment.Builder(this)
                .setContent(LandabexDialogLoginErrorMessageViewController(this, errorCode))
                .addButton(Type.Primary, R.string.login_error_dialog_bnt_ok, onOkBtnClicked)
                .setCancelable(false)
                .build()

/**
 * Buttons come from actionRequiredData.buttons rather than being fixed, and the message comes from
 * actionRequiredData.message. If the list is empty, no buttons are added. The dialog is cancelable
 * with no cancel listener, so cancelling does not call onAction.
 */
fun ControllerActivity<*>.actionRequiredLoginErrorDialog(
        actionRequiredData: ActionRequiredData,
        errorCode: ErrorCode,
        onAction: (LoginErrorAction) -> Unit
) = LandabexDialogFragment.Builder(this)
        .setContent(LandabexDialogLoginErrorMessageViewController(this, errorCode, actionRequiredData.message))
        .setCancelable(true)
        .apply {
            // apply keeps the loop on the same Builder, so every addButton call lands on the
            // dialog being built before build() runs.
            actionRequiredData.buttons
                    .forEach {
                        // Each lambda captures its own list element, so a click reports the
                        // LoginErrorAction behind that button; buttons are added in list order,
                        // all as Primary.
                        addButton(Type.Primary, it.caption) { onAction(it) }
                    }
        }
        .build()
