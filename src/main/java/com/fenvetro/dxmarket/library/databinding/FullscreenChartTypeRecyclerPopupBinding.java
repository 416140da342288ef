/*
 * Wraps the fullscreen_chart_type_recycler_popup layout: a LinearLayout root with a RecyclerView
 * found under the recycler_view id. inflate builds the tree and calls bind. bind returns the
 * binding once the list is found, and otherwise throws with that id's resource name.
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

import com.fenvetro.dxmarket.library.R;

public final class FullscreenChartTypeRecyclerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is handed out as it is; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FullscreenChartTypeRecyclerPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenChartTypeRecyclerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenChartTypeRecyclerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fullscreen_chart_type_recycler_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenChartTypeRecyclerPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FullscreenChartTypeRecyclerPopupBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only after the break, when id still holds recycler_view; getResourceName renders it
    // in package:id/recycler_view form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
