/*
 * Shows a small popup next to an anchor view, with an optional title and a message. The
 * constructor inflates the info_popup layout into a wrap-content PopupWindow that closes on
 * outside touch, and reads its offsets from dimension resources. Each show call fills the texts,
 * opens the window as a drop-down below the anchor, and then registers a listener that closes the
 * popup if the anchor leaves its window. A dismiss listener takes that registration off again.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.client.util.OnDetachedListener;
import com.fenvetro.dxmarket.library.R;

import kotlin.Unit;

public class InfoPopup {

    private final PopupWindow window;
    private final TextView titleTextView;
    private final TextView messageTextView;

    private final int xOffset;
    private final int yOffset;

    private final View.OnAttachStateChangeListener attachListener;

    private final View anchorView;

    public InfoPopup(@NonNull ViewGroup parent, @NonNull View anchorView) {
        this.anchorView = anchorView;

        Context context = parent.getContext();
        // Passing the parent with attachToRoot set to false lets its layout params apply to the
        // inflated view without adding the view to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.info_popup, parent, false);
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.transparent));
        window.setOutsideTouchable(true);
        titleTextView = view.findViewById(R.id.info_title);
        messageTextView = view.findViewById(R.id.info_message);
        // getDimensionPixelOffset turns the dimension into whole pixels by dropping any fraction.
        xOffset = context.getResources().getDimensionPixelOffset(R.dimen.info_popup_horizontal_offset);
        yOffset = context.getResources().getDimensionPixelOffset(R.dimen.info_popup_vertical_offset);

        // dismiss the popup when the anchor view leaves the window
        attachListener = new OnDetachedListener(this::dismissIfShowing);
    }

    /**
     * Runs after every show. The dismiss listener is set again each time, so however the window
     * closes, the detach listener is taken off the anchor and does not build up over repeated
     * shows.
     */
    private void handleDetachParentFromWindowEvent() {
        window.setOnDismissListener(this::removeAttachListener);
        anchorView.addOnAttachStateChangeListener(attachListener);
    }

    private void removeAttachListener() {
        anchorView.removeOnAttachStateChangeListener(attachListener);
    }

    /**
     * Checks isShowing so that a detach arriving after the window has already closed does nothing.
     * It returns Unit because OnDetachedListener takes a Kotlin function.
     */
    private Unit dismissIfShowing(View.OnAttachStateChangeListener it) {
        if (window.isShowing()) {
            window.dismiss();
        }
        return Unit.INSTANCE;
    }

    public void show(@NonNull String title, @NonNull String message) {
        // An empty title hides the title view with GONE, so it takes no space and the message sits
        // at the top.
        if (!title.isEmpty()) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        messageTextView.setText(message);

        window.showAsDropDown(anchorView, xOffset, yOffset, Gravity.CENTER);
        // Registration comes after showAsDropDown, so the detach listener exists only while a
        // popup has actually been shown.
        handleDetachParentFromWindowEvent();
    }
}
