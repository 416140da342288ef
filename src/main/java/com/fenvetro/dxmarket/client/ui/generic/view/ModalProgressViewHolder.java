/*
 * Wraps a cancelable ProgressDialog that serves as an indication view. showIndication either shows
 * the dialog with a message, or toasts the message and dismisses the dialog; hideIndication only
 * dismisses it. With back handling on, the first back press shows a "press again" toast and sets
 * triedToCancel, and the second press cancels the dialog. A cancel, whether from the second back
 * press or a touch outside, reaches the optional OnModalProgressCanceledListener.
 * DefaultPerformerListener turns that callback into a CloseControllerEvent fired on a given
 * performer.
 */
package com.fenvetro.dxmarket.client.ui.generic.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.indication.IndicationHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.CloseControllerEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.AndroidLifecycleDebugLog;
import com.fenvetro.dxmarket.library.R;

import java.lang.ref.WeakReference;

/**
 * @see ProgressDialog
 *
 */
public class ModalProgressViewHolder implements IndicationHolder.IndicationViewProvider {
    private final ProgressDialog dialog;
    /**
     * showIndication reads the activity through this reference and skips showing when it has been
     * cleared or the activity is finishing.
     */
    private final WeakReference<ControllerActivity> activityWeakRef;

    /**
     * The back handler, the cancel listener and onStart all share this flag, so a half-done double
     * press never carries over to the next showing.
     */
    private boolean triedToCancel = false;

    public ModalProgressViewHolder(final ControllerActivity activity, final OnModalProgressCanceledListener listener) {
        this(activity, listener, true);
    }

    public ModalProgressViewHolder(final ControllerActivity activity, final OnModalProgressCanceledListener listener, boolean handleBackButton) {
        activityWeakRef = new WeakReference<>(activity);
        dialog = new ProgressDialog(activity) {
            @Override
            public void onStart() {
                super.onStart();
                // Every new showing of the dialog starts at progress 0 and again needs two back
                // presses to cancel.
                setProgress(0);
                triedToCancel = false;
            }
        };
        dialog.setCancelable(true);

        if (handleBackButton) { // otherwise would close as soon as back button pressed
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 on, back presses arrive through OnBackInvokedDispatcher, and the
                // callback is registered on it each time the dialog is shown.
                dialog.setOnShowListener(dialogInterface -> dialog.getOnBackInvokedDispatcher().
                        registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> handleBackPressed(activity)));
            } else {
                dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                        // On older versions both the DOWN and UP back events are consumed by
                        // returning true, which blocks the dialog's default cancel. Acting only on
                        // UP makes one press count once, and other keys return false so they keep
                        // their default handling.
                        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                                handleBackPressed(activity);
                            }
                            return true;
                        }
                        return false;
                });
            }
        }

        dialog.setOnCancelListener(dialogInterface -> {
            triedToCancel = false; // for case of touching outside (if cancelable == true)
            // The listener is optional; with null, cancelling just closes the dialog.
            if (listener != null) {
                listener.onModalProgressCanceled();
            }
        });
    }

    /**
     * For example, the first press shows the toast and sets the flag. The second press calls
     * cancel(), which runs the cancel listener; that listener clears the flag and notifies the
     * listener.
     */
    private void handleBackPressed(ControllerActivity activity) {
        if (!triedToCancel) {
            triedToCancel = true;
            Toast.makeText(activity, activity.getString(R.string.message_press_again) ,
                    Toast.LENGTH_SHORT).show();
        } else {
            dialog.cancel();
        }
    }

    public ProgressDialog getDialog() {
        return dialog;
    }

    @Override
    public void hideIndication() {
        // dismiss() does not invoke the OnCancelListener, so hiding the indication never reports a
        // cancel.
        dialog.dismiss();
    }

    @Override
    public void showIndication(String message, boolean show) {
        if (show) {
            dialog.setMessage(message);
            final ControllerActivity activity = activityWeakRef.get();
            // If the activity has been collected or is finishing, the dialog is simply not shown.
            if (activity != null && !activity.isFinishing()) {
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException ex) {
                    final String activityInfo = "activity isPaused=" + activity.isPaused() + ", activity isFinishing=" + activity.isFinishing();
                    LandabexLogger.log(new AndroidLifecycleDebugLog(
                            ModalProgressViewHolder.class.getName(),
                            "Can't show progress dialog: " + activityInfo));
                }
            }
        } else {
            // The toast uses the dialog's own context, so it does not depend on the weak activity
            // reference.
            Toast.makeText(dialog.getContext(), message, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
    /**
     * Called when by Back button or by touching outside the dialog (
     * if cancelable == true).
     *
     */
    public interface OnModalProgressCanceledListener {
        void onModalProgressCanceled();
    }

    public static class DefaultPerformerListener implements OnModalProgressCanceledListener {
        private final UIEventPerformer performer;

        public DefaultPerformerListener(UIEventPerformer performer) {
            this.performer = performer;
        }

        @Override
        public void onModalProgressCanceled() {
            performer.fireEvent(new CloseControllerEvent(this, false));
        }
    }
}
