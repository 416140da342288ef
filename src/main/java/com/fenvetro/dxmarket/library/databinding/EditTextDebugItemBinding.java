/*
 * Wraps the edit_text_debug_item layout, whose root is a TextInputLayout that contains one
 * TextInputEditText. inflate expands the resource and hands its root to bind, which finds the edit
 * text by id and throws with that id's name when it is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditTextDebugItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editTextDebugItem;

  @NonNull
  public final TextInputLayout editTextDebugItemLayout;

  private EditTextDebugItemBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editTextDebugItem,
      @NonNull TextInputLayout editTextDebugItemLayout) {
    this.rootView = rootView;
    this.editTextDebugItem = editTextDebugItem;
    this.editTextDebugItemLayout = editTextDebugItemLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDebugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDebugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent; attaching happens
    // below, and only there must parent be non-null.
    View root = inflater.inflate(R.layout.edit_text_debug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDebugItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the code after the block can name it in the exception.
      id = R.id.edit_text_debug_item;
      TextInputEditText editTextDebugItem = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebugItem == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than looked up, so getRoot and
      // editTextDebugItemLayout return one object; a root of another type fails here with
      // ClassCastException.
      TextInputLayout editTextDebugItemLayout = (TextInputLayout) rootView;

      return new EditTextDebugItemBinding((TextInputLayout) rootView, editTextDebugItem,
          editTextDebugItemLayout);
    }
    // Reached only when the edit text is missing; the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
