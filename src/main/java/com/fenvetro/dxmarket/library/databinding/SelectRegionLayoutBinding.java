/*
 * Holds a layout whose LinearLayout root contains a hint text and a RecyclerView. inflate creates
 * the layout and defers to bind, which requires both children and otherwise throws a
 * NullPointerException naming the one not found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SelectRegionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView selectRegionHint;

  @NonNull
  public final RecyclerView selectRegionRecycler;

  private SelectRegionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView selectRegionHint, @NonNull RecyclerView selectRegionRecycler) {
    this.rootView = rootView;
    this.selectRegionHint = selectRegionHint;
    this.selectRegionRecycler = selectRegionRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_region_layout, parent, false);
    // When true, parent must be non-null; the root is added after inflation so bind still receives
    // the root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRegionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The hint is looked up before the recycler; a failure at either leaves id on that view, and
    // the code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.select_region_hint;
      SuisseTextView selectRegionHint = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionHint == null) {
        break missingId;
      }

      id = R.id.select_region_recycler;
      RecyclerView selectRegionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionRecycler == null) {
        break missingId;
      }

      return new SelectRegionLayoutBinding((LinearLayout) rootView, selectRegionHint,
          selectRegionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
