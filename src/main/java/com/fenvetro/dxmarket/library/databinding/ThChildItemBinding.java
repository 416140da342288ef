/*
 * Binds an expandable row rooted in a LinearLayout. The row holds a header ConstraintLayout, an
 * expandable LinearLayout container, an ImageView, and text views for the instrument, its side,
 * profit size, trade date and trade time. bind resolves all eight child views by id in a fixed
 * order and, at the first one that is missing, throws a NullPointerException carrying that id's
 * resource name. Both inflate overloads inflate the row unattached, optionally add it to a parent,
 * and go through bind, so each returned binding has every field set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ThChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView thChildInstrument;

  @NonNull
  public final SuisseTextView thChildInstrumentSide;

  /**
   * Looked up as an ImageView, so it shows an image rather than text despite the field name.
   */
  @NonNull
  public final ImageView thChildInstrumentSummary;

  @NonNull
  public final SuisseTextView thChildProfitSize;

  @NonNull
  public final SuisseTextView thChildTradeDate;

  @NonNull
  public final SuisseTextView thChildTradeTime;

  @NonNull
  public final LinearLayout thExpandableContainer;

  @NonNull
  public final ConstraintLayout thHeaderContainer;

  private ThChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView thChildInstrument, @NonNull SuisseTextView thChildInstrumentSide,
      @NonNull ImageView thChildInstrumentSummary, @NonNull SuisseTextView thChildProfitSize,
      @NonNull SuisseTextView thChildTradeDate, @NonNull SuisseTextView thChildTradeTime,
      @NonNull LinearLayout thExpandableContainer, @NonNull ConstraintLayout thHeaderContainer) {
    this.rootView = rootView;
    this.thChildInstrument = thChildInstrument;
    this.thChildInstrumentSide = thChildInstrumentSide;
    this.thChildInstrumentSummary = thChildInstrumentSummary;
    this.thChildProfitSize = thChildProfitSize;
    this.thChildTradeDate = thChildTradeDate;
    this.thChildTradeTime = thChildTradeTime;
    this.thExpandableContainer = thExpandableContainer;
    this.thHeaderContainer = thHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThChildItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view, so when several ids are absent only the earliest is
    // reported; for example, if both th_child_trade_date and th_header_container were missing, the
    // message would name th_child_trade_date.
    int id;
    missingId: {
      id = R.id.th_child_instrument;
      SuisseTextView thChildInstrument = ViewBindings.findChildViewById(rootView, id);
      if (thChildInstrument == null) {
        break missingId;
      }

      id = R.id.th_child_instrument_side;
      SuisseTextView thChildInstrumentSide = ViewBindings.findChildViewById(rootView, id);
      if (thChildInstrumentSide == null) {
        break missingId;
      }

      id = R.id.th_child_instrument_summary;
      ImageView thChildInstrumentSummary = ViewBindings.findChildViewById(rootView, id);
      if (thChildInstrumentSummary == null) {
        break missingId;
      }

      id = R.id.th_child_profit_size;
      SuisseTextView thChildProfitSize = ViewBindings.findChildViewById(rootView, id);
      if (thChildProfitSize == null) {
        break missingId;
      }

      id = R.id.th_child_trade_date;
      SuisseTextView thChildTradeDate = ViewBindings.findChildViewById(rootView, id);
      if (thChildTradeDate == null) {
        break missingId;
      }

      id = R.id.th_child_trade_time;
      SuisseTextView thChildTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (thChildTradeTime == null) {
        break missingId;
      }

      id = R.id.th_expandable_container;
      LinearLayout thExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (thExpandableContainer == null) {
        break missingId;
      }

      id = R.id.th_header_container;
      ConstraintLayout thHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (thHeaderContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the root cast expects a LinearLayout and throws
      // a ClassCastException for any other root type.
      return new ThChildItemBinding((LinearLayout) rootView, thChildInstrument,
          thChildInstrumentSide, thChildInstrumentSummary, thChildProfitSize, thChildTradeDate,
          thChildTradeTime, thExpandableContainer, thHeaderContainer);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null; getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done separately so that bind
    // receives the row view itself, not the parent.
    View root = inflater.inflate(R.layout.th_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
