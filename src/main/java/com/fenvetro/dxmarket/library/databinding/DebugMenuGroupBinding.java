/*
 * Binds the debug_menu_group layout. inflate builds the view tree, and bind looks up the header
 * text view and the item list by id under a ConstraintLayout root, keeping both in public fields.
 * If either is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class DebugMenuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debugMenuGroupHeader;

  @NonNull
  public final RecyclerView debugMenuGroupItemList;

  private DebugMenuGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView debugMenuGroupHeader, @NonNull RecyclerView debugMenuGroupItemList) {
    this.rootView = rootView;
    this.debugMenuGroupHeader = debugMenuGroupHeader;
    this.debugMenuGroupItemList = debugMenuGroupItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is returned detached and is inflated without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the layout's own root is returned. It is
    // added to the parent by hand here, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMenuGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.debug_menu_group_header;
      TextView debugMenuGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuGroupHeader == null) {
        break missingId;
      }

      // This lookup runs only once the header was found, so id changes only after that check
      // passes.
      id = R.id.debug_menu_group_item_list;
      RecyclerView debugMenuGroupItemList = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuGroupItemList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new DebugMenuGroupBinding((ConstraintLayout) rootView, debugMenuGroupHeader,
          debugMenuGroupItemList);
    }
    // Because the header is checked first, the message names the header id when both views are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
