/*
 * Holds an account list item: a LinearLayout root holding an id text, a radio button and a type
 * text. Inflation goes through bind, which requires all three children and reports the first
 * absent one by its resource name in a NullPointerException.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SelectAccountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView accountId;

  @NonNull
  public final RadioButton accountSelected;

  @NonNull
  public final SuisseTextView accountType;

  private SelectAccountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView accountId, @NonNull RadioButton accountSelected,
      @NonNull SuisseTextView accountType) {
    this.rootView = rootView;
    this.accountId = accountId;
    this.accountSelected = accountSelected;
    this.accountType = accountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, leaving the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, so the later cast to LinearLayout in
    // bind holds; attachment, when asked for, happens right after.
    View root = inflater.inflate(R.layout.select_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAccountListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block only on failure, giving
    // getResourceName the id of the view that was not found.
    missingId: {
      id = R.id.account_id;
      SuisseTextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.account_selected;
      RadioButton accountSelected = ViewBindings.findChildViewById(rootView, id);
      if (accountSelected == null) {
        break missingId;
      }

      id = R.id.account_type;
      SuisseTextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed, so every field of the holder is non-null.
      return new SelectAccountListItemBinding((LinearLayout) rootView, accountId, accountSelected,
          accountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
