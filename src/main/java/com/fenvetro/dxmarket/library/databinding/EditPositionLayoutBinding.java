/*
 * Holds typed references to the ConstraintLayout root of the edit_position_layout resource and
 * four of its descendants: a confirmation panel, a scrolling content area and two FrameLayouts.
 * Callers either inflate, which expands the resource and then delegates to bind, or call bind
 * directly on a view that is already inflated. bind resolves every required child before the
 * private constructor runs, so a returned instance never holds a null field. The first child that
 * cannot be found ends the lookup with an exception naming its id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class EditPositionLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editPositionConfirmationPanel;

  @NonNull
  public final ScrollView editPositionScrollContent;

  @NonNull
  public final FrameLayout positionHeaderLayout;

  @NonNull
  public final FrameLayout takeProfitStopLossLayout;

  private EditPositionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editPositionConfirmationPanel,
      @NonNull ScrollView editPositionScrollContent,
      @NonNull FrameLayout positionHeaderLayout, @NonNull FrameLayout takeProfitStopLossLayout) {
    this.rootView = rootView;
    this.editPositionConfirmationPanel = editPositionConfirmationPanel;
    this.editPositionScrollContent = editPositionScrollContent;
    this.positionHeaderLayout = positionHeaderLayout;
    this.takeProfitStopLossLayout = takeProfitStopLossLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params for, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the layout's own root, and bind needs that root; giving parent still lets the
    // root's layout attributes become params for it.
    View root = inflater.inflate(R.layout.edit_position_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPositionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view not found; children are checked in the order listed.
    missingId: {
      id = R.id.edit_position_confirmation_panel;
      FrameLayout editPositionConfirmationPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPositionConfirmationPanel == null) {
        break missingId;
      }

      id = R.id.edit_position_scroll_content;
      ScrollView editPositionScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (editPositionScrollContent == null) {
        break missingId;
      }

      id = R.id.position_header_layout;
      FrameLayout positionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.take_profit_stop_loss_layout;
      FrameLayout takeProfitStopLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitStopLossLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, even after
      // all four children were found.
      return new EditPositionLayoutBinding((ConstraintLayout) rootView,
          editPositionConfirmationPanel, editPositionScrollContent, positionHeaderLayout,
          takeProfitStopLossLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into a package:id/entry
    // string, so a missing header yields a message ending in id/position_header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
