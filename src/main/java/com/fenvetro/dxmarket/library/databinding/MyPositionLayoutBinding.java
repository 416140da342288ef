/*
 * Binds the positions layout, whose RelativeLayout root holds a close button, a recycler list, a
 * header row, a join-the-market button with its container and a total text view. Callers go
 * through an inflate overload, which inflates the layout resource detached, optionally attaches
 * it, and passes the root to bind, or call bind on an existing root. bind resolves the six
 * children in field order and stops at the first missing one, throwing a NullPointerException that
 * names its resource. The private constructor runs only after all six lookups succeed, so every
 * public field of a returned binding is non-null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class MyPositionLayoutBinding implements ViewBinding {
  /**
   * getRoot hands this back already typed as RelativeLayout; the cast happens once in bind and
   * throws ClassCastException for a root of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuisseTextView closePositionsButton;

  @NonNull
  public final RecyclerView myPositionListView;

  @NonNull
  public final LinearLayout openPositionsHeader;

  @NonNull
  public final ImageButton positionLayoutBntJoinTheMarket;

  @NonNull
  public final LinearLayout positionLayoutJoinTheMarket;

  @NonNull
  public final SuisseTextView totalFpl;

  /**
   * Private so that instances come only from bind, which guarantees the non-null arguments the
   * annotations promise.
   */
  private MyPositionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SuisseTextView closePositionsButton, @NonNull RecyclerView myPositionListView,
      @NonNull LinearLayout openPositionsHeader,
      @NonNull ImageButton positionLayoutBntJoinTheMarket,
      @NonNull LinearLayout positionLayoutJoinTheMarket, @NonNull SuisseTextView totalFpl) {
    this.rootView = rootView;
    this.closePositionsButton = closePositionsButton;
    this.myPositionListView = myPositionListView;
    this.openPositionsHeader = openPositionsHeader;
    this.positionLayoutBntJoinTheMarket = positionLayoutBntJoinTheMarket;
    this.positionLayoutJoinTheMarket = positionLayoutJoinTheMarket;
    this.totalFpl = totalFpl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the inflater would otherwise return
    // parent instead of the layout root that bind must search.
    View root = inflater.inflate(R.layout.my_position_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since the add is done by hand
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPositionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Six lookups run in order; the first null breaks out of the block with id set to that view's
    // ID.
    missingId: {
      id = R.id.close_positions_button;
      SuisseTextView closePositionsButton = ViewBindings.findChildViewById(rootView, id);
      if (closePositionsButton == null) {
        break missingId;
      }

      id = R.id.my_position_list_view;
      RecyclerView myPositionListView = ViewBindings.findChildViewById(rootView, id);
      if (myPositionListView == null) {
        break missingId;
      }

      id = R.id.open_positions_header;
      LinearLayout openPositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (openPositionsHeader == null) {
        break missingId;
      }

      id = R.id.position_layout_bnt_join_the_market;
      ImageButton positionLayoutBntJoinTheMarket = ViewBindings.findChildViewById(rootView, id);
      if (positionLayoutBntJoinTheMarket == null) {
        break missingId;
      }

      id = R.id.position_layout_join_the_market;
      LinearLayout positionLayoutJoinTheMarket = ViewBindings.findChildViewById(rootView, id);
      if (positionLayoutJoinTheMarket == null) {
        break missingId;
      }

      id = R.id.total_fpl;
      SuisseTextView totalFpl = ViewBindings.findChildViewById(rootView, id);
      if (totalFpl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new MyPositionLayoutBinding((RelativeLayout) rootView, closePositionsButton,
          myPositionListView, openPositionsHeader, positionLayoutBntJoinTheMarket,
          positionLayoutJoinTheMarket, totalFpl);
    }
    // The integer ID is turned into its resource name for the message; e.g. a missing total view
    // is reported as total_fpl even when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
