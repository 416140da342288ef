/*
 * Binds the custom_keyboard_suggested_value layout, which is a single AppCompatButton with no
 * children. bind checks the root for null and casts it, and both getRoot and suggestedValueButton
 * then refer to that one button.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class CustomKeyboardSuggestedValueBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton suggestedValueButton;

  private CustomKeyboardSuggestedValueBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton suggestedValueButton) {
    this.rootView = rootView;
    this.suggestedValueButton = suggestedValueButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKeyboardSuggestedValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the button gets no layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKeyboardSuggestedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_keyboard_suggested_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKeyboardSuggestedValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the button is the root. A root of another type throws
    // ClassCastException here.
    AppCompatButton suggestedValueButton = (AppCompatButton) rootView;

    return new CustomKeyboardSuggestedValueBinding((AppCompatButton) rootView,
        suggestedValueButton);
  }
}
