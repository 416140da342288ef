/*
 * Binds the debug_menu layout, a ConstraintLayout root holding a ViewPager and a TabLayout. bind
 * resolves the pager and then the tab bar by id, and it builds the binding only when both exist.
 * It does not connect the two; any linking of tabs to pages is left to callers.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.tabs.TabLayout;

public final class DebugMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager debugMenuGroupViewPager;

  @NonNull
  public final TabLayout debugMenuTabLayout;

  private DebugMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager debugMenuGroupViewPager, @NonNull TabLayout debugMenuTabLayout) {
    this.rootView = rootView;
    this.debugMenuGroupViewPager = debugMenuGroupViewPager;
    this.debugMenuTabLayout = debugMenuTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With both views absent the exception names debug_menu_group_view_pager, since it is checked
    // first.
    missingId: {
      id = R.id.debug_menu_group_view_pager;
      ViewPager debugMenuGroupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuGroupViewPager == null) {
        break missingId;
      }

      id = R.id.debug_menu_tab_layout;
      TabLayout debugMenuTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DebugMenuBinding((ConstraintLayout) rootView, debugMenuGroupViewPager,
          debugMenuTabLayout);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name, in
    // the form package:id/debug_menu_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
