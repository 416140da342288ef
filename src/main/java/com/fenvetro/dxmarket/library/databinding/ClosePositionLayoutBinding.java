/*
 * Maps the close_position_layout tree onto its three FrameLayout containers: the confirmation
 * panel, the header and the partial close area, all under a ConstraintLayout root. Both inflate
 * overloads build the views and then call bind, which also accepts a tree inflated by other code.
 * bind either returns a binding with all three containers set or throws a NullPointerException
 * naming the first one it did not find. This means callers can put content into the containers
 * without checking for null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ClosePositionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closePositionConfirmationPanel;

  @NonNull
  public final FrameLayout closePositionHeaderLayout;

  @NonNull
  public final FrameLayout partialCloseLayout;

  private ClosePositionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closePositionConfirmationPanel,
      @NonNull FrameLayout closePositionHeaderLayout, @NonNull FrameLayout partialCloseLayout) {
    this.rootView = rootView;
    this.closePositionConfirmationPanel = closePositionConfirmationPanel;
    this.closePositionHeaderLayout = closePositionHeaderLayout;
    this.partialCloseLayout = partialCloseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosePositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosePositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable layout params; addView below does the
    // actual attaching, so a true attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.close_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosePositionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go confirmation panel, then header, then partial close. The id variable is
    // reassigned before each one, so the exit path reports whichever container was missing first.
    // For example, with the header absent, the message names close_position_header_layout, and
    // partial_close_layout is not checked.
    missingId: {
      id = R.id.close_position_confirmation_panel;
      FrameLayout closePositionConfirmationPanel = ViewBindings.findChildViewById(rootView, id);
      if (closePositionConfirmationPanel == null) {
        break missingId;
      }

      id = R.id.close_position_header_layout;
      FrameLayout closePositionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (closePositionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.partial_close_layout;
      FrameLayout partialCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialCloseLayout == null) {
        break missingId;
      }

      // The cast expects the root of this layout to be a ConstraintLayout.
      return new ClosePositionLayoutBinding((ConstraintLayout) rootView,
          closePositionConfirmationPanel, closePositionHeaderLayout, partialCloseLayout);
    }
    // The numeric id is turned into its full resource name so the error shows which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
