/*
 * Binds the orders tab layout, whose root is a FrameLayout, to typed references to its empty view
 * and its RecyclerView list. Callers either inflate the layout through inflate, which ends in
 * bind, or hand an already inflated root straight to bind. bind looks up each child once and in a
 * fixed order. It then either returns a binding with final references to all of them or throws,
 * naming the first id it could not find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

/**
 * Represent instrument_orders_tab_layout.xml
 */
public final class InstrumentOrdersTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView instrumentOrdersTabEmptyView;

  @NonNull
  public final RecyclerView instrumentOrdersTabList;

  private InstrumentOrdersTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView instrumentOrdersTabEmptyView,
      @NonNull RecyclerView instrumentOrdersTabList) {
    this.rootView = rootView;
    this.instrumentOrdersTabEmptyView = instrumentOrdersTabEmptyView;
    this.instrumentOrdersTabList = instrumentOrdersTabList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentOrdersTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentOrdersTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout params from parent
    // without attaching. Attaching happens on the next lines, so the inflated view itself, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.instrument_orders_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentOrdersTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.instrument_orders_tab_empty_view;
      EmptyView instrumentOrdersTabEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentOrdersTabEmptyView == null) {
        break missingId;
      }

      id = R.id.instrument_orders_tab_list;
      RecyclerView instrumentOrdersTabList = ViewBindings.findChildViewById(rootView, id);
      if (instrumentOrdersTabList == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new InstrumentOrdersTabLayoutBinding((FrameLayout) rootView,
          instrumentOrdersTabEmptyView, instrumentOrdersTabList);
    }
    // If both children are missing, id still holds the empty view's id, so the message names
    // instrument_orders_tab_empty_view in the package:id/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
