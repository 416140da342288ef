/*
 * Binds one net-position list item, exposing two arrow images, three statement and symbol text
 * views and an info button under a RelativeLayout root. The inflate overloads inflate the layout
 * resource detached, attach it to a parent only on request, and pass the root to bind. bind
 * resolves the six children in field order and throws a NullPointerException naming the first one
 * it cannot find. The private constructor is called only from bind after every lookup succeeds, so
 * all public fields of a returned binding are non-null. Each bind call creates a new binding
 * object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class NetPositionListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed; bind casts the incoming view to RelativeLayout and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView directionArrow;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final SuisseTextView exposureStatement;

  @NonNull
  public final SuisseTextView instrumentSymbol;

  @NonNull
  public final ImageButton positionListInstrumentInfo;

  @NonNull
  public final SuisseTextView profitLossStatement;

  /**
   * Private so that the non-null guarantee rests on bind's checks alone.
   */
  private NetPositionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView directionArrow, @NonNull ImageView expandArrow,
      @NonNull SuisseTextView exposureStatement, @NonNull SuisseTextView instrumentSymbol,
      @NonNull ImageButton positionListInstrumentInfo,
      @NonNull SuisseTextView profitLossStatement) {
    this.rootView = rootView;
    this.directionArrow = directionArrow;
    this.expandArrow = expandArrow;
    this.exposureStatement = exposureStatement;
    this.instrumentSymbol = instrumentSymbol;
    this.positionListInstrumentInfo = positionListInstrumentInfo;
    this.profitLossStatement = profitLossStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPositionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetPositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the item root that bind
    // searches, not the parent.
    View root = inflater.inflate(R.layout.net_position_list_item, parent, false);
    if (attachToParent) {
      // Done by hand after inflation, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPositionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Six lookups in field order; the first null exits the block with id naming that view.
    missingId: {
      id = R.id.direction_arrow;
      ImageView directionArrow = ViewBindings.findChildViewById(rootView, id);
      if (directionArrow == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.exposure_statement;
      SuisseTextView exposureStatement = ViewBindings.findChildViewById(rootView, id);
      if (exposureStatement == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      SuisseTextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      id = R.id.position_list_instrument_info;
      ImageButton positionListInstrumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (positionListInstrumentInfo == null) {
        break missingId;
      }

      id = R.id.profit_loss_statement;
      SuisseTextView profitLossStatement = ViewBindings.findChildViewById(rootView, id);
      if (profitLossStatement == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new NetPositionListItemBinding((RelativeLayout) rootView, directionArrow, expandArrow,
          exposureStatement, instrumentSymbol, positionListInstrumentInfo, profitLossStatement);
    }
    // id still holds the failed lookup: if only the info button is missing, the message names
    // position_list_instrument_info although both arrows and all text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
