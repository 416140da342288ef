/*
 * Holds the views of the edit_watchlist_toolbar layout: a ConstraintLayout root with three
 * ImageView fields, named add, delete and rename, and a SuisseTextView title. inflate expands the
 * resource, optionally attaches it, and passes the root to bind. bind looks up the four children
 * in a fixed order and constructs the object only when all exist; otherwise it throws an exception
 * naming the first id it failed to find, so no half-filled instance is ever returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EditWatchlistToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editWatchlistToolbarAdd;

  @NonNull
  public final ImageView editWatchlistToolbarDelete;

  @NonNull
  public final ImageView editWatchlistToolbarRename;

  @NonNull
  public final SuisseTextView editWatchlistToolbarTitle;

  private EditWatchlistToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editWatchlistToolbarAdd, @NonNull ImageView editWatchlistToolbarDelete,
      @NonNull ImageView editWatchlistToolbarRename,
      @NonNull SuisseTextView editWatchlistToolbarTitle) {
    this.rootView = rootView;
    this.editWatchlistToolbarAdd = editWatchlistToolbarAdd;
    this.editWatchlistToolbarDelete = editWatchlistToolbarDelete;
    this.editWatchlistToolbarRename = editWatchlistToolbarRename;
    this.editWatchlistToolbarTitle = editWatchlistToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied and the toolbar is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWatchlistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the toolbar's own root instead of parent, which bind
    // requires; parent still supplies the type of layout params.
    View root = inflater.inflate(R.layout.edit_watchlist_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, in the order add, delete, rename, title, so after a break
    // it holds the first missing id; if both delete and title are absent, only delete is reported.
    missingId: {
      id = R.id.edit_watchlist_toolbar_add;
      ImageView editWatchlistToolbarAdd = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistToolbarAdd == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_toolbar_delete;
      ImageView editWatchlistToolbarDelete = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistToolbarDelete == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_toolbar_rename;
      ImageView editWatchlistToolbarRename = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistToolbarRename == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_toolbar_title;
      SuisseTextView editWatchlistToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new EditWatchlistToolbarBinding((ConstraintLayout) rootView,
          editWatchlistToolbarAdd, editWatchlistToolbarDelete, editWatchlistToolbarRename,
          editWatchlistToolbarTitle);
    }
    // getResourceName converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
