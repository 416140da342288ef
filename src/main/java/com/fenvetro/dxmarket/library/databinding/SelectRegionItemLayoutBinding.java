/*
 * Holds a region list item with a FrameLayout root, a check mark image and a title text. The two
 * inflate methods inflate the item and pass its root to bind. bind finds the check mark first and
 * then the title, and either returns a holder or throws a NullPointerException with the missing
 * view's resource name.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SelectRegionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selectRegionItemCheckMark;

  @NonNull
  public final SuisseTextView selectRegionItemTitle;

  private SelectRegionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectRegionItemCheckMark,
      @NonNull SuisseTextView selectRegionItemTitle) {
    this.rootView = rootView;
    this.selectRegionItemCheckMark = selectRegionItemCheckMark;
    this.selectRegionItemTitle = selectRegionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false; that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.select_region_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRegionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With the check mark and the title both absent, only the check mark's id is reported, because
    // the search stops at the first miss.
    missingId: {
      id = R.id.select_region_item_check_mark;
      ImageView selectRegionItemCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionItemCheckMark == null) {
        break missingId;
      }

      id = R.id.select_region_item_title;
      SuisseTextView selectRegionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionItemTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast fails with a ClassCastException.
      return new SelectRegionItemLayoutBinding((FrameLayout) rootView, selectRegionItemCheckMark,
          selectRegionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
