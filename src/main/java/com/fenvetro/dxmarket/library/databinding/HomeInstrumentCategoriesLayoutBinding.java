/*
 * Binds home_instrument_categories_layout: a LinearLayout root with a RecyclerView of categories,
 * a divider and a FrameLayout, all required. inflate builds the hierarchy and delegates to bind,
 * which checks the list, the divider and the frame in that order. The first missing view ends the
 * search, and its resource name goes into the thrown NullPointerException. Only when all three are
 * found is the root cast and the binding built.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class HomeInstrumentCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is exposed as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView homeInstrumentCategoriesList;

  /**
   * Typed as a plain View, so a widget of any type carrying this ID passes the lookup.
   */
  @NonNull
  public final View homeInstrumentCategoryDivider;

  @NonNull
  public final FrameLayout watchlistLayoutData;

  private HomeInstrumentCategoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeInstrumentCategoriesList,
      @NonNull View homeInstrumentCategoryDivider, @NonNull FrameLayout watchlistLayoutData) {
    this.rootView = rootView;
    this.homeInstrumentCategoriesList = homeInstrumentCategoriesList;
    this.homeInstrumentCategoryDivider = homeInstrumentCategoryDivider;
    this.watchlistLayoutData = watchlistLayoutData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInstrumentCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInstrumentCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_instrument_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInstrumentCategoriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run under rootView only, not on rootView itself, so the root's own ID never
    // satisfies them.
    missingId: {
      id = R.id.home_instrument_categories_list;
      RecyclerView homeInstrumentCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (homeInstrumentCategoriesList == null) {
        break missingId;
      }

      id = R.id.home_instrument_category_divider;
      // Reached only after the list was found, so a null here makes the message name
      // home_instrument_category_divider.
      View homeInstrumentCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeInstrumentCategoryDivider == null) {
        break missingId;
      }

      id = R.id.watchlist_layout_data;
      // The last check; if the list and divider exist but this frame does not, id is
      // watchlist_layout_data at the throw.
      FrameLayout watchlistLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (watchlistLayoutData == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new HomeInstrumentCategoriesLayoutBinding((LinearLayout) rootView,
          homeInstrumentCategoriesList, homeInstrumentCategoryDivider, watchlistLayoutData);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
