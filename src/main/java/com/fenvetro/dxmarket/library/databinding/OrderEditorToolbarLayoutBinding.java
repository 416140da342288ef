/*
 * Binds the order_editor_toolbar_layout, a RelativeLayout root with two SuisseTextView children,
 * details and title, to final fields. Both inflate overloads end in bind. bind finds both children
 * by id and throws a NullPointerException naming the first absent one instead of returning a
 * partial binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuisseTextView details;

  @NonNull
  public final SuisseTextView title;

  private OrderEditorToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SuisseTextView details, @NonNull SuisseTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the toolbar root, not parent, is what bind receives. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.order_editor_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorToolbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.details;
      SuisseTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // Checked after details, so if both are absent the message names details, not title.
      id = R.id.title;
      SuisseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type fails this cast with ClassCastException.
      return new OrderEditorToolbarLayoutBinding((RelativeLayout) rootView, details, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
