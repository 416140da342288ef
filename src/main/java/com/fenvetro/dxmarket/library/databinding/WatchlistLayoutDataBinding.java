/*
 * Binds watchlist_layout_data, a FrameLayout root holding a no-data panel with a button, an icon
 * and a text, to typed fields. inflate creates the layout detached, adds it to a parent only on
 * request, then calls bind. bind finds the four panel children in order and reuses the root as
 * watchlistLayoutData. A returned instance has every field set, while the first absent child ends
 * binding with a NullPointerException naming it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class WatchlistLayoutDataBinding implements ViewBinding {
  /**
   * Root returned by getRoot; also exposed as watchlistLayoutData.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout watchListLayoutNoData;

  @NonNull
  public final AppCompatButton watchListNoDataButton;

  @NonNull
  public final ImageView watchListNoDataIcon;

  @NonNull
  public final SuisseTextView watchListNoDataText;

  /**
   * Same object as rootView; bind fills it by casting rather than by a lookup.
   */
  @NonNull
  public final FrameLayout watchlistLayoutData;

  private WatchlistLayoutDataBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout watchListLayoutNoData,
      @NonNull AppCompatButton watchListNoDataButton, @NonNull ImageView watchListNoDataIcon,
      @NonNull SuisseTextView watchListNoDataText, @NonNull FrameLayout watchlistLayoutData) {
    this.rootView = rootView;
    this.watchListLayoutNoData = watchListLayoutNoData;
    this.watchListNoDataButton = watchListNoDataButton;
    this.watchListNoDataIcon = watchListNoDataIcon;
    this.watchListNoDataText = watchListNoDataText;
    this.watchlistLayoutData = watchlistLayoutData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root is returned; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.watchlist_layout_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistLayoutDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked in this order; e.g. if the icon and the text are both missing, the panel and
      // button are found first and the report names watch_list_no_data_icon.
      id = R.id.watch_list_layout_no_data;
      LinearLayout watchListLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (watchListLayoutNoData == null) {
        break missingId;
      }

      id = R.id.watch_list_no_data_button;
      AppCompatButton watchListNoDataButton = ViewBindings.findChildViewById(rootView, id);
      if (watchListNoDataButton == null) {
        break missingId;
      }

      id = R.id.watch_list_no_data_icon;
      ImageView watchListNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchListNoDataIcon == null) {
        break missingId;
      }

      id = R.id.watch_list_no_data_text;
      SuisseTextView watchListNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (watchListNoDataText == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a root that
      // is not a FrameLayout can cause ClassCastException.
      FrameLayout watchlistLayoutData = (FrameLayout) rootView;

      return new WatchlistLayoutDataBinding((FrameLayout) rootView, watchListLayoutNoData,
          watchListNoDataButton, watchListNoDataIcon, watchListNoDataText, watchlistLayoutData);
    }
    // id still holds the lookup that returned null when the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
