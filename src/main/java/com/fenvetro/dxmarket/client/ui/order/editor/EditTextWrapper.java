/*
 * Wraps an order-editor edit box and tracks whether it has focus. Clicks and focus changes come in
 * through handleClick and handleFocusChange. They update the focus flag, notify an optional select
 * listener, and show or hide an optional custom keyboard before passing the event on to the
 * caller's listener. The wrapper also carries an error anchor and companion views tied to the
 * field.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.view.View;
import android.widget.EditText;

import com.fenvetro.dxmarket.client.ui.account.details.EditTextClickHandler;
import com.fenvetro.dxmarket.client.ui.auth.fragment.auth.EditTextFocusHandler;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EditTextWrapper {
	protected CustomKeyboard customKeyboard;

	private final EditText editText;
	private final List<View> companionViews;
	private final View errorAnchor;
	private View.OnClickListener onClickListener;
	private View.OnFocusChangeListener onFocusChangeListener;
	private OnSelectListener onSelectListener;
	private boolean inFocus;

	public EditTextWrapper(EditText editText) {
		// The companion list built here holds a single null entry rather than being empty, so code
		// that walks it must allow for null.
		this(editText, null, new View[] {null});
	}

	public EditTextWrapper(EditText editText, View errorAnchor, View... companionViews) {
		this.editText = editText;
		this.errorAnchor = errorAnchor;
		this.companionViews = companionViews == null ? Collections.emptyList() : Arrays.asList(companionViews);
		// Installing these handlers replaces any click or focus listener already on the edit box.
		// Further listeners must go through the wrapper's setters.
		editText.setOnClickListener(new EditTextClickHandler(this, 19));
		editText.setOnFocusChangeListener(new EditTextFocusHandler(this, 1));
	}

	private void getFocus() {
		inFocus = true;
		if (onSelectListener != null)
			onSelectListener.onSelect();
		if (customKeyboard != null)
			showKeyboard();
	}

	public static void handleClick(EditTextWrapper wrapper, View view) {
		wrapper.onEditTextClicked(view);
	}

	/**
	 * A click counts as gaining focus even when the box already has it, so the select listener and
	 * keyboard fire again.
	 */
	private void onEditTextClicked(View view) {
		getFocus();
		if (onClickListener != null)
			onClickListener.onClick(view);
	}

	public static void handleFocusChange(EditTextWrapper wrapper, View view, boolean haveFocus) {
		wrapper.onEditTextFocusChanged(view, haveFocus);
	}

	private void onEditTextFocusChanged(View view, boolean haveFocus) {
		if (haveFocus) {
			getFocus();
		} else {
			lostFocus();
		}
		if (onFocusChangeListener != null)
			onFocusChangeListener.onFocusChange(view, haveFocus);
	}

	private void lostFocus() {
		inFocus = false;
		if (customKeyboard != null)
			customKeyboard.hide();
	}

	public List<View> getCompanionViews() {
		return companionViews;
	}

	public EditText getEditText() {
		return editText;
	}

	public View getErrorAnchor() {
		return errorAnchor;
	}

	public boolean isNotInFocus() {
		return !inFocus;
	}

	public void setCustomKeyboard(CustomKeyboard customKeyboard) {
		this.customKeyboard = customKeyboard;
		// While a custom keyboard is set, the system soft keyboard stays hidden on focus; passing
		// null brings it back.
		editText.setShowSoftInputOnFocus(customKeyboard == null);
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
		this.onFocusChangeListener = onFocusChangeListener;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}

	/**
	 * Requires a custom keyboard to be set.
	 */
	public void showKeyboard() {
		customKeyboard.show();
	}

	public interface OnSelectListener {
		void onSelect();
	}
}
