/*
 * Search input made of an EditText and an icon. The icon shows a search drawable while the text is
 * empty and a clear drawable otherwise, and tapping it empties the text. Every text change,
 * whether typed or from clearing, passes through one watcher that swaps the icon and then forwards
 * the full text to the optional listener.
 */
package com.fenvetro.dxmarket.client.ui.misc.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.client.ui.misc.SimpleTextWatcher;
import com.fenvetro.dxmarket.library.R;

public class SearchField extends LinearLayout {

  private final EditText editText;
  private final ImageView icon;

  private TextChangedListener textChangedListener;

  public SearchField(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Passing this as the root attaches the inflated views to the field itself before they are
    // looked up.
    ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.search_field, this);
    editText = view.findViewById(R.id.search_field_edit_text);
    icon = view.findViewById(R.id.search_field_icon);
    init();
  }

  private void init() {
    Drawable searchIcon = AppCompatResources.getDrawable(getContext(), R.drawable.search);
    Drawable clearIcon = AppCompatResources.getDrawable(getContext(), R.drawable.clear);

    icon.setOnClickListener(v -> {
      // An already empty field is not reset, so no extra change event reaches the listener.
      if (!editText.getText().toString().isEmpty()) {
        editText.setText("");
      }
    });

    editText.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        String searchText = s.toString();
        if (searchText.length() > 0) {
          icon.setImageDrawable(clearIcon);
        } else {
          icon.setImageDrawable(searchIcon);
        }
        // The listener may be unset, in which case a change only updates the icon.
        if (textChangedListener != null) {
          textChangedListener.afterTextChanged(searchText);
        }
      }
    });
  }

  public void setTextChangedListener(TextChangedListener textChangedListener) {
    this.textChangedListener = textChangedListener;
  }

  public void showKeyboard() {
    // Focus is requested first so the soft keyboard targets this EditText.
    editText.requestFocus();
    InputMethodManager imm = (InputMethodManager) getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }
}
