/*
 * Shows UI message events as snackbars, one at a time, over a coordinator layout. showFrom turns
 * an error, action or plain notification event into a styled snackbar. createSnackbar appends that
 * snackbar to a first-in, first-out queue, and showFrom then shows the queue's head. Both dismiss
 * callbacks drop the head and show the next queued snackbar, so later messages wait until the
 * current one is dismissed. The action callback also takes the event stored for its snackbar from
 * the shared map and fires that event's dismiss listener.
 */
package com.fenvetro.dxmarket.client.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowActionMessageEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowErrorNotificationEvent;
import com.fenvetro.dxmarket.client.ui.message.events.ShowNotificationEvent;
import com.fenvetro.dxmarket.client.ui.misc.Fonts;
import com.fenvetro.dxmarket.client.ui.misc.MessageDisplayer;
import com.fenvetro.dxmarket.client.util.DynamicStringResourceSupplier;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.Utils;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class SnackBarMessageDisplayer implements MessageDisplayer {

    private final Context context;
    private final View view;

    /**
     * Pending snackbars in arrival order; the head is the one on screen, and it stays in the queue
     * until a dismiss callback polls it.
     */
    private final Queue<Snackbar> messages = new LinkedList<>();
    /**
     * The action event of each queued action snackbar; the dismiss callback reads it.
     */
    private final Map<Snackbar, ShowActionMessageEvent> actionEvents = new HashMap<>();

    /**
     * Each callback is built once in the constructor and attached to every snackbar of the
     * matching kind.
     */
    private final BaseTransientBottomBar.BaseCallback<Snackbar> simpleCallback;
    private final BaseTransientBottomBar.BaseCallback<Snackbar> callbackWithActionMessage;

    /**
     * Passed to Snackbar.make as a custom duration, which Snackbar reads as milliseconds, so five
     * seconds.
     */
    private final static int LONG_DURATION = 5000;

    public SnackBarMessageDisplayer(CoordinatorLayout view) {
        this.context = view.getContext();
        this.view = view;

        simpleCallback = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                onDismissedShow();
            }
        };

        callbackWithActionMessage = new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                onDismissedShow();

                // Removing the entry rather than reading it keeps dismissed snackbars out of the
                // map, so the listener fires at most once per snackbar.
                ShowActionMessageEvent messageEvent = actionEvents.remove(snackbar);
                if (messageEvent != null) {
                    messageOnDismiss(messageEvent);
                }
            }
        };

    }

    @NonNull
    private static LinearLayout.LayoutParams createLayoutParams(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, UIUtils.dipToIntPixels(context, 8), 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Builds, styles and enqueues a snackbar but does not show it; showFrom shows it afterwards
     * through showNotification.
     */
    private Snackbar createSnackbar(CharSequence text, int duration,
                                    BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        Snackbar snackbar = Snackbar.make(this.view, text, duration).addCallback(callback);
        TextView textView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTypeface(Fonts.getDefaultFont(context));
        // Allows up to ten lines, so a title joined to a long error text stays readable.
        textView.setMaxLines(10);

        @ColorInt int backgroundColor = UIUtilsKt.getAttributeColor(view.getContext(), R.attr.andr_notification_background);
        snackbar.getView().setBackgroundColor(backgroundColor);

        messages.add(snackbar);
        return snackbar;
    }

    private void customizeSnackBarForAction(ShowActionMessageEvent event, Snackbar snackbar) {
        // TextUtils.isEmpty is true for null as well as for empty text, so an event built without
        // withButton gets no action button.
        if (!TextUtils.isEmpty(event.getActionText())) {
            snackbar.setActionTextColor(UIUtilsKt.getAttributeColor(view.getContext(), R.attr.andr_notification_main_text));
            snackbar.setAction(event.getActionText(), event.getActionListener());
        }
    }

    private void customizeSnackBarForError(@DrawableRes int drawableRes, Snackbar snackbar) {
        TextView textView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.snackbar_drawable_padding));
    }

    private void messageOnDismiss(ShowActionMessageEvent messageEvent) {
        if (messageEvent.getDismissListener() != null) {
            // The listener receives null instead of a PopupMenu, so any listener passed here must
            // not use its argument.
            messageEvent.getDismissListener().onDismiss(null);
        }
    }

    private void onDismissedShow() {
        // Takes the dismissed snackbar to be the head, removing it before the next one is shown.
        messages.poll();

        if (!messages.isEmpty()) {
            showNotification();
        }
    }

    private void showNotification() {
        Snackbar snackbar = messages.peek();
        if (snackbar != null) {
            snackbar.show();
        }

    }

    @Override
    public void showFrom(AbstractUIEvent event) {
        // This check must come before the ShowNotificationEvent branch, because
        // ShowErrorNotificationEvent extends it and would otherwise take the plain branch without
        // its error text.
        if (event instanceof ShowErrorNotificationEvent) {
            ShowErrorNotificationEvent showErrorNotificationEvent = (ShowErrorNotificationEvent) event;

            // The container resolves the prefix resource with this context; joining it to the
            // error text with + yields a plain String, so any styling spans on the title are
            // dropped.
            CharSequence title = Utils.ifNull(showErrorNotificationEvent.getContainer().get(context), "");
            String errorText = DynamicStringResourceSupplier.getErrorString(context, showErrorNotificationEvent.getErrorTO());

            Snackbar snackbar = createSnackbar(title + errorText, LONG_DURATION, simpleCallback);
            customizeSnackBarForError(R.drawable.snackbar_warning, snackbar);
        } else if (event instanceof ShowActionMessageEvent) {
            ShowActionMessageEvent messageEvent = (ShowActionMessageEvent) event;

            // Long messages get the five-second duration, all others Snackbar.LENGTH_SHORT.
            int duration = messageEvent.isLongMessage() ? LONG_DURATION : Snackbar.LENGTH_SHORT;
            Snackbar snackbar = createSnackbar(messageEvent.getText(), duration, callbackWithActionMessage);
            // Stored before the snackbar is shown, so the action dismiss callback can find this
            // event.
            actionEvents.put(snackbar, messageEvent);
            customizeSnackBarForAction(messageEvent, snackbar);
        } else if (event instanceof ShowNotificationEvent) {
            ShowNotificationEvent showNotificationEvent = (ShowNotificationEvent) event;

            Snackbar snackbar = createSnackbar(showNotificationEvent.getContainer().get(context), LONG_DURATION, simpleCallback);
        }

        // Runs for every event, even one of another type that enqueued nothing; only the queue
        // head is shown, so a new snackbar queued behind a visible one waits.
        showNotification();
    }
}
