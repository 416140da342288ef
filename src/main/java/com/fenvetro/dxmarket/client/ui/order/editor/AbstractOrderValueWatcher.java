/*
 * Keeps an order field in step with an edit box. Each text change is offered to the order, and if
 * the order rejects it, the box is rewritten with a patched value built from the order's current
 * value.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.text.Editable;
import android.widget.EditText;

import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.client.util.Utils;

public abstract class AbstractOrderValueWatcher<OT> extends SimpleTextWatcher {
	private final EditTextWrapper editTextWrapper;

	public abstract OT order();

	public abstract boolean setValue(OT order, String value);

	public abstract String getValueString(OT order);

	public abstract void notifyTextChanged();

	public AbstractOrderValueWatcher(EditTextWrapper editTextWrapper) {
		this.editTextWrapper = editTextWrapper;
	}

	@Override
	public void afterTextChanged(Editable s) {
		OT order = order();
		EditText editText = editTextWrapper.getEditText();
		String newValue = editText.getText().toString();
		// Writing the patched text runs this method again, because this watcher is still attached
		// to the box.
		if (!setValue(order, newValue))
			GenericOrderViewHolder.setNewValue(editText, Utils.patchDecimal(newValue, getValueString(order)));
		notifyTextChanged();
	}
}
