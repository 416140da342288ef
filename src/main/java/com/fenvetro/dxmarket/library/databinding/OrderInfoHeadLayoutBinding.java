/*
 * Binds the order_info_head_layout, a FrameLayout root, to typed fields for two arrow ImageViews
 * and four SuisseTextViews covering ask, bid, instrument name and position id. Each inflate
 * overload ends in bind, which looks up all six children by id before calling the private
 * constructor. If any id is absent, bind throws a NullPointerException with that id's resource
 * name instead of returning, so a returned binding has no null field.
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

public final class OrderInfoHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView askDirectionArrow;

  @NonNull
  public final SuisseTextView askValue;

  @NonNull
  public final ImageView bidDirectionArrow;

  @NonNull
  public final SuisseTextView bidValue;

  @NonNull
  public final SuisseTextView instrumentName;

  @NonNull
  public final SuisseTextView positionId;

  private OrderInfoHeadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView askDirectionArrow, @NonNull SuisseTextView askValue,
      @NonNull ImageView bidDirectionArrow, @NonNull SuisseTextView bidValue,
      @NonNull SuisseTextView instrumentName, @NonNull SuisseTextView positionId) {
    this.rootView = rootView;
    this.askDirectionArrow = askDirectionArrow;
    this.askValue = askValue;
    this.bidDirectionArrow = bidDirectionArrow;
    this.bidValue = bidValue;
    this.instrumentName = instrumentName;
    this.positionId = positionId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and no LayoutParams are generated from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not parent, is returned and bound; parent
    // only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.order_info_head_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoHeadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      // Ask lookups come before bid ones, so if ask_value and bid_value are both absent, the
      // message names ask_value.
      id = R.id.ask_direction_arrow;
      ImageView askDirectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (askDirectionArrow == null) {
        break missingId;
      }

      id = R.id.ask_value;
      SuisseTextView askValue = ViewBindings.findChildViewById(rootView, id);
      if (askValue == null) {
        break missingId;
      }

      id = R.id.bid_direction_arrow;
      ImageView bidDirectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (bidDirectionArrow == null) {
        break missingId;
      }

      id = R.id.bid_value;
      SuisseTextView bidValue = ViewBindings.findChildViewById(rootView, id);
      if (bidValue == null) {
        break missingId;
      }

      id = R.id.instrument_name;
      SuisseTextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.position_id;
      SuisseTextView positionId = ViewBindings.findChildViewById(rootView, id);
      if (positionId == null) {
        break missingId;
      }

      // Expects a FrameLayout root; another view type fails this cast with ClassCastException.
      return new OrderInfoHeadLayoutBinding((FrameLayout) rootView, askDirectionArrow, askValue,
          bidDirectionArrow, bidValue, instrumentName, positionId);
    }
    // The name has the package:type/entry form, for example ending in id/position_id when that
    // last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
