/*
 * Gives typed access to the two FrameLayout containers of the maintenance overlap layout, bound
 * from overlapped_content and overlapping_content. The inflate overloads build the view tree and
 * pass its root to bind, which finds both children and returns the binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class MaintenanceOverlapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlappedContent;

  @NonNull
  public final FrameLayout overlappingContent;

  private MaintenanceOverlapLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlappedContent, @NonNull FrameLayout overlappingContent) {
    this.rootView = rootView;
    this.overlappedContent = overlappedContent;
    this.overlappingContent = overlappingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceOverlapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceOverlapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.maintenance_overlap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceOverlapLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing child, which leaves its ID in id
      // for the error below.
      id = R.id.overlapped_content;
      FrameLayout overlappedContent = ViewBindings.findChildViewById(rootView, id);
      if (overlappedContent == null) {
        break missingId;
      }

      id = R.id.overlapping_content;
      FrameLayout overlappingContent = ViewBindings.findChildViewById(rootView, id);
      if (overlappingContent == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a FrameLayout
      // shows up as a ClassCastException rather than a missing-ID error.
      return new MaintenanceOverlapLayoutBinding((FrameLayout) rootView, overlappedContent,
          overlappingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
