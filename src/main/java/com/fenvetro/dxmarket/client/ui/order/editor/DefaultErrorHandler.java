/*
 * Shows a validation error for an input field as a popup anchored to a view, and switches the
 * activated state of the field, the anchor and any companion views. The first non-empty message
 * creates the popup and stores a holder in the field's tag, so later calls reuse the same popup
 * and text view. From then on, focus, text and keyboard listeners show the popup only while the
 * field is focused and the popup text is non-empty. An empty or null message blanks the text,
 * deactivates the views and dismisses the popup. The listeners stay attached after this. The arrow
 * and the popup position are recomputed after layout changes and keyboard changes.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.library.R;

public class DefaultErrorHandler implements ErrorHandler {

    @Override
    public void setErrorToField(EditTextWrapper editTextWrapper, CharSequence errorMessage) {
        EditText editText = editTextWrapper.getEditText();
        View errorAnchor = editTextWrapper.getErrorAnchor();
        // The tag must be null or a PopupWindowHolder, or the cast fails. It stays null until the
        // first non-empty error reaches createPopup.
        PopupWindowHolder popupWindowHolder = (PopupWindowHolder) editText.getTag();
        if (errorMessage != null && errorMessage.length() > 0) {
            if (popupWindowHolder == null) popupWindowHolder = createPopup(editTextWrapper);
            popupWindowHolder.getTextView().setText(errorMessage);
            errorAnchor.setActivated(true);
            for (View companionView : editTextWrapper.getCompanionViews()) {
                companionView.setActivated(true);
            }
            editText.setActivated(true);
            // Only a focused field shows the popup at once. An unfocused field shows it later,
            // through the focus listener installed in createPopup.
            if (editText.isFocused()) {
                popupWindowHolder.popupWindow.showAsDropDown(errorAnchor);
            }
        } else {
            // Clearing a field that never had an error does nothing, so no popup is created only
            // to be hidden.
            if (popupWindowHolder != null) {
                // Blanking the text is what keeps the popup hidden afterwards, because the focus,
                // text and keyboard listeners all check the text's length before showing it.
                popupWindowHolder.getTextView().setText("");
                errorAnchor.setActivated(false);
                for (View companionView : editTextWrapper.getCompanionViews()) {
                    companionView.setActivated(false);
                }
                editText.setActivated(false);
                popupWindowHolder.getPopupWindow().dismiss();
            }
        }
    }

    @LayoutRes
    public int getPopupLayoutId() {
        return R.layout.error_popup;
    }

    /**
     * This offset is passed to popupWindow.update and also subtracted from the arrow margin, so
     * the arrow stays centred over the anchor when an override shifts the popup.
     */
    public int getPopupHorizontalOffset() {
        return 0;
    }

    /**
     * When true, the popup uses INPUT_METHOD_NEEDED. The keyboard listener then hides it when the
     * keyboard closes and reshows it when the keyboard opens, provided an error text is present.
     */
    public boolean isDependsOnKeyboardState() {
        return true;
    }

    private PopupWindowHolder createPopup(EditTextWrapper editTextWrapper) {
        EditText editText = editTextWrapper.getEditText();
        Context context = editTextWrapper.getErrorAnchor().getContext();
        View errorAnchor = editTextWrapper.getErrorAnchor();
        // The layout is inflated with a null parent, so the popup's size comes from the
        // WRAP_CONTENT setters below.
        View view = LayoutInflater.from(context).inflate(getPopupLayoutId(), null);
        View arrow = view.findViewById(R.id.arrow);
        TextView textView = view.findViewById(R.id.text);
        PopupWindow popupWindow = new PopupWindow(view);

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(isDependsOnKeyboardState() ? PopupWindow.INPUT_METHOD_NEEDED : PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.transparent));

        // setOnFocusChangeListener replaces any existing listener. The current one is therefore
        // captured and called first, so earlier focus handling keeps working.
        View.OnFocusChangeListener previousFocusListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (previousFocusListener != null) previousFocusListener.onFocusChange(v, hasFocus);
            if (hasFocus && textView.getText().length() > 0) {
                popupWindow.showAsDropDown(errorAnchor);
            } else {
                popupWindow.dismiss();
            }
        });
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Editing a focused field reshows the popup while the error text is still set.
                // This lets the error reappear after an outside touch has dismissed it.
                if (editText.isFocused() && textView.getText().length() > 0) {
                    popupWindow.showAsDropDown(errorAnchor);
                }
            }
        });

        // The listener acts only while this field has focus. Both keyboard cases then schedule a
        // realignment 150 ms later.
        DXMarketApplication.KeyboardListener listener = (keyboardVisible, popupWidth) -> {
            View focusedView = editTextWrapper.getEditText();
            if (focusedView.hasFocus()) {
                if (isDependsOnKeyboardState()) {
                    if (!keyboardVisible) {
                        popupWindow.dismiss();
                    } else {
                        if (textView.getText().length() > 0) {
                            popupWindow.showAsDropDown(errorAnchor);
                        }
                    }
                }
                // realign the arrow and reposition the popup after a short delay
                focusedView.getHandler().postDelayed(() -> alignAndUpdate(errorAnchor, arrow, popupWindow), 150);
            }
        };

        ((DXMarketApplication) context.getApplicationContext()).addKeyboardListener(listener);
        popupWindow.getContentView().setTag(listener);


        // Each layout change of the popup content realigns the arrow and moves the popup. A longer
        // message that changes the content height therefore also repositions the popup.
        popupWindow.getContentView().addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> alignAndUpdate(errorAnchor, arrow, popupWindow));

        PopupWindowHolder holder = new PopupWindowHolder(popupWindow, textView);
        editText.setTag(holder);
        return holder;
    }


    private void alignAndUpdate(View anchor, View arrow, PopupWindow popupWindow) {
        View contentView = popupWindow.getContentView();
        alignArrow(anchor, arrow);
        // A y offset of minus the content height minus the anchor height lifts the popup from
        // below the anchor to above it. For example, with an anchor 48 px tall and content 80 px
        // tall, yoff is -128, so the popup's bottom edge meets the anchor's top. Width and height
        // of -1 keep the current size.
        popupWindow.update(anchor, getPopupHorizontalOffset(), -contentView.getHeight() - anchor.getHeight(), -1, -1);
    }

    private void alignArrow(View anchor, View arrow) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorLocationX = location[0];
        arrow.getLocationOnScreen(location);
        int arrowLocationX = location[0];
        // The result is the shift that centres the arrow under the anchor. For example, with the
        // anchor at x 100 and width 200, the arrow at x 40 and width 20, and offset 0, the shift
        // is 100 - 40 + 100 - 10 = 150. The arrow moves to x 190, so its centre sits at 200, the
        // same as the anchor's centre.
        int leftMargin = anchorLocationX - arrowLocationX + anchor.getWidth() / 2 - arrow.getWidth() / 2 - getPopupHorizontalOffset();
        // A zero shift skips requestLayout. This ends the cycle in which the relayout fires the
        // content view's layout listener, which calls this method again. An arrow at screen x 0 is
        // also left alone.
        if (arrowLocationX != 0 && leftMargin != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
            // The shift is relative to the arrow's current position, so it is added to the
            // existing margin rather than assigned.
            layoutParams.leftMargin += leftMargin;
            arrow.requestLayout();
        }
    }

    @Override
    public void clear() {
    }

    /**
     * The holder pairs the popup with its message view, so setErrorToField can reach both through
     * the edit text's tag.
     */
    public static class PopupWindowHolder {
        private final PopupWindow popupWindow;
        private final TextView textView;

        public PopupWindowHolder(PopupWindow popupWindow, TextView textView) {
            this.popupWindow = popupWindow;
            this.textView = textView;
        }

        public PopupWindow getPopupWindow() {
            return popupWindow;
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
