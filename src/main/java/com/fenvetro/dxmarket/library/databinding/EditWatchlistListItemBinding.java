/*
 * Binds one row of the edit_watchlist_list_item layout: a ConstraintLayout root with a CheckBox,
 * two SuisseTextView fields, a Guideline and an ImageView. The static inflate methods expand the
 * resource and call bind, and bind can also be given a row view that is already inflated. bind
 * resolves all five children before calling the private constructor, so every public field of a
 * returned instance is non-null. If any child is absent it throws instead, naming the first
 * missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EditWatchlistListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox editWatchlistListItemCheckbox;

  @NonNull
  public final SuisseTextView editWatchlistListItemDesc;

  /**
   * Required like the other children: bind throws if the layout lacks this Guideline, although it
   * only positions other views inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline editWatchlistListItemGuideline;

  @NonNull
  public final ImageView editWatchlistListItemMoreIcon;

  @NonNull
  public final SuisseTextView editWatchlistListItemSymbol;

  private EditWatchlistListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox editWatchlistListItemCheckbox,
      @NonNull SuisseTextView editWatchlistListItemDesc,
      @NonNull Guideline editWatchlistListItemGuideline,
      @NonNull ImageView editWatchlistListItemMoreIcon,
      @NonNull SuisseTextView editWatchlistListItemSymbol) {
    this.rootView = rootView;
    this.editWatchlistListItemCheckbox = editWatchlistListItemCheckbox;
    this.editWatchlistListItemDesc = editWatchlistListItemDesc;
    this.editWatchlistListItemGuideline = editWatchlistListItemGuideline;
    this.editWatchlistListItemMoreIcon = editWatchlistListItemMoreIcon;
    this.editWatchlistListItemSymbol = editWatchlistListItemSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWatchlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own root even when a parent is given; the parent
    // is still used to build layout params from the root's attributes.
    View root = inflater.inflate(R.layout.edit_watchlist_list_item, parent, false);
    // A null parent with attachToParent set to true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order checkbox, desc, guideline, more icon, symbol; id is reassigned before
    // each search so a break leaves it on the failing one. For example, a row lacking only the
    // symbol passes four checks and reports edit_watchlist_list_item_symbol.
    missingId: {
      id = R.id.edit_watchlist_list_item_checkbox;
      CheckBox editWatchlistListItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemCheckbox == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list_item_desc;
      SuisseTextView editWatchlistListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemDesc == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list_item_guideline;
      Guideline editWatchlistListItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemGuideline == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list_item_more_icon;
      ImageView editWatchlistListItemMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemMoreIcon == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list_item_symbol;
      SuisseTextView editWatchlistListItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistListItemSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new EditWatchlistListItemBinding((ConstraintLayout) rootView,
          editWatchlistListItemCheckbox, editWatchlistListItemDesc, editWatchlistListItemGuideline,
          editWatchlistListItemMoreIcon, editWatchlistListItemSymbol);
    }
    // Runs only after a break; the numeric id becomes a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
