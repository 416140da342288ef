/*
 * Binds the positions tab layout, rooted at a ConstraintLayout, to five required child views so
 * callers reach them through typed fields. inflate and bind follow the same path as the other
 * bindings: inflate the layout, optionally attach it, then look up every child by id. Any missing
 * child aborts the whole bind with an exception, so a binding never exists with only some of its
 * views. The fields are final and filled once; later changes to the view hierarchy are not
 * reflected in them.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Represent instrument_positions_tab_layout.xml
 */
public final class InstrumentPositionsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView instrumentPositionsTabClosePositionsButton;

  @NonNull
  public final EmptyView instrumentPositionsTabEmptyView;

  @NonNull
  public final RecyclerView instrumentPositionsTabListView;

  @NonNull
  public final LinearLayout instrumentPositionsTabOpenPositionsHeader;

  @NonNull
  public final SuisseTextView instrumentPositionsTabTotalFpl;

  private InstrumentPositionsTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView instrumentPositionsTabClosePositionsButton,
      @NonNull EmptyView instrumentPositionsTabEmptyView,
      @NonNull RecyclerView instrumentPositionsTabListView,
      @NonNull LinearLayout instrumentPositionsTabOpenPositionsHeader,
      @NonNull SuisseTextView instrumentPositionsTabTotalFpl) {
    this.rootView = rootView;
    this.instrumentPositionsTabClosePositionsButton = instrumentPositionsTabClosePositionsButton;
    this.instrumentPositionsTabEmptyView = instrumentPositionsTabEmptyView;
    this.instrumentPositionsTabListView = instrumentPositionsTabListView;
    this.instrumentPositionsTabOpenPositionsHeader = instrumentPositionsTabOpenPositionsHeader;
    this.instrumentPositionsTabTotalFpl = instrumentPositionsTabTotalFpl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentPositionsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentPositionsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params here; with true, the view is
    // added afterwards, so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.instrument_positions_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentPositionsTabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.instrument_positions_tab_close_positions_button;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; that null is what triggers the break.
      SuisseTextView instrumentPositionsTabClosePositionsButton = ViewBindings.findChildViewById(rootView, id);
      // Breaking here skips every later lookup, so only this first failure is reported.
      if (instrumentPositionsTabClosePositionsButton == null) {
        break missingId;
      }

      id = R.id.instrument_positions_tab_empty_view;
      EmptyView instrumentPositionsTabEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentPositionsTabEmptyView == null) {
        break missingId;
      }

      id = R.id.instrument_positions_tab_list_view;
      RecyclerView instrumentPositionsTabListView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentPositionsTabListView == null) {
        break missingId;
      }

      id = R.id.instrument_positions_tab_open_positions_header;
      LinearLayout instrumentPositionsTabOpenPositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (instrumentPositionsTabOpenPositionsHeader == null) {
        break missingId;
      }

      id = R.id.instrument_positions_tab_total_fpl;
      // This is the last lookup; if it fails after the other four succeeded, those views are
      // dropped and no binding is built.
      SuisseTextView instrumentPositionsTabTotalFpl = ViewBindings.findChildViewById(rootView, id);
      if (instrumentPositionsTabTotalFpl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // constructor runs.
      return new InstrumentPositionsTabLayoutBinding((ConstraintLayout) rootView,
          instrumentPositionsTabClosePositionsButton, instrumentPositionsTabEmptyView,
          instrumentPositionsTabListView, instrumentPositionsTabOpenPositionsHeader,
          instrumentPositionsTabTotalFpl);
    }
    // Example: if the header is missing, the break leaves id equal to
    // R.id.instrument_positions_tab_open_positions_header, and the message ends with its
    // package:id/entry name. The total-FPL lookup after it never ran, so a second missing view
    // there goes unreported until the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
