/*
 * Gives typed access to the tabs_layout layout: a LinearLayout root with an RtlSupportViewPager
 * and a Material TabLayout. The inflate overloads create the layout, attach it only on request,
 * and delegate to bind. bind looks up the pager and then the tabs by ID. It throws a
 * NullPointerException naming the first absent ID, so a returned binding always has both views.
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

import com.fenvetro.dxmarket.client.ui.widgets.viewpager.RtlSupportViewPager;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID pager under the root; a view with that ID of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RtlSupportViewPager pager;

  @NonNull
  public final TabLayout pagerTabs;

  private TabsLayoutBinding(@NonNull LinearLayout rootView, @NonNull RtlSupportViewPager pager,
      @NonNull TabLayout pagerTabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerTabs = pagerTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so bind always receives the LinearLayout root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The pager is checked before the tabs, so when both are absent the message names pager only
    // and pager_tabs is never looked up.
    missingId: {
      id = R.id.pager;
      RtlSupportViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_tabs;
      TabLayout pagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabs == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new TabsLayoutBinding((LinearLayout) rootView, pager, pagerTabs);
    }
    // Converts the ID left by the break into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
