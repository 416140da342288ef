/*
 * Binds a two-view key/value row: a LinearLayout root with a title text view and a value text
 * view, found by their ids. inflate forwards to bind, which throws a NullPointerException naming
 * the first of the two ids it cannot find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class AccountDetailsHorizontalTextKeyValueModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView title;

  @NonNull
  public final SuisseTextView value;

  private AccountDetailsHorizontalTextKeyValueModelBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView title, @NonNull SuisseTextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsHorizontalTextKeyValueModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsHorizontalTextKeyValueModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always sees this layout's own root. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_details_horizontal_text_key_value_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsHorizontalTextKeyValueModelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run title first, then value, and a break leaves id at the one that failed. If
    // both are missing, the message names title.
    missingId: {
      id = R.id.title;
      SuisseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      SuisseTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new AccountDetailsHorizontalTextKeyValueModelBinding((LinearLayout) rootView, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
