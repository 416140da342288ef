/*
 * Gives typed access to the submenu_screen layout, whose root is itself a RecyclerView. The
 * inflate overloads create the layout, optionally attach it, and call bind. bind performs no child
 * lookup; it exposes the root a second time as submenuScreenItems.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class SubmenuScreenBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final RecyclerView submenuScreenItems;

  private SubmenuScreenBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView submenuScreenItems) {
    this.rootView = rootView;
    this.submenuScreenItems = submenuScreenItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submenu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmenuScreenBinding bind(@NonNull View rootView) {
    // An explicit null check is used here because no ID lookup happens that could report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so there is no child to find; a root of any other class throws
    // ClassCastException at this cast.
    RecyclerView submenuScreenItems = (RecyclerView) rootView;

    return new SubmenuScreenBinding((RecyclerView) rootView, submenuScreenItems);
  }
}
