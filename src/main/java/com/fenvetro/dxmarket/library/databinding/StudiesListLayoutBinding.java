/*
 * Binds the studies list layout: an EmptyView and a RecyclerView under a LinearLayout root.
 * inflate builds the tree, optionally attaches it, and delegates to bind. bind finds both views by
 * id and throws with the name of the first one that is absent. Keeping both views lets callers
 * switch between the list and the empty state.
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

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class StudiesListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty-state view sits beside the list in the same root, so code showing one usually hides
   * the other.
   */
  @NonNull
  public final EmptyView indicatorsListEmptyView;

  @NonNull
  public final RecyclerView studiesListView;

  private StudiesListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView indicatorsListEmptyView, @NonNull RecyclerView studiesListView) {
    this.rootView = rootView;
    this.indicatorsListEmptyView = indicatorsListEmptyView;
    this.studiesListView = studiesListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudiesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudiesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. The explicit addView below attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.studies_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate is declared before bind, but it calls the static bind method, so declaration order
    // has no effect.
    return bind(root);
  }

  @NonNull
  public static StudiesListLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The empty view is checked first. If both views are absent, the message names
      // indicators_list_empty_view.
      id = R.id.indicators_list_empty_view;
      EmptyView indicatorsListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsListEmptyView == null) {
        break missingId;
      }

      id = R.id.studies_list_view;
      RecyclerView studiesListView = ViewBindings.findChildViewById(rootView, id);
      if (studiesListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found, so a wrong root type
      // fails with a ClassCastException at this point.
      return new StudiesListLayoutBinding((LinearLayout) rootView, indicatorsListEmptyView,
          studiesListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
