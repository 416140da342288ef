/*
 * Holds a search list layout whose LinearLayout root must contain a sorting text view. Both
 * inflate overloads end in bind, which looks the child up by id and either builds the holder or
 * throws a NullPointerException naming the missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SearchListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView watchlistSortingText;

  private SearchListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView watchlistSortingText) {
    this.rootView = rootView;
    this.watchlistSortingText = watchlistSortingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, which is what bind needs;
    // attaching afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the view it sought, so the message
    // after the block names that view.
    missingId: {
      id = R.id.watchlist_sorting_text;
      SuisseTextView watchlistSortingText = ViewBindings.findChildViewById(rootView, id);
      if (watchlistSortingText == null) {
        break missingId;
      }

      return new SearchListLayoutBinding((LinearLayout) rootView, watchlistSortingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
