/*
 * Holds a list item with a ConstraintLayout root, a checkbox and two text views for description
 * and symbol. The inflate overloads inflate the item and delegate to bind, which looks up the
 * three children by id in a fixed order. It returns a holder with every field non-null, or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class SearchWatchlistListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox editWatchlistListItemCheckbox;

  @NonNull
  public final TextView editWatchlistListItemDesc;

  @NonNull
  public final TextView editWatchlistListItemSymbol;

  private SearchWatchlistListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox editWatchlistListItemCheckbox, @NonNull TextView editWatchlistListItemDesc,
      @NonNull TextView editWatchlistListItemSymbol) {
    this.rootView = rootView;
    this.editWatchlistListItemCheckbox = editWatchlistListItemCheckbox;
    this.editWatchlistListItemDesc = editWatchlistListItemDesc;
    this.editWatchlistListItemSymbol = editWatchlistListItemSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWatchlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWatchlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root instead of the parent, so bind receives the
    // ConstraintLayout; the parent, if any, still provides layout parameters.
    View root = inflater.inflate(R.layout.search_watchlist_list_item, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWatchlistListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, description, symbol; if both the checkbox and the symbol were missing,
    // the message would name only the checkbox id, because the first break ends the search.
    missingId: {
      id = R.id.edit_watchlist_list_item_checkbox;
      CheckBox editWatchlistListItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemCheckbox == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list_item_desc;
      TextView editWatchlistListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemDesc == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list_item_symbol;
      TextView editWatchlistListItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemSymbol == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; another root type fails
      // here with a ClassCastException even when all three children exist.
      return new SearchWatchlistListItemBinding((ConstraintLayout) rootView,
          editWatchlistListItemCheckbox, editWatchlistListItemDesc, editWatchlistListItemSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
