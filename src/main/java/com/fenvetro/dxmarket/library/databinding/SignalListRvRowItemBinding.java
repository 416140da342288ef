/*
 * Wraps the inflated signal list row layout and exposes the root plus eight child views, mostly
 * text views for a signal's date, entry price, sl, symbol, tp, type and validity type, as final
 * fields. Callers get an instance from an inflate overload, which inflates the row layout and
 * passes the root to bind, or by calling bind on a view that is already inflated. bind looks up
 * each child by id in a fixed order and stops at the first one missing, throwing with that view's
 * resource name, so a returned binding never holds a null field. The root view must be a
 * ConstraintLayout, since bind casts it twice.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SignalListRvRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout instrumentItemView;

  @NonNull
  public final SuisseTextView signalListRowDate;

  @NonNull
  public final SuisseTextView signalListRowEntryPrice;

  @NonNull
  public final SuisseTextView signalListRowSl;

  @NonNull
  public final SuisseTextView signalListRowSymbol;

  @NonNull
  public final SuisseTextView signalListRowTp;

  @NonNull
  public final SuisseTextView signalListRowType;

  @NonNull
  public final SuisseTextView signalListRowValidityType;

  @NonNull
  public final LinearLayout signalListSecondaryInfo;

  /**
   * Private, so the only way to build one is through bind, which guarantees every argument is
   * non-null.
   */
  private SignalListRvRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout instrumentItemView, @NonNull SuisseTextView signalListRowDate,
      @NonNull SuisseTextView signalListRowEntryPrice, @NonNull SuisseTextView signalListRowSl,
      @NonNull SuisseTextView signalListRowSymbol, @NonNull SuisseTextView signalListRowTp,
      @NonNull SuisseTextView signalListRowType, @NonNull SuisseTextView signalListRowValidityType,
      @NonNull LinearLayout signalListSecondaryInfo) {
    this.rootView = rootView;
    this.instrumentItemView = instrumentItemView;
    this.signalListRowDate = signalListRowDate;
    this.signalListRowEntryPrice = signalListRowEntryPrice;
    this.signalListRowSl = signalListRowSl;
    this.signalListRowSymbol = signalListRowSymbol;
    this.signalListRowTp = signalListRowTp;
    this.signalListRowType = signalListRowType;
    this.signalListRowValidityType = signalListRowValidityType;
    this.signalListSecondaryInfo = signalListSecondaryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalListRvRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalListRvRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching below keeps the returned root equal to the
    // inflated row rather than the parent.
    View root = inflater.inflate(R.layout.signal_list_rv_row_item, parent, false);
    // A true flag with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalListRvRowItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    // Each failed lookup breaks out of this block; falling through to the return means all eight
    // children were found.
    missingId: {
      // The root itself serves as this view, so it needs no lookup and cannot trigger the
      // missing-view error; a root of another type throws ClassCastException here.
      ConstraintLayout instrumentItemView = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several views are absent the exception names the first of
      // them in this sequence.
      id = R.id.signal_list_row_date;
      SuisseTextView signalListRowDate = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowDate == null) {
        break missingId;
      }

      id = R.id.signal_list_row_entry_price;
      SuisseTextView signalListRowEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowEntryPrice == null) {
        break missingId;
      }

      id = R.id.signal_list_row_sl;
      SuisseTextView signalListRowSl = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowSl == null) {
        break missingId;
      }

      id = R.id.signal_list_row_symbol;
      SuisseTextView signalListRowSymbol = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowSymbol == null) {
        break missingId;
      }

      id = R.id.signal_list_row_tp;
      SuisseTextView signalListRowTp = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowTp == null) {
        break missingId;
      }

      id = R.id.signal_list_row_type;
      SuisseTextView signalListRowType = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowType == null) {
        break missingId;
      }

      id = R.id.signal_list_row_validity_type;
      SuisseTextView signalListRowValidityType = ViewBindings.findChildViewById(rootView, id);
      if (signalListRowValidityType == null) {
        break missingId;
      }

      id = R.id.signal_list_secondary_info;
      LinearLayout signalListSecondaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (signalListSecondaryInfo == null) {
        break missingId;
      }

      return new SignalListRvRowItemBinding((ConstraintLayout) rootView, instrumentItemView,
          signalListRowDate, signalListRowEntryPrice, signalListRowSl, signalListRowSymbol,
          signalListRowTp, signalListRowType, signalListRowValidityType, signalListSecondaryInfo);
    }
    // Example: if the tp text is absent, id holds R.id.signal_list_row_tp here and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
