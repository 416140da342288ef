/*
 * Wraps a FrameLayout-rooted list item that holds a title and a description text view, a favourite
 * ImageView and a separator view, and exposes each as a final public field. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. Callers that already
 * hold the inflated view can call bind directly. bind looks the four children up in a fixed order
 * and builds the binding only once all of them are found, so a constructed instance never holds a
 * null view reference.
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

public final class QuoteSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuisseTextView quoteSearchListItemDescription;

  @NonNull
  public final ImageView quoteSearchListItemFavouriteIcon;

  @NonNull
  public final View quoteSearchListItemSeparator;

  @NonNull
  public final SuisseTextView quoteSearchListItemTitle;

  private QuoteSearchListItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SuisseTextView quoteSearchListItemDescription,
      @NonNull ImageView quoteSearchListItemFavouriteIcon, @NonNull View quoteSearchListItemSeparator,
      @NonNull SuisseTextView quoteSearchListItemTitle) {
    this.rootView = rootView;
    this.quoteSearchListItemDescription = quoteSearchListItemDescription;
    this.quoteSearchListItemFavouriteIcon = quoteSearchListItemFavouriteIcon;
    this.quoteSearchListItemSeparator = quoteSearchListItemSeparator;
    this.quoteSearchListItemTitle = quoteSearchListItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container type to be turned into
    // layout params, and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachment stays false so the inflater can still build layout
    // params of the parent's type from the root's layout attributes; attaching is then done
    // separately with addView. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.quote_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSearchListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.quote_search_list_item_description;
      SuisseTextView quoteSearchListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (quoteSearchListItemDescription == null) {
        break missingId;
      }

      id = R.id.quote_search_list_item_favourite_icon;
      ImageView quoteSearchListItemFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteSearchListItemFavouriteIcon == null) {
        break missingId;
      }

      id = R.id.quote_search_list_item_separator;
      View quoteSearchListItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (quoteSearchListItemSeparator == null) {
        break missingId;
      }

      id = R.id.quote_search_list_item_title;
      SuisseTextView quoteSearchListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteSearchListItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here, after all four lookups have already succeeded.
      return new QuoteSearchListItemLayoutBinding((FrameLayout) rootView,
          quoteSearchListItemDescription, quoteSearchListItemFavouriteIcon,
          quoteSearchListItemSeparator, quoteSearchListItemTitle);
    }
    // Reached only through a break, with id holding the first child that was not found;
    // getResourceName gives the package:type/entry form. For example, if the favourite icon is
    // absent, the description has already been found, the separator and title are never searched,
    // and only the icon's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
